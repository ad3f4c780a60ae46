/*
 * Writes contacts, call history and SMS records carried by a TransmissionMessage into the device
 * through DBManage, reporting each kind's progress to FileReceiveManage. start() decides per kind
 * from a write permission (contacts, call log) or a stored preference (SMS), and a kind is handled
 * only when its flag holds and its list is non-null and non-empty. It first announces every kind
 * it will handle via onWaitReceivePhoneInfo, then writes them in turn. Each record is written only
 * while FileReceiveManage.getInstance().isReceiving() is true, and null entries are skipped.
 */
package com.eldaren.exchange.download;

import android.Manifest;
import android.content.Context;

import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.prefs.PreferenceUtils;
import com.cydadex.library.permission.PermissionsUtils;
import com.eldaren.exchange.db.DBManage;
import com.eldaren.exchange.entity.CallHistory;
import com.eldaren.exchange.entity.ContactRecord;
import com.eldaren.exchange.entity.SmsHistory;
import com.eldaren.exchange.entity.TransmissionMessage;
import com.eldaren.exchange.enums.PhoneType;
import com.eldaren.exchange.enums.StateType;
import com.eldaren.exchange.handler.FileReceiveManage;

import java.util.List;

public class PhoneRecordWrite extends Thread {
	
	/**
	 * Preference key for the SMS switch; read in start() to decide whether SMS is handled, and
	 * read again in writeSmsHistory before writing.
	 */
	public static final String SYSTEM_SMS_BOOL = "system_sms_bool";
	
	private TransmissionMessage mTransmissionMessage;
	private FileReceiveManage fileReceiveManage;
	
	/**
	 * Taken once in the constructor and shared by all three write helpers.
	 */
	private DBManage dbManage = null;
	private Context context = null;
	
	public PhoneRecordWrite(TransmissionMessage mTransmissionMessage, FileReceiveManage fileReceiveManage) {
		super();
		this.mTransmissionMessage = mTransmissionMessage;
		this.fileReceiveManage = fileReceiveManage;
		dbManage = DBManage.getInstance();
		context = BaseApplication.getApp();
	}

	@Override
	public void start() {
		// Each flag below is used exactly as hasPermissions returns it; a kind is handled only
		// when its flag is true.
		boolean mCallLog = PermissionsUtils.hasPermissions(BaseApplication.getApp(), Manifest.permission.WRITE_CALL_LOG);
		boolean mContacts = PermissionsUtils.hasPermissions(BaseApplication.getApp(), Manifest.permission.WRITE_CONTACTS);
		boolean mIsSms = PreferenceUtils.getPrefBoolean(BaseApplication.getApp(), SYSTEM_SMS_BOOL, false);

		//读取发送端数据
		List<ContactRecord> mContactRecords = mTransmissionMessage.getmContactRecords();
		List<SmsHistory> mSmsHistories = mTransmissionMessage.getmSmsHistories();
		List<CallHistory> mCallHistory = mTransmissionMessage.getmCallHistory();
		
		//等待接收联系人信息
		if (mContacts && null != mContactRecords && mContactRecords.size() > 0) {
			fileReceiveManage.onWaitReceivePhoneInfo(PhoneType.contact_list);
		}
		//等待接收短信信息
		if (mIsSms && null != mSmsHistories && mSmsHistories.size() > 0) {
			fileReceiveManage.onWaitReceivePhoneInfo(PhoneType.sms_record);
		}
		//等待接收通话记录信息
		if (mCallLog && null != mCallHistory && mCallHistory.size() > 0) {
			fileReceiveManage.onWaitReceivePhoneInfo(PhoneType.call_phone);
		}
		
		//写入隐私数据
		if (mContacts && null != mContactRecords && mContactRecords.size() > 0) {
			fileReceiveManage.setPhoneInfo(PhoneType.contact_list, StateType.start);
			writeContactRecord(mContactRecords);
			fileReceiveManage.setPhoneInfo(PhoneType.contact_list, StateType.success);
		}
		if (mCallLog && null != mCallHistory && mCallHistory.size() > 0) {
			fileReceiveManage.setPhoneInfo(PhoneType.call_phone, StateType.start);
			writeCallHistory(mCallHistory);
			fileReceiveManage.setPhoneInfo(PhoneType.call_phone, StateType.success);
		}
		// No start or success state is set here because writeSmsHistory reports start and then
		// success or fail itself.
		if (mIsSms && null != mSmsHistories && mSmsHistories.size() > 0) {
			writeSmsHistory(mSmsHistories);
		}
	}
	
	private void writeContactRecord(List<ContactRecord> mContactRecords) {
		for (int i = 0; i < mContactRecords.size(); i++) {
			ContactRecord mRecord = mContactRecords.get(i);
			if (null == mRecord) {
				continue;
			}
			// Checked per record: if receiving stops midway, the remaining records are skipped
			// without leaving the loop, and start() still reports success afterwards.
			if (FileReceiveManage.getInstance().isReceiving()) {
				dbManage.writeContactRecord(mRecord, context);
			}
		}
	}

	private void writeSmsHistory(List<SmsHistory> mSmsHistories) {
		// The preference is read again here, so if it has become false since start() read it, the
		// SMS kind is reported as start and then fail, and nothing is written.
		boolean flag = PreferenceUtils.getPrefBoolean(BaseApplication.getApp(), SYSTEM_SMS_BOOL, false);
		
		fileReceiveManage.setPhoneInfo(PhoneType.sms_record, StateType.start);
		if (flag) {
			for (int i = 0; i < mSmsHistories.size(); i++) {
				SmsHistory mHistory = mSmsHistories.get(i);
				if (null == mHistory) {
					continue;
				}
				if (FileReceiveManage.getInstance().isReceiving()) {
					dbManage.writeSmsHistory(mHistory, context);
				}
			}
			fileReceiveManage.setPhoneInfo(PhoneType.sms_record, StateType.success);
		} else {
			fileReceiveManage.setPhoneInfo(PhoneType.sms_record, StateType.fail);
		}
	}
	
	private void writeCallHistory(List<CallHistory> mCallHistory) {
		for (int i = 0; i < mCallHistory.size(); i++) {
			CallHistory mHistory = mCallHistory.get(i);
			if (null == mHistory) {
				continue;
			}
			if (FileReceiveManage.getInstance().isReceiving()) {
				dbManage.writeCallHistory(mHistory, context);
			}
		}
	}
	
}
