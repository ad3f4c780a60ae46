/*
 * Wraps one phone number string so that a ContactRecord can hold a list of them.
 */
package com.eldaren.exchange.entity;

public class PhoneNumInfo {
    private String phoneNum;

    public String getPhoneNum() { return phoneNum; }
    public void setPhoneNum(String phoneNum) { this.phoneNum = phoneNum; }
}
