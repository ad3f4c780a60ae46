/*
 * Plain holder for one document file: name, path, MIME type and size. size is an int, so byte
 * counts above 2,147,483,647 cannot be held.
 */
package com.eldaren.exchange.entity;

public class LocalWord {
    private String name;
    private String path;
    private String mimeType;
    private int size;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
}
