/* Stands in for OkSocket (com.tonystark.android:socket, not served): members this project calls. */
package com.xuhao.didi.socket.client.impl.client;

import com.xuhao.didi.core.iocore.FrameIO;
import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.socket.client.impl.client.action.ActionDispatcher;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;

import java.io.EOFException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/** TCP client: connects and reads on its own thread, writes on a single writer thread. */
public class ConnectionManagerImpl implements IConnectionManager {
    interface Event {
        void fire(SocketActionAdapter receiver);
    }

    private final ConnectionInfo info;
    private OkSocketOptions options = new OkSocketOptions.Builder().build();
    private final List<SocketActionAdapter> receivers = new CopyOnWriteArrayList<>();
    /**
     * One writer serves this manager for its whole life, and disconnect() and a lost connection
     * shut it down, so after a later connect() on the same manager send() drops every frame;
     * OkSocket itself lets a manager connect again.
     */
    private final ExecutorService writer = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "OkSocket-writer");
        t.setDaemon(true);
        return t;
    });
    private volatile Socket socket;
    private volatile boolean connecting;

    public ConnectionManagerImpl(ConnectionInfo info) {
        this.info = info;
    }

    @Override
    public IConnectionManager option(OkSocketOptions options) {
        this.options = options;
        return this;
    }

    @Override
    public boolean isConnect() {
        Socket s = socket;
        return s != null && s.isConnected() && !s.isClosed();
    }

    @Override
    public synchronized void connect() {
        if (connecting || isConnect()) {
            return;
        }
        connecting = true;
        Thread t = new Thread(() -> {
            Socket s = new Socket();
            try {
                s.connect(new InetSocketAddress(info.getIp(), info.getPort()), options.getConnectTimeoutSecond() * 1000);
                socket = s;
            } catch (Exception e) {
                close(s);
                connecting = false;
                dispatch(r -> r.onSocketConnectionFailed(info, SocketActionAdapter.ACTION_CONNECTION_FAILED, e));
                return;
            }
            connecting = false;
            dispatch(r -> r.onSocketConnectionSuccess(info, SocketActionAdapter.ACTION_CONNECTION_SUCCESS));
            read(s);
        }, "OkSocket-client");
        t.setDaemon(true);
        t.start();
    }

    private void read(Socket s) {
        try {
            InputStream in = s.getInputStream();
            OriginalData data;
            while ((data = FrameIO.read(in)) != null) {
                final OriginalData frame = data;
                dispatch(r -> r.onSocketReadResponse(info, SocketActionAdapter.ACTION_READ_RESPONSE, frame));
            }
            throw new EOFException("connection closed by the server");
        } catch (Exception e) {
            lost(s, e);
        }
    }

    /** Reports a connection lost with e, once, unless disconnect() already closed it. */
    private void lost(Socket s, Exception e) {
        synchronized (this) {
            if (socket != s) {
                return;
            }
            socket = null;
        }
        close(s);
        writer.shutdown();
        dispatch(r -> r.onSocketDisconnection(info, SocketActionAdapter.ACTION_DISCONNECTION, e));
    }

    @Override
    public void disconnect() {
        Socket s;
        synchronized (this) {
            s = socket;
            if (s == null) {
                return;
            }
            socket = null;
        }
        // Frames already queued are written before the socket closes.
        writer.execute(() -> close(s));
        writer.shutdown();
        dispatch(r -> r.onSocketDisconnection(info, SocketActionAdapter.ACTION_DISCONNECTION, null));
    }

    @Override
    public IConnectionManager registerReceiver(SocketActionAdapter receiver) {
        if (receiver != null && !receivers.contains(receiver)) {
            receivers.add(receiver);
        }
        return this;
    }

    @Override
    public IConnectionManager unRegisterReceiver(SocketActionAdapter receiver) {
        receivers.remove(receiver);
        return this;
    }

    @Override
    public IConnectionManager send(ISendable sendable) {
        final Socket s = socket;
        if (s == null) {
            return this;
        }
        try {
            writer.execute(() -> write(s, sendable));
        } catch (RejectedExecutionException closed) {
            // the connection closed meanwhile: the frame is dropped
        }
        return this;
    }

    private void write(Socket s, ISendable sendable) {
        try {
            OutputStream out = s.getOutputStream();
            out.write(sendable.parse());
            out.flush();
            dispatch(r -> r.onSocketWriteResponse(info, SocketActionAdapter.ACTION_WRITE_RESPONSE, sendable));
        } catch (Exception e) {
            lost(s, e);
        }
    }

    /** Hands the event to the receivers registered now, through the options' ThreadModeToken. */
    private void dispatch(Event event) {
        final List<SocketActionAdapter> targets = new ArrayList<>(receivers);
        Runnable run = () -> {
            for (SocketActionAdapter r : targets) {
                event.fire(r);
            }
        };
        OkSocketOptions.ThreadModeToken token = options.getCallbackThreadModeToken();
        if (token == null) {
            run.run();
        } else {
            token.handleCallbackEvent(new ActionDispatcher.ActionRunnable() {
                @Override
                public void run() {
                    run.run();
                }
            });
        }
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (Exception ignored) {
        }
    }
}
