/*
 * Holder for one local song. Its fields are public and also wrapped by accessors, so writing a
 * field directly or through its setter has the same effect.
 */
package com.eldaren.exchange.entity;

public class LocalMusic {
    public String id;
    public String song;
    public String singer;
    public String path;
    /**
     * duration is an int and size a long; no conversion is done here.
     */
    public int duration;
    public long size;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getSong() { return song; }
    public void setSong(String song) { this.song = song; }
    public String getSinger() { return singer; }
    public void setSinger(String singer) { this.singer = singer; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
}
