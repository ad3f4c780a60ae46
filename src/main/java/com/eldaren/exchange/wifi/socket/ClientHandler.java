/*
 * Client side of the socket link: it opens an OkSocket connection to a peer's server and relays
 * connection events to the listeners held by ConnectionManage. It also reacts to incoming JSON
 * control messages. connection must run before send, since mManager is only set there. Library
 * callbacks are posted through a Handler bound to the thread that called connection, so listener
 * code runs on that thread. A start_send message leads to an FTP connection and file reception on
 * a new thread, while a stop message clears the receiving flag.
 */
package com.eldaren.exchange.wifi.socket;

import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.cydadex.library.ftp.AppFtpClientManage;
import com.eldaren.exchange.entity.TransmissionMessage;
import com.eldaren.exchange.enums.MessageType;
import com.eldaren.exchange.handler.FileReceiveManage;
import com.eldaren.exchange.wifi.interfaces.OnConnectionListener;
import com.eldaren.exchange.wifi.msg.MsgData;
import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;
import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.socket.client.impl.client.action.ActionDispatcher;
import com.xuhao.didi.socket.client.sdk.OkSocket;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;
import com.xuhao.didi.socket.client.sdk.client.connection.NoneReconnect;
import com.xuhao.didi.socket.common.interfaces.utils.TextUtils;

import java.nio.charset.Charset;

class ClientHandler {

    private ConnectionManage mSocketManage = null;
    private IConnectionManager mManager;
    private ConnectionInfo mInfo = null;
    private OkSocketOptions mOkOptions = null;

    ClientHandler(ConnectionManage manage){
        this.mSocketManage = manage;
    }

    /**
     * 创建Socket连接
     */
    void connection(String ip,int port) {

        // A live connection is reused. Listeners get a success event with null info and action
        // instead, so they must tolerate both being null.
        if(mManager!=null&&mManager.isConnect()){

            for (OnConnectionListener listener : mSocketManage.getConnectionListeners()) {
                listener.onSocketConnectionSuccess(null, null);
            }

            return;
        }

        // new Handler() binds to the calling thread's Looper, so connection must be called from a
        // thread that has one.
        final Handler handler = new Handler();
        mInfo = new ConnectionInfo(ip, port);

        // There is no automatic reconnection and a 10-second connect timeout, so a drop or failure
        // is reported once through the adapter and nothing retries.
        mOkOptions = new OkSocketOptions.Builder()
                .setReconnectionManager(new NoneReconnect())
                .setConnectTimeoutSecond(10)
                .setCallbackThreadModeToken(new OkSocketOptions.ThreadModeToken() {
                    @Override
                    public void handleCallbackEvent(ActionDispatcher.ActionRunnable runnable) {
                        handler.post(runnable);
                    }
                })
                .build();
        // Each call that reaches here replaces any earlier manager. The adapter is registered
        // before connecting so the first success or failure event is not missed.
        mManager = OkSocket.open(mInfo).option(mOkOptions);

        mManager.registerReceiver(adapter);
        if(!mManager.isConnect()) {
            mManager.connect();
        }
    }

    /**
     * 关闭
     */
    void disconnect(){
        // Does nothing when the client never connected or is already disconnected.
        if(mManager!=null&&mManager.isConnect()){
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }

    }

    void send(MsgData msgData){
        // Throws NullPointerException if connection has never been called.
        mManager.send(msgData);
    }

    private SocketActionAdapter adapter = new SocketActionAdapter() {
        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            System.out.println("连接成功");
            for (OnConnectionListener listener : mSocketManage.getConnectionListeners()) {
                listener.onSocketConnectionSuccess(info, action);
            }

        }


        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            if (e != null) {
                System.out.println("异常断开(Disconnected with exception):" + e.getMessage());
            } else {
                System.out.println("正常断开(Disconnect Manually)");
            }
            for (OnConnectionListener listener : mSocketManage.getConnectionListeners()) {
                listener.onSocketDisconnection(info, action, e);
            }
        }

        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            System.out.println("连接失败(Connecting Failed");
            for (OnConnectionListener listener : mSocketManage.getConnectionListeners()) {
                listener.onSocketConnectionFailed(info, action, e);
            }

        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
            try {
                // The frame body is decoded as UTF-8 and expected to hold a Gson-serialised
                // TransmissionMessage; the header bytes are not read.
                String jsonStr = new String(data.getBodyBytes(), Charset.forName("utf-8"));
                Log.i("sockerMessage","收到的消息>"+jsonStr);

                if(!TextUtils.isEmpty(jsonStr)) {
                    final TransmissionMessage mTransmissionMessage = new Gson().fromJson(jsonStr, TransmissionMessage.class);
                    if(mTransmissionMessage!=null){
                        int type = mTransmissionMessage.getType();
                        // The type field is used as an ordinal into MessageType. An out-of-range
                        // value throws and lands in the catch below, so the message is dropped
                        // after logging.
                        MessageType mtype = MessageType.values()[type];
                        if(mtype== MessageType.start_send){
                            // The FTP connection is network I/O, so it runs on its own thread
                            // rather than on the callback thread, which may be the main thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {


                                    //连接上FTPServer，进入文件接收
                                    if(AppFtpClientManage.getInstance().connection(mTransmissionMessage.getFtpServiceHost(),mTransmissionMessage.getFtpPort())){

                                        // If a reception is already running, a further start_send
                                        // only connects the FTP client and does not start a second
                                        // receive.
                                        if(!FileReceiveManage.getInstance().isReceiving()){
                                            FileReceiveManage.getInstance().receive(mTransmissionMessage);
                                        }
                                        Log.i("sockerMessage","FTP连接服务器成功>");
                                    }

                                }
                            }).start();

                        }else if(mtype== MessageType.stop){
                            // A stop from the sender only clears the receiving flag of
                            // FileReceiveManage.
                            FileReceiveManage.getInstance().setReceiving(false);
                        }

                    }
                }
            } catch (Exception e) {
                Log.e("sockerMessage", "消息解析出错", e);
            }

        }


        @Override
        public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data) {
            System.out.println("");
        }


        @Override
        public void onPulseSend(ConnectionInfo info, IPulseSendable dataBeat) {
            System.out.println("");
        }

    };
}
