/*
 * Handles the sending side around one ServerFtplet FTP server. It builds a TransmissionMessage
 * that gives the local FTP address and the selected items, and sends it as JSON through
 * ConnectionManage. sendData opens the server on a random port and sends the selected categories.
 * sendExData sends every file list to one client on the server's current port. Both go through the
 * private sendData, which returns an empty string when there is no select map; in that case the
 * callers send nothing.
 */
package com.eldaren.exchange.handler;

import android.os.Environment;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cydadex.library.ftp.ServerFtplet;
import com.cydadex.library.utils.AndroidDevices;
import com.cydadex.library.utils.StringUtils;
import com.eldaren.exchange.entity.TransmissionMessage;
import com.eldaren.exchange.enums.MessageType;
import com.eldaren.exchange.resourse.ResourseManage;
import com.eldaren.exchange.resourse.ResourseWordManage;
import com.eldaren.exchange.wifi.socket.ConnectionManage;
import com.xuhao.didi.socket.common.interfaces.common_interfacies.server.IClient;
import com.xuhao.didi.socket.common.interfaces.utils.TextUtils;

import java.util.Map;

public class FileSendManage {

    private static FileSendManage mFileSendManage;
    private ServerFtplet ftp = null;

    /**
     * Private, so getInstance is the only way to get an instance, and each instance reuses the
     * ServerFtplet singleton.
     */
    private FileSendManage() {
        ftp = ServerFtplet.getInstance();
    }

    public static FileSendManage getInstance() {
        if (mFileSendManage == null) {
            mFileSendManage = new FileSendManage();
        }
        return mFileSendManage;
    }


    /**
     * Starts the server only when it is closed, so a server that is already running keeps its port
     * and the requested one is ignored.
     */
    public void openFtp(int port) {
        if (!ftp.isOpen()) {
            ftp.start(port);
        }
    }

    public void closeFtp() {
        if (ftp.isOpen()) {
            ftp.stop();
        }
    }


    public void sendExData(IClient client) {
        Map<Integer, Boolean> selectMap = ResourseManage.getInstance().getSelectMap();
        // Clearing first drops earlier selections, including keys 4 and 5 for SMS and call
        // history. The full-data path then attaches all seven file lists without reading these
        // flags, which stay set in the returned map.
        selectMap.clear();
        selectMap.put(0, true);
        selectMap.put(1, true);
        selectMap.put(2, true);
        selectMap.put(3, true);

        // Uses the port the server reports right now; this method never opens the server.
        String exData = sendData(ServerFtplet.getInstance().getCurrentPort(), false);
        if (!TextUtils.isEmpty(exData)) {
            ConnectionManage.getInstance().sendToMessageClient(client, exData);
        }
    }


    /**
     * Opens the FTP server on a random port unless one is already open; the message announces the
     * port the server really listens on.
     */
    public void sendData() {
        int portNum = StringUtils.getRandomPortNum();
        openFtp(portNum);

        String data = sendData(ftp.getCurrentPort(), true);
        if (!TextUtils.isEmpty(data)) {
            ConnectionManage.getInstance().sendToMessageClient(data);
        }
    }


    /**
     * With switcher false, every file list is packed. With switcher true, only the categories
     * whose flag is true are packed. Example: the map {0:true, 1:false, 2:true} attaches images
     * and music only.
     */
    private String sendData(int portNum, boolean switcher) {
        Map<Integer, Boolean> selectMap = ResourseManage.getInstance().getSelectMap();
        TransmissionMessage mTransmissionMessage = null;
        if (selectMap != null) {
            mTransmissionMessage = new TransmissionMessage();
            mTransmissionMessage.setSwitcher(switcher);

            mTransmissionMessage.setType(MessageType.start_send.getValue());
            mTransmissionMessage.setSdRootFolder(Environment.getExternalStorageDirectory().getPath());
            // The address and the host come from the same local IP lookup, so the receiver can use
            // either form.
            mTransmissionMessage.setFtpAddress("ftp://" + AndroidDevices.getLocalIpAddress() + ":" + portNum);
            mTransmissionMessage.setFtpServiceHost(AndroidDevices.getLocalIpAddress());
            mTransmissionMessage.setFtpPort(portNum);

            if (!switcher) {    // 全量数据
                mTransmissionMessage.setmSelectImageLists(ResourseManage.getInstance().getSelectImageLists());
                mTransmissionMessage.setmSelectVideoLists(ResourseManage.getInstance().getSelectVideoLists());
                mTransmissionMessage.setmSelectMusicLists(ResourseManage.getInstance().getSelectMusicLists());
                mTransmissionMessage.setmSelectAppLists(ResourseManage.getInstance().getSelectAppLists());
                mTransmissionMessage.setmSelectWordLists(ResourseWordManage.getInstance().getSelectWordLists());
                mTransmissionMessage.setmSelectPdfLists(ResourseWordManage.getInstance().getSelectPdfLists());
                mTransmissionMessage.setmSelectZipLists(ResourseWordManage.getInstance().getSelectZipLists());
            } else {            // 选择数据
                // Walks keys 0 to size-1, so selections are expected under consecutive keys
                // starting at 0. Keys 0 to 2 pick the media lists, 3 to 5 pick contacts, SMS and
                // call history, and higher keys attach nothing.
                for (int i = 0; i < selectMap.size(); i++) {
                    if (selectMap.get(i)) {
                        if (i == 0) {
                            mTransmissionMessage.setmSelectImageLists(ResourseManage.getInstance().getSelectImageLists());
                        } else if (i == 1) {
                            mTransmissionMessage.setmSelectVideoLists(ResourseManage.getInstance().getSelectVideoLists());
                        } else if (i == 2) {
                            mTransmissionMessage.setmSelectMusicLists(ResourseManage.getInstance().getSelectMusicLists());
                        } else if (i == 3) {
                            mTransmissionMessage.setmContactRecords(ResourseManage.getInstance().getContactRecord());
                        } else if (i == 4) {
                            mTransmissionMessage.setmSmsHistories(ResourseManage.getInstance().getSmsList());
                        } else if (i == 5) {
                            mTransmissionMessage.setmCallHistory(ResourseManage.getInstance().getCallList());
                        }
                    }
                }
            }

            // Leaves any field named icon or mApplicationInfo out of the JSON, in every class the
            // message contains.
            Gson gson = new GsonBuilder().addSerializationExclusionStrategy(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return (f.getName().equals("icon") || f.getName().equals("mApplicationInfo"));
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            }).create();
            return gson.toJson(mTransmissionMessage);
        }
        return "";
    }

}
