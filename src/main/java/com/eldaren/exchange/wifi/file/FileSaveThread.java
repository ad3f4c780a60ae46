/*
 * Thread holding one received socket frame and the path it should be saved to.
 */
package com.eldaren.exchange.wifi.file;

import com.eldaren.exchange.enums.MessageType;
import com.xuhao.didi.core.pojo.OriginalData;

public class FileSaveThread extends Thread {

    private OriginalData originalData;
    private String filePath;

    public FileSaveThread(OriginalData originalData,String path){
        this.originalData = originalData;
        this.filePath = path;
    }
    @Override
    public void run() {

        byte[] headbs = originalData.getHeadBytes();
        // A header byte outside the enum's ordinal range, negatives included, throws
        // ArrayIndexOutOfBoundsException here.
        MessageType type = MessageType.values()[headbs[0]];

    }
}
