/*
 * Server side of the socket link: it listens on a random port through OkSocket, attaches itself as
 * the IO callback of each client that connects, and parses their JSON control messages. A receive
 * message makes FileSendManage send data, and an ex_receive makes it send to the requesting
 * client. Server lifecycle events and every parsed message are posted to the main thread and
 * passed to the OnSocketServiceListener list held by ConnectionManage. The broadcast send requires
 * openSocketServer first, and closeSocketServer drops the manager so a later open draws a new
 * port.
 */
package com.eldaren.exchange.wifi.socket;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.cydadex.library.utils.StringUtils;
import com.eldaren.exchange.entity.TransmissionMessage;
import com.eldaren.exchange.enums.MessageType;
import com.eldaren.exchange.handler.FileSendManage;
import com.eldaren.exchange.wifi.interfaces.OnSocketServiceListener;
import com.eldaren.exchange.wifi.msg.MsgData;
import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.socket.client.sdk.OkSocket;
import com.xuhao.didi.socket.common.interfaces.common_interfacies.server.IClient;
import com.xuhao.didi.socket.common.interfaces.common_interfacies.server.IClientIOCallback;
import com.xuhao.didi.socket.common.interfaces.common_interfacies.server.IClientPool;
import com.xuhao.didi.socket.common.interfaces.common_interfacies.server.IServerManager;
import com.xuhao.didi.socket.common.interfaces.common_interfacies.server.IServerShutdown;
import com.xuhao.didi.socket.common.interfaces.utils.TextUtils;
import com.xuhao.didi.socket.server.action.ServerActionAdapter;

import java.nio.charset.Charset;

class ServiceHandler implements IClientIOCallback{

    private ConnectionManage mSocketManage = null;
    private IServerManager mServerManager = null;
    /**
     * Bound to the main Looper explicitly, so listener callbacks run on the main thread whichever
     * thread the library reports from.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Zero until the first open; after a close it still holds the last port used.
     */
    private int mServicePort = 0;

    ServiceHandler(ConnectionManage manage){
        this.mSocketManage = manage;
    }

    int getServicePort(){
        return mServicePort;
    }

    /**
     * 启动Server
     */
    void openSocketServer() {
        // A live server is kept and the call returns early, while a dead one is discarded so a new
        // one can be built.
        if (mServerManager != null) {
            if (mServerManager.isLive()) {
                return;
            } else {
                mServerManager = null;
            }
        }
        // A new random port is drawn on each fresh start, so peers need the current value from
        // getServicePort.
        mServicePort = StringUtils.getRandomPortNum();
        mServerManager = OkSocket.server(mServicePort)
                .registerReceiver(new ServerActionAdapter(){
                    @Override
                    public void onServerListening(int serverPort) {
                        Log.i("ServerCallback", Thread.currentThread().getName() + " onServerListening,serverPort:" + serverPort);
                        connection(serverPort);

                    }
                    @Override
                    public void onClientConnected(IClient client, int serverPort, IClientPool clientPool) {

                        Log.i("ServerCallback", Thread.currentThread().getName() + " onClientConnected,serverPort:" + serverPort + "--ClientNums:" + clientPool.size() + "--ClientTag:" + client.getUniqueTag());
                        // Registering this object per client is what routes that client's frames
                        // to onClientRead.
                        client.addIOCallback(ServiceHandler.this);

                    }

                    @Override
                    public void onClientDisconnected(IClient client, int serverPort, IClientPool clientPool) {
                        Log.i("ServerCallback", Thread.currentThread().getName() + " onClientDisconnected,serverPort:" + serverPort + "--ClientNums:" + clientPool.size() + "--ClientTag:" + client.getUniqueTag());
                        client.removeIOCallback(ServiceHandler.this);

                    }

                    @Override
                    public void onServerWillBeShutdown(int serverPort, IServerShutdown shutdown, IClientPool clientPool, Throwable e) {
                        Log.i("ServerCallback", Thread.currentThread().getName() + " onServerWillBeShutdown,serverPort:" + serverPort + "--ClientNums:" + clientPool.size());
                        // Proceeds with the shutdown at once, whatever clients are still in the
                        // pool.
                        shutdown.shutdown();
                    }

                    @Override
                    public void onServerAlreadyShutdown(int serverPort) {
                        Log.i("ServerCallback", Thread.currentThread().getName() + " onServerAlreadyShutdown,serverPort:" + serverPort);
                        // closeSocketServer may have cleared the field before this callback arrives.
                        if (mServerManager == null || !mServerManager.isLive()) {
                            // If a newer server is already live, the old one's shutdown is not
                            // reported, so listeners do not see the current server as stopped.
                            shutdown(serverPort);
                        }
                    }
                });
        mServerManager.listen();

    }

    private void connection(final int serverPort){
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (OnSocketServiceListener listener : mSocketManage.getSocketServiceConnectionListeners()) {
                    listener.onServerListening(serverPort);
                }

            }
        });
    }

    private void shutdown(final int serverPort){
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (OnSocketServiceListener listener : mSocketManage.getSocketServiceConnectionListeners()) {
                    listener.onServerShutdown(serverPort);
                }

            }
        });
    }

    /**
     * 关闭Server
     */
    void closeSocketServer() {
        if (mServerManager != null) {
            if (mServerManager.isLive()) {
                // The field is cleared even when the server was already dead, so the next
                // openSocketServer builds a new server on a newly drawn port.
                mServerManager.shutdown();
            }
            mServerManager = null;
        }
    }

    void send(MsgData msgData){
        // Throws NullPointerException when no server has been opened, or after closeSocketServer.
        mServerManager.getClientPool().sendToAll(msgData);
    }

    void send(IClient client, MsgData msgData){
        // Works without the server manager by sending straight to the given client.
        client.send(msgData);
    }

    @Override
    public void onClientRead(OriginalData originalData, IClient client, IClientPool<IClient, String> clientPool) {
        try {
            // Uses the same framing as the client side, a UTF-8 JSON body with the type as a
            // MessageType ordinal. Bad JSON or a bad ordinal is caught and logged.
            String jsonStr = new String(originalData.getBodyBytes(), Charset.forName("utf-8"));
            if(!TextUtils.isEmpty(jsonStr)) {
                final TransmissionMessage mTransmissionMessage = new Gson().fromJson(jsonStr, TransmissionMessage.class);
                if(mTransmissionMessage!=null){
                    int type = mTransmissionMessage.getType();
                    MessageType mtype = MessageType.values()[type];
                    if(mtype== MessageType.receive){

                        // Runs synchronously inside the library's read callback, before listeners
                        // hear about the message.
                        FileSendManage.getInstance().sendData();

                    }else if(mtype== MessageType.receive_complete){

                    }else if(mtype== MessageType.stop){

                    }else if(mtype== MessageType.receiveing){

                    }else if(mtype== MessageType.ex_receive){
                        // The requesting client is passed along so the data goes back to it rather
                        // than to every client.
                        FileSendManage.getInstance().sendExData(client);
                    }

                    // Every parsed message reaches the listeners, including the types handled
                    // above, after any FileSendManage call has returned.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            for (OnSocketServiceListener listener : mSocketManage.getSocketServiceConnectionListeners()) {
                                listener.onClientRead(mTransmissionMessage);
                            }

                        }
                    });

                }
            }
        } catch (Exception e) {
            Log.e("ServerCallback", "消息解析出错", e);
        }

    }

    @Override
    public void onClientWrite(ISendable iSendable, IClient iClient, IClientPool<IClient, String> iClientPool) {
        System.out.println("");
    }


}
