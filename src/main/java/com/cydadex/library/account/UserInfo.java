/*
 * Holds one user's account, organisation-unit and personal fields as plain strings, read and
 * written through getters and setters with no checks, so any field may be null. It implements
 * Parcelable so an instance can travel in an Intent or Bundle. writeToParcel writes the sixteen
 * fields in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR
 * lets the framework call that constructor and build arrays.
 */
package com.cydadex.library.account;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {

    private String userGuid;
    private String authUserGuid;
    private String headImage;
    private String accountName;//用户登陆名
    private String workUnit;
    private String unitName;
    private String unitGuid;
    private String unitParyName;
    private String unitParyGuid;
    private String political;
    private String politicalName;
    /**
     * Dates and times here, like birthday and joinPartyTime, are kept as strings exactly as set;
     * nothing in this class parses or formats them.
     */
    private String createTime;
    private String userName;
    private String birthday;
    private String joinPartyTime;
    private String accountFaceStatus;

    public String getAccountFaceStatus() {
        return accountFaceStatus;
    }

    public void setAccountFaceStatus(String accountFaceStatus) {
        this.accountFaceStatus = accountFaceStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAuthUserGuid() {
        return authUserGuid;
    }

    public void setAuthUserGuid(String authUserGuid) {
        this.authUserGuid = authUserGuid;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitGuid() {
        return unitGuid;
    }

    public void setUnitGuid(String unitGuid) {
        this.unitGuid = unitGuid;
    }

    public String getPolitical() {
        return political;
    }

    public void setPolitical(String political) {
        this.political = political;
    }

    public String getPoliticalName() {
        return politicalName;
    }

    public void setPoliticalName(String politicalName) {
        this.politicalName = politicalName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getJoinPartyTime() {
        return joinPartyTime;
    }

    public void setJoinPartyTime(String joinPartyTime) {
        this.joinPartyTime = joinPartyTime;
    }

    public String getUnitParyName() { return unitParyName; }

    public void setUnitParyName(String unitParyName) { this.unitParyName = unitParyName; }

    public String getUnitParyGuid() {
        return unitParyGuid;
    }

    public void setUnitParyGuid(String unitParyGuid) {
        this.unitParyGuid = unitParyGuid;
    }

    /**
     * No-argument constructor for building an instance field by field with the setters; every
     * field starts null.
     */
    public UserInfo() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: the Parcel constructor reads the same sequence, so
        // adding, removing or reordering a field here must be mirrored there, or every later field
        // gets the wrong value. writeString accepts null, so unset fields survive the round trip
        // as null.
        dest.writeString(userGuid);
        dest.writeString(authUserGuid);
        dest.writeString(headImage);
        dest.writeString(accountName);
        dest.writeString(workUnit);
        dest.writeString(unitName);
        dest.writeString(unitGuid);
        dest.writeString(unitParyName);
        dest.writeString(unitParyGuid);
        dest.writeString(political);
        dest.writeString(politicalName);
        dest.writeString(createTime);
        dest.writeString(userName);
        dest.writeString(birthday);
        dest.writeString(joinPartyTime);
        dest.writeString(accountFaceStatus);
    }

    /**
     * Protected so that outside code rebuilds instances through CREATOR; it reads the strings back
     * in exactly the order writeToParcel wrote them.
     */
    protected UserInfo(Parcel in) {
        userGuid = in.readString();
        authUserGuid = in.readString();
        headImage = in.readString();
        accountName = in.readString();
        workUnit = in.readString();
        unitName = in.readString();
        unitGuid = in.readString();
        unitParyName = in.readString();
        unitParyGuid = in.readString();
        political = in.readString();
        politicalName = in.readString();
        createTime = in.readString();
        userName = in.readString();
        birthday = in.readString();
        joinPartyTime = in.readString();
        accountFaceStatus = in.readString();
    }

    /**
     * Required by the Parcelable contract: the framework looks up this static field to unparcel a
     * UserInfo, and newArray gives an array whose slots are all null.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

}
