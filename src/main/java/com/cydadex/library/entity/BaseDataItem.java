/*
 * Holds one dictionary entry: a group, given by its name and value, and one option within it, also
 * by name and value, plus a parent value, state and parent flag as in the sample record below, and
 * a selection flag the sample lacks.
 */
package com.cydadex.library.entity;

/**
 * Base数据字典
 */
public class BaseDataItem {
    /**
     * cGuid : Sex_男
     * codeGroupName : 性别
     * codeGroupValue : Sex
     * codeOptionName : 女
     * codeOptionValue : 女
     * valueParent : null
     * state : 1
     * isParent : 0
     */
    private String cGuid;
    private String codeGroupName;
    /**
     * The group value links an entry to its group; in the sample it is Sex, and the sample cGuid
     * begins with it.
     */
    private String codeGroupValue;
    private String codeOptionName;
    private String codeOptionValue;
    /**
     * Not in the sample record; it starts false, is read through isCheck and is changed through
     * setIsCheck.
     */
    private boolean isCheck;
    private Object valueParent;
    /**
     * Both ints read 0 until set; the sample has state 1 and isParent 0.
     */
    private int state;
    private int isParent;

    public String getCGuid() {
        return cGuid;
    }

    public void setCGuid(String cGuid) {
        this.cGuid = cGuid;
    }

    public String getCodeGroupName() {
        return codeGroupName;
    }

    public void setCodeGroupName(String codeGroupName) {
        this.codeGroupName = codeGroupName;
    }

    public String getCodeGroupValue() {
        return codeGroupValue;
    }

    public void setCodeGroupValue(String codeGroupValue) {
        this.codeGroupValue = codeGroupValue;
    }

    public String getCodeOptionName() {
        return codeOptionName;
    }

    public void setCodeOptionName(String codeOptionName) {
        this.codeOptionName = codeOptionName;
    }

    public String getCodeOptionValue() {
        return codeOptionValue;
    }

    public void setCodeOptionValue(String codeOptionValue) {
        this.codeOptionValue = codeOptionValue;
    }

    public Object getValueParent() {
        return valueParent;
    }

    public void setValueParent(Object valueParent) {
        this.valueParent = valueParent;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIsParent() {
        return isParent;
    }

    public void setIsParent(int isParent) {
        this.isParent = isParent;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
