/*
 * Plain holder for one call-log row. The date is kept both as display text and as a long,
 * alongside the duration and an int type code. No field is validated or derived.
 */
package com.eldaren.exchange.entity;

public class CallHistory {
    private String id;
    private String name;
    private String number;
    private String date;
    /**
     * The numeric form sits beside the text in date. The two are set separately, so nothing here
     * keeps them in sync.
     */
    private long dateLong;
    private int duration;
    private int type;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public long getDateLong() { return dateLong; }
    public void setDateLong(long dateLong) { this.dateLong = dateLong; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
