/*
 * Carries a peer's connection details as a Parcelable across Android component boundaries: port,
 * IP address, a type code, and three send flags for calls, contacts and SMS. Instances come from
 * the getQRMessage factory, from the no-argument constructor plus setters, or from CREATOR when
 * unparcelling. writeToParcel and the Parcel constructor must stay in lockstep, reading each field
 * in the order it was written. Adding or reordering a field therefore means changing both.
 */
package com.eldaren.exchange.wifi;

import android.os.Parcel;
import android.os.Parcelable;

public class QRMessage implements Parcelable {

    public static QRMessage getQRMessage(int port, String ipaddress, int type,boolean isSendCall,boolean isSendContact,boolean isSendSMS){
        return new QRMessage(port,ipaddress,type,isSendCall,isSendContact,isSendSMS);
    }
    // 使用时 public static final android.os.Parcelable.Creator<T>
    public static final Parcelable.Creator<QRMessage> CREATOR = new Parcelable.Creator<QRMessage>() {
        public QRMessage createFromParcel(Parcel source) {
            return new QRMessage(source);
        }

        public QRMessage[] newArray(int size) {
            return new QRMessage[size];
        }
    };
    /**
     * These true defaults only survive through the no-argument constructor, because the other two
     * constructors overwrite all three flags.
     */
    private boolean isSendCall = true;
    private boolean isSendContact = true;
    private boolean isSendSMS = true;
    private int port;
    private String ipaddress;
    private int type;

    @Override
    public int describeContents() {
        // Zero means no special objects, such as file descriptors, are written into the parcel.
        return 0;
    }

    private QRMessage(int port, String ipaddress, int type, boolean isSendCall, boolean isSendContact, boolean isSendSMS) {
        this.port = port;
        this.ipaddress = ipaddress;
        this.type = type;
        this.isSendCall = isSendCall;
        this.isSendContact = isSendContact;
        this.isSendSMS = isSendSMS;
    }

    protected QRMessage(Parcel in) {
        this.port = in.readInt();
        this.ipaddress = in.readString();
        this.type = in.readInt();

        // Each flag travels as one byte, and any non-zero value reads back as true, matching the 1
        // or 0 written in writeToParcel.
        this.isSendCall = in.readByte() != 0;
        this.isSendContact = in.readByte() != 0;
        this.isSendSMS = in.readByte() != 0;
    }

    public QRMessage() {
    }

    public boolean isSendCall() {
        return isSendCall;
    }

    public void setSendCall(boolean sendCall) {
        isSendCall = sendCall;
    }

    public boolean isSendContact() {
        return isSendContact;
    }

    public void setSendContact(boolean sendContact) {
        isSendContact = sendContact;
    }

    public boolean isSendSMS() {
        return isSendSMS;
    }

    public void setSendSMS(boolean sendSMS) {
        isSendSMS = sendSMS;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getIpaddress() {
        return ipaddress;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 注意顺序问题
        // 把数据写入Pacel
        dest.writeInt(this.port);
        // Parcel.writeString accepts null and readString returns null for it, so a missing address
        // round-trips as null.
        dest.writeString(this.ipaddress);
        dest.writeInt(this.type);

        dest.writeByte((byte) (this.isSendCall ? 1 : 0));
        dest.writeByte((byte) (this.isSendContact ? 1 : 0));
        dest.writeByte((byte) (this.isSendSMS ? 1 : 0));
    }
}
