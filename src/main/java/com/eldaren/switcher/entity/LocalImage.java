/*
 * Carries one image's path, display name, MIME type, description and creation time, plus an
 * optional list of nested images, across a Parcel. The Parcel constructor reads the fields back in
 * the exact order writeToParcel writes them, and CREATOR wraps that constructor for the platform.
 * Nested images travel through the same CREATOR, so a whole tree is written and rebuilt in one
 * pass.
 */
package com.eldaren.switcher.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A local image, or (with childImages) a folder of them; passed to LocalImageActivity as a
 * Parcelable. Fields are read in the order writeToParcel writes them.
 */
public class LocalImage implements Parcelable {
    private String path;
    private String displayName;
    private String mimeType;
    private String desc;
    private String createTime;
    /**
     * Stays null for a plain image; a null list is written as a -1 count and read back as null, so
     * null survives the round trip.
     */
    private List<LocalImage> childImages = null;

    public LocalImage() {}

    /**
     * Each read must match the write at the same position in writeToParcel; reordering either side
     * shifts every later field.
     */
    protected LocalImage(Parcel in) {
        this.path = in.readString();
        this.displayName = in.readString();
        this.mimeType = in.readString();
        this.desc = in.readString();
        this.createTime = in.readString();
        // Rebuilds each nested image through CREATOR, which recurses into this constructor.
        this.childImages = in.createTypedArrayList(LocalImage.CREATOR);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<LocalImage> getChildImages() {
        return childImages;
    }

    public void setChildImages(List<LocalImage> childImages) {
        this.childImages = childImages;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.displayName);
        dest.writeString(this.mimeType);
        dest.writeString(this.desc);
        dest.writeString(this.createTime);
        // Written last, after the five strings, because the constructor reads it last.
        dest.writeTypedList(this.childImages);
    }

    @Override
    public int describeContents() {
        // Zero, since no field holds a file descriptor.
        return 0;
    }

    public static final Parcelable.Creator<LocalImage> CREATOR = new Parcelable.Creator<LocalImage>() {
        @Override
        public LocalImage createFromParcel(Parcel source) {
            return new LocalImage(source);
        }

        @Override
        public LocalImage[] newArray(int size) {
            return new LocalImage[size];
        }
    };
}
