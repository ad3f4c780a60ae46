/*
 * Process-wide hub for the two socket roles: a ServiceHandler that runs a local server, and a
 * ClientHandler that connects to a peer's server. Both are created once in the private constructor
 * and get a back-reference so they can read the listener lists kept here. Callers register
 * listeners, start or stop either role, and send messages. Methods named ToMessageService send
 * through the client connection to the remote server, and methods named ToMessageClient send from
 * the local server to its connected clients.
 */
package com.eldaren.exchange.wifi.socket;

import android.content.Context;

import com.google.gson.Gson;
import com.eldaren.exchange.entity.TransmissionMessage;
import com.eldaren.exchange.enums.MessageType;
import com.eldaren.exchange.wifi.interfaces.OnConnectionListener;
import com.eldaren.exchange.wifi.interfaces.OnSocketServiceListener;
import com.eldaren.exchange.wifi.msg.MsgData;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.common.interfaces.common_interfacies.server.IClient;
import com.xuhao.didi.socket.server.impl.OkServerOptions;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectionManage {

    private List<Socket> mClientSocketList = new ArrayList<>();
    private Context context;
    private static ConnectionManage mSocketManage;
    private ServiceHandler mSocketServiceHandler = null;
    private ClientHandler mSocketClientHandler = null;
    /**
     * Copy-on-write lists let the handlers iterate listeners while other code adds or removes
     * them, without ConcurrentModificationException; each loop sees a snapshot.
     */
    private CopyOnWriteArrayList<OnSocketServiceListener> mSocketServiceConnectionListeners = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<OnConnectionListener> mConnectionListeners = new CopyOnWriteArrayList<>();
    private String mSaveFolder = "";

    private  ConnectionManage(){
        // 不允许外部创建, 只允许内部创建
        mSocketServiceHandler = new ServiceHandler(this);
        mSocketClientHandler = new ClientHandler(this);
    }

    public static ConnectionManage getInstance(){
        // Lazy creation without locking, so the first call should come from a single thread to
        // build only one instance and one pair of handlers.
        if(mSocketManage==null){
            mSocketManage = new ConnectionManage();
        }
        return mSocketManage;
    }

    public void init(Context context){
        this.context = context;
        // 温馨提示 : 你可以通过这个函数关闭服务器调试模式，减少控制台的日志输出，请在服务器初始化之前调用。
        OkServerOptions.setIsDebug(true);

        // 温馨提示 : 你可以通过这个函数关闭客户端调试模式，减少控制台的日志输出，请在服务器初始化之前调用。
        OkSocketOptions.setIsDebug(true);
    }

    public void setSaveFolder(String saveFolder) {
        mSaveFolder = saveFolder;
    }

    public String getSaveFolder() {
        return mSaveFolder;
    }

    public List<Socket> getClientSocketList() {
        return mClientSocketList;
    }

    public void openSocketService(){
        mSocketServiceHandler.openSocketServer();
    }

    public int getServicePort(){
        return mSocketServiceHandler.getServicePort();
    }

    public void closeSocketService(){
        mSocketServiceHandler.closeSocketServer();
    }

    public CopyOnWriteArrayList<OnConnectionListener> getConnectionListeners() {
        return mConnectionListeners;
    }

    public CopyOnWriteArrayList<OnSocketServiceListener> getSocketServiceConnectionListeners() {
        return mSocketServiceConnectionListeners;
    }

    public void removeOnConnectionListener(OnConnectionListener listener){
        mConnectionListeners.remove(listener);
    }

    public void addOnConnectionListener(OnConnectionListener listener){
        mConnectionListeners.add(listener);
    }

    public void removeSocketServiceConnectionListener(OnSocketServiceListener listener){
        mSocketServiceConnectionListeners.remove(listener);
    }

    public void addSocketServiceConnectionListener(OnSocketServiceListener listener){
        mSocketServiceConnectionListeners.add(listener);
    }

    public void sendToMessageService(MessageType type){
        // Builds a TransmissionMessage of the given type, serialises it with Gson and sends the
        // JSON bytes. Receivers decode the body as UTF-8 and read the type back as an enum
        // ordinal.
        TransmissionMessage tm = TransmissionMessage.newInstance(type);
        String tmStr = new Gson().toJson(tm);
        MsgData msgData = new MsgData(tmStr.getBytes());
        // Requires an earlier connectionClientSocket, since the client handler has no manager
        // before that.
        mSocketClientHandler.send(msgData);
    }

    public void sendToMessageService(String msg){
        // Raw text is sent as is, so the receiver only acts on it if it is valid
        // TransmissionMessage JSON.
        MsgData msgData = new MsgData(msg.getBytes());
        mSocketClientHandler.send(msgData);
    }

    public void sendToMessageClient(MessageType type){
        TransmissionMessage tm = TransmissionMessage.newInstance(type);
        String tmStr = new Gson().toJson(tm);
        MsgData msgData = new MsgData(tmStr.getBytes());
        // Broadcasts to every client in the server's pool and requires openSocketService first.
        mSocketServiceHandler.send(msgData);
    }

    public void sendToMessageClient(String msg){
        MsgData msgData = new MsgData(msg.getBytes());
        mSocketServiceHandler.send(msgData);
    }

    public void sendToMessageClient(IClient client,String msg){
        MsgData msgData = new MsgData(msg.getBytes());
        // Targets one client, such as the one given to an IO callback, and does not need the
        // server manager.
        mSocketServiceHandler.send(client,msgData);
    }

    public void connectionClientSocket(String ip,int port){
        mSocketClientHandler.connection(ip,port);
    }

    public void closeClientSocket(){
        mSocketClientHandler.disconnect();
    }

}
