/*
 * Plain holder for one local video: id, display name, path, size and duration. size and duration
 * are both long, and their values are stored exactly as set.
 */
package com.eldaren.exchange.entity;

public class LocalVideo {
    private String id;
    private String displayName;
    private String path;
    private long size;
    private long duration;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
}
