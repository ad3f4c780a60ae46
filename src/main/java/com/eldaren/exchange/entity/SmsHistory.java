/*
 * Plain holder for one SMS row. The read and type fields are kept as strings, and the date is kept
 * as a long, each stored exactly as set with no parsing or validation.
 */
package com.eldaren.exchange.entity;

public class SmsHistory {
    private String id;
    private String address;
    private String body;
    private String person;
    private String read;
    private String type;
    /**
     * This is the only numeric field; every other column is carried as text.
     */
    private long date;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public String getPerson() { return person; }
    public void setPerson(String person) { this.person = person; }
    public String getRead() { return read; }
    public void setRead(String read) { this.read = read; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public long getDate() { return date; }
    public void setDate(long date) { this.date = date; }
}
