/*
 * Plain holder for one contact: name, mailbox, company and department, plus a list of PhoneNumInfo
 * entries because a contact can have several numbers.
 */
package com.eldaren.exchange.entity;

import java.util.List;

public class ContactRecord {
    private String id;
    private String name;
    private String mailbox;
    private String companyName;
    private String department;
    private List<PhoneNumInfo> phoneNumInfos;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMailbox() { return mailbox; }
    public void setMailbox(String mailbox) { this.mailbox = mailbox; }
    public String getCompanyName() { return companyName; }
    public void setCompanyName(String companyName) { this.companyName = companyName; }
    public String getDepartment() { return department; }
    /**
     * Returns the stored list itself, so changes the caller makes show up in this record. It is
     * null until set.
     */
    public List<PhoneNumInfo> getPhoneNumInfos() { return phoneNumInfos; }
    public void setPhoneNumInfos(List<PhoneNumInfo> phoneNumInfos) { this.phoneNumInfos = phoneNumInfos; }
}
