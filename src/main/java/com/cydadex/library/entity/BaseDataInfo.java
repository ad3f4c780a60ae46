/*
 * Groups dictionary entries into four option lists, one per group, each stored and returned
 * through its own getter and setter pair.
 */
package com.cydadex.library.entity;

import java.util.List;

/**
 * base数据
 */
public class BaseDataInfo {
    /**
     * Every list is null until its setter runs, and each getter returns the same list object that
     * was set, so changes made to it show through.
     */
    private List<BaseDataItem> EnumLiveStatus;              //生活状态
    private List<BaseDataItem> PartyMemeberType;     //党员类型
    private List<BaseDataItem> Sex;                  //性别
    private List<BaseDataItem> MeetingType;           //会议类型

    public List<BaseDataItem> getEnumLiveStatus() {
        return EnumLiveStatus;
    }

    public void setEnumLiveStatus(List<BaseDataItem> enumLiveStatus) {
        EnumLiveStatus = enumLiveStatus;
    }

    public List<BaseDataItem> getPartyMemeberType() {
        return PartyMemeberType;
    }

    public void setPartyMemeberType(List<BaseDataItem> partyMemeberType) {
        PartyMemeberType = partyMemeberType;
    }

    public List<BaseDataItem> getSex() {
        return Sex;
    }

    public void setSex(List<BaseDataItem> sex) {
        Sex = sex;
    }

    public List<BaseDataItem> getMeetingType() {
        return MeetingType;
    }

    public void setMeetingType(List<BaseDataItem> meetingType) {
        MeetingType = meetingType;
    }
}
