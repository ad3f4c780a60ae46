/*
 * Gives app code one shared entry point to the cached base codes, with a lookup method for each of
 * four code lists. get() returns the single instance, and init() must run before any lookup,
 * because every lookup calls through mBaseData. Each lookup asks BaseData.getAllBaseCodes for the
 * code set, then reads its own list from the result inside onSuccess. The flow is the same in all
 * four methods; only the getter used on BaseDataInfo changes.
 */
package com.cydadex.library.service;

import com.cydadex.library.entity.BaseDataInfo;
import com.cydadex.library.entity.BaseDataItem;
import com.cydadex.library.exceptions.AppException;
import com.cydadex.library.interfaces.AppResultCallback;

import java.util.List;

public class BaseDataManage {

    /**
     * Created by get() on its first call; init() is a separate step, so this instance exists
     * before its BaseData does.
     */
    private static BaseDataManage mBaseDataManage;

    private BaseData mBaseData = null;

    /**
     * Creating BaseData here also starts the first fetch. Calling a lookup before init()
     * dereferences a null mBaseData and throws.
     */
    public void init(){
        mBaseData = new BaseData();
        mBaseData.init();
    }

    /**
     * Returns the one shared instance, creating it on the first call.
     */
    public static BaseDataManage get() {
        if (mBaseDataManage == null) {
            mBaseDataManage = new BaseDataManage();
        }
        return mBaseDataManage;
    }

    /**
     * Goes through getAllBaseCodes: a cached code set answers at once, and an empty cache sends
     * the server request first.
     */
    public void getPartyMemeberType(String key, final AppResultCallback<String> mAppResultCallback) {
        mBaseData.getAllBaseCodes(new AppResultCallback<BaseDataInfo>() {
            @Override
            public void onSuccess(BaseDataInfo baseDataList) {
                // baseDataList is not null here, because BaseData calls onSuccess only after a
                // non-null check.
                List<BaseDataItem> partyMemeberTypes = baseDataList.getPartyMemeberType();
                if (partyMemeberTypes != null) {
                    for (BaseDataItem partyMemeberType : partyMemeberTypes) {

                    }
                }
            }

            // BaseData's code calls only onSuccess on this callback, so a failed fetch reaches
            // neither method.
            @Override
            public void onError(AppException e) {

            }
        });
    }

    /**
     * Same flow as getPartyMemeberType, reading the meeting type list.
     */
    public void getMeetingType(String key, final AppResultCallback<String> mAppResultCallback) {
        mBaseData.getAllBaseCodes(new AppResultCallback<BaseDataInfo>() {
            @Override
            public void onSuccess(BaseDataInfo baseDataList) {
                List<BaseDataItem> meetingTypes = baseDataList.getMeetingType();
                if (meetingTypes != null) {
                    for (BaseDataItem meetingType : meetingTypes) {

                    }
                }
            }

            @Override
            public void onError(AppException e) {

            }
        });
    }

    /**
     * Same flow, reading the sex list.
     */
    public void getSex(String key, final AppResultCallback<String> mAppResultCallback) {
        mBaseData.getAllBaseCodes(new AppResultCallback<BaseDataInfo>() {
            @Override
            public void onSuccess(BaseDataInfo baseDataList) {
                List<BaseDataItem> sexs = baseDataList.getSex();
                if (sexs != null) {
                    for (BaseDataItem sex : sexs) {

                    }
                }
            }

            @Override
            public void onError(AppException e) {

            }
        });
    }

    /**
     * Same flow; the list comes from getEnumLiveStatus.
     */
    public void getLiveState(String key, final AppResultCallback<String> mAppResultCallback) {
        mBaseData.getAllBaseCodes(new AppResultCallback<BaseDataInfo>() {
            @Override
            public void onSuccess(BaseDataInfo baseDataList) {
                List<BaseDataItem> liveStates = baseDataList.getEnumLiveStatus();
                if (liveStates != null) {
                    for (BaseDataItem liveState : liveStates) {

                    }
                }
            }

            @Override
            public void onError(AppException e) {

            }
        });
    }
}
