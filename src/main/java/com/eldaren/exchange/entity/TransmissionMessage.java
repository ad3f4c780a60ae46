/*
 * Carries everything one transfer needs: seven lists of selected files, three lists of phone
 * records, the peer's FTP address and port, the SD root folder, an FTP service host, a type code
 * and a switcher flag. newInstance sets only the type from a MessageType, so every list and
 * connection field stays null or 0 until its setter runs. PhoneRecordWrite reads the contact, SMS
 * and call lists from it and treats a null or empty list as nothing to write for that kind.
 */
package com.eldaren.exchange.entity;

import com.eldaren.exchange.enums.MessageType;

import java.util.List;

/**
 * 文件传输需要的数据类
 */
public class TransmissionMessage {
	
	private List<LocalImage> mSelectImageLists;		//选中的图片
	private List<LocalVideo> mSelectVideoLists;		//选中的视频
	private List<LocalMusic> mSelectMusicLists;		//选中的音乐
	private List<AppInfo> mSelectAppLists;			//选中的APK或软件
	private List<LocalWord> mSelectWordLists;		//选中的word
	private List<LocalPdf> mSelectPdfLists;			//选中的Pdf
	private List<LocalZip> mSelectZipLists;			//选中的压缩包
	
	/**
	 * These three lists feed PhoneRecordWrite.start(); each is acted on only when non-null,
	 * non-empty and allowed by the matching permission or preference.
	 */
	private List<ContactRecord> mContactRecords;	//选中的联系人
	private List<SmsHistory> mSmsHistories;			//选中的短信历史记录
	private List<CallHistory> mCallHistory;			//选中的通话记录
	
	private String ftpAddress;			//对方手机热地点FTP服务器地址
	private int ftpPort;				//对方手机热地点FTP服务器端口
	private String sdRootFolder;		//SD卡根目录
	private String ftpServiceHost;		//FTP服务地址
	/**
	 * Holds MessageType.getValue() when built through newInstance; otherwise 0 until setType is
	 * called.
	 */
	private int type;					//传输类型
	
	/**
	 * Defaults to true, unlike the other fields, and newInstance leaves it that way.
	 */
	private boolean isSwitcher = true;
	
	public static TransmissionMessage newInstance(MessageType msgType) {
		TransmissionMessage mTransmission = new TransmissionMessage();
		mTransmission.setType(msgType.getValue());
		return mTransmission;
	}
	
	public String getFtpServiceHost() {
		return ftpServiceHost;
	}
	public void setFtpServiceHost(String ftpServiceHost) {
		this.ftpServiceHost = ftpServiceHost;
	}
	public int getFtpPort() {
		return ftpPort;
	}
	public void setFtpPort(int ftpPort) {
		this.ftpPort = ftpPort;
	}
	public String getSdRootFolder() {
		return sdRootFolder;
	}
	public void setSdRootFolder(String sdRootFolder) {
		this.sdRootFolder = sdRootFolder;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getFtpAddress() {
		return ftpAddress;
	}
	public void setFtpAddress(String ftpAddress) {
		this.ftpAddress = ftpAddress;
	}
	/**
	 * Getters return the stored list itself, so callers that modify it change this message.
	 */
	public List<LocalImage> getmSelectImageLists() {
		return mSelectImageLists;
	}
	public void setmSelectImageLists(List<LocalImage> mSelectImageLists) {
		this.mSelectImageLists = mSelectImageLists;
	}
	public List<LocalVideo> getmSelectVideoLists() {
		return mSelectVideoLists;
	}
	public void setmSelectVideoLists(List<LocalVideo> mSelectVideoLists) {
		this.mSelectVideoLists = mSelectVideoLists;
	}
	public List<LocalMusic> getmSelectMusicLists() {
		return mSelectMusicLists;
	}
	public void setmSelectMusicLists(List<LocalMusic> mSelectMusicLists) {
		this.mSelectMusicLists = mSelectMusicLists;
	}
	public List<AppInfo> getmSelectAppLists() {
		return mSelectAppLists;
	}
	public void setmSelectAppLists(List<AppInfo> mSelectAppLists) {
		this.mSelectAppLists = mSelectAppLists;
	}
	/**
	 * The word, pdf and zip getters are named without the m prefix their setters carry, so search
	 * for both spellings when tracing these lists.
	 */
	public List<LocalWord> getSelectWordLists() {
		return mSelectWordLists;
	}
	public void setmSelectWordLists(List<LocalWord> mSelectWordLists) {
		this.mSelectWordLists = mSelectWordLists;
	}
	public List<LocalPdf> getSelectPdfLists() {
		return mSelectPdfLists;
	}
	public void setmSelectPdfLists(List<LocalPdf> mSelectPdfLists) {
		this.mSelectPdfLists = mSelectPdfLists;
	}
	public List<LocalZip> getSelectZipLists() {
		return mSelectZipLists;
	}
	public void setmSelectZipLists(List<LocalZip> mSelectZipLists) {
		this.mSelectZipLists = mSelectZipLists;
	}
	public List<ContactRecord> getmContactRecords() {
		return mContactRecords;
	}
	public void setmContactRecords(List<ContactRecord> mContactRecords) {
		this.mContactRecords = mContactRecords;
	}
	public List<SmsHistory> getmSmsHistories() {
		return mSmsHistories;
	}
	public void setmSmsHistories(List<SmsHistory> mSmsHistories) {
		this.mSmsHistories = mSmsHistories;
	}
	public List<CallHistory> getmCallHistory() {
		return mCallHistory;
	}
	public void setmCallHistory(List<CallHistory> mCallHistory) {
		this.mCallHistory = mCallHistory;
	}
	public boolean isSwitcher() {
		return isSwitcher;
	}
	public void setSwitcher(boolean isSwitcher) {
		this.isSwitcher = isSwitcher;
	}
	
}
