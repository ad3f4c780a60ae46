/* Stands in for OkSocket (com.tonystark.android:socket, not served): members this project calls. */
package com.xuhao.didi.socket.server.impl;

import com.xuhao.didi.core.iocore.FrameIO;
import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.socket.common.interfaces.common_interfacies.server.IClient;
import com.xuhao.didi.socket.common.interfaces.common_interfacies.server.IClientIOCallback;
import com.xuhao.didi.socket.common.interfaces.common_interfacies.server.IClientPool;
import com.xuhao.didi.socket.common.interfaces.common_interfacies.server.IServerManager;
import com.xuhao.didi.socket.server.action.ServerActionAdapter;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * TCP server: accepts on its own thread; each client reads on a thread of its own and writes on a
 * single writer thread. Callbacks run on those threads.
 */
public class ServerManagerImpl implements IServerManager, IClientPool<IClient, String> {
    private final int port;
    private final List<ServerActionAdapter> receivers = new CopyOnWriteArrayList<>();
    private final Map<String, Client> clients = new ConcurrentHashMap<>();
    private volatile ServerSocket serverSocket;
    private boolean started;
    private boolean shut;

    public ServerManagerImpl(int port) {
        this.port = port;
    }

    public IServerManager registerReceiver(ServerActionAdapter receiver) {
        receivers.add(receiver);
        return this;
    }

    @Override
    public synchronized void listen() {
        if (started) {
            return;
        }
        started = true;
        Thread t = new Thread(this::acceptLoop, "OkServer-" + port);
        t.setDaemon(true);
        t.start();
    }

    private void acceptLoop() {
        try {
            ServerSocket ss = new ServerSocket();
            ss.setReuseAddress(true);
            synchronized (this) {
                if (shut) {
                    ss.close();
                    return;
                }
                serverSocket = ss;
            }
            ss.bind(new InetSocketAddress(port));
            for (ServerActionAdapter r : receivers) {
                r.onServerListening(port);
            }
            while (true) {
                Client client = new Client(ss.accept());
                synchronized (this) {
                    if (shut) {
                        client.socket.close();
                        return;
                    }
                    clients.put(client.tag, client);
                }
                for (ServerActionAdapter r : receivers) {
                    r.onClientConnected(client, port, this);
                }
                client.startReading();
            }
        } catch (IOException e) {
            if (isLive()) {
                for (ServerActionAdapter r : receivers) {
                    r.onServerWillBeShutdown(port, this, this, e);
                }
            }
        }
    }

    @Override
    public synchronized boolean isLive() {
        return started && !shut;
    }

    /** Closes the port and every client, then reports onServerAlreadyShutdown (once). */
    @Override
    public void shutdown() {
        synchronized (this) {
            if (shut) {
                return;
            }
            shut = true;
        }
        ServerSocket ss = serverSocket;
        if (ss != null) {
            try {
                ss.close();
            } catch (IOException ignored) {
            }
        }
        for (Client c : clients.values()) {
            c.lost();
        }
        for (ServerActionAdapter r : receivers) {
            r.onServerAlreadyShutdown(port);
        }
    }

    @Override
    public IClientPool<IClient, String> getClientPool() {
        return this;
    }

    @Override
    public int size() {
        return clients.size();
    }

    @Override
    public void sendToAll(ISendable sendable) {
        for (Client c : clients.values()) {
            c.send(sendable);
        }
    }

    private class Client implements IClient {
        final String tag = UUID.randomUUID().toString();
        final Socket socket;
        final List<IClientIOCallback> callbacks = new CopyOnWriteArrayList<>();
        final ExecutorService writer = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "OkServer-writer");
            t.setDaemon(true);
            return t;
        });

        Client(Socket socket) {
            this.socket = socket;
        }

        void startReading() {
            Thread t = new Thread(() -> {
                try {
                    OriginalData data;
                    while ((data = FrameIO.read(socket.getInputStream())) != null) {
                        for (IClientIOCallback cb : callbacks) {
                            cb.onClientRead(data, this, ServerManagerImpl.this);
                        }
                    }
                    throw new EOFException();
                } catch (IOException e) {
                    lost();
                }
            }, "OkServer-reader");
            t.setDaemon(true);
            t.start();
        }

        /** Removes the client from the pool and reports onClientDisconnected (once). */
        void lost() {
            if (clients.remove(tag) == null) {
                return;
            }
            writer.execute(() -> {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            });
            writer.shutdown();
            for (ServerActionAdapter r : receivers) {
                r.onClientDisconnected(this, port, ServerManagerImpl.this);
            }
        }

        @Override
        public String getUniqueTag() {
            return tag;
        }

        @Override
        public void addIOCallback(IClientIOCallback callback) {
            callbacks.add(callback);
        }

        @Override
        public void removeIOCallback(IClientIOCallback callback) {
            callbacks.remove(callback);
        }

        @Override
        public void send(ISendable sendable) {
            try {
                writer.execute(() -> {
                    try {
                        OutputStream out = socket.getOutputStream();
                        out.write(sendable.parse());
                        out.flush();
                        for (IClientIOCallback cb : callbacks) {
                            cb.onClientWrite(sendable, this, ServerManagerImpl.this);
                        }
                    } catch (IOException e) {
                        lost();
                    }
                });
            } catch (RejectedExecutionException closed) {
                // the client is gone: the frame is dropped
            }
        }
    }
}
