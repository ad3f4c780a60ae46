/*
 * Holds one local video entry, which is either a file or a folder, with a folder's contents kept
 * as a nested list of the same type. It is passed between components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: type,
 * children, mimeType, duration, id, size, displayName, path. Any change to one needs the same
 * change in the other.
 */
package com.eldaren.switcher.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LocalVideo implements Parcelable {

    public enum LocalFileType { file, folder };

    /**
     * Written to the parcel as its ordinal, or as -1 when it is null.
     */
    private LocalFileType localFileType = null;
    /**
     * Children are written recursively, so a folder of folders is written depth-first through each
     * child's own writeToParcel.
     */
    private List<LocalVideo> childVideos = null;
    private String id;
    private String displayName;
    private long size = 0;
    private long duration = 0;
    private String path;
    private String mimeType;

    public LocalVideo() {}

    protected LocalVideo(Parcel in) {
        int tmpLocalFileType = in.readInt();
        // Decoding indexes values() by position, so the order of the enum constants is part of the
        // format. For example, folder is written as 1 and read back as values()[1].
        this.localFileType = tmpLocalFileType == -1 ? null : LocalFileType.values()[tmpLocalFileType];
        // Uses CREATOR for each element. A null list, which writeTypedList marks with -1, reads
        // back as null.
        this.childVideos = in.createTypedArrayList(LocalVideo.CREATOR);
        this.mimeType = in.readString();
        this.duration = in.readLong();
        this.id = in.readString();
        this.size = in.readLong();
        this.displayName = in.readString();
        this.path = in.readString();
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<LocalVideo> getChildVideos() {
        return childVideos;
    }

    public void setChildVideos(List<LocalVideo> childVideos) {
        this.childVideos = childVideos;
    }

    public LocalFileType getLocalFileType() {
        return localFileType;
    }

    public void setLocalFileType(LocalFileType localFileType) {
        this.localFileType = localFileType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.localFileType == null ? -1 : this.localFileType.ordinal());
        // Calls writeToParcel on every child, which is what makes the nesting recursive.
        dest.writeTypedList(this.childVideos);
        dest.writeString(this.mimeType);
        dest.writeLong(this.duration);
        dest.writeString(this.id);
        dest.writeLong(this.size);
        dest.writeString(this.displayName);
        dest.writeString(this.path);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Required by Parcelable. It also rebuilds the children in the constructor above.
     */
    public static final Parcelable.Creator<LocalVideo> CREATOR = new Parcelable.Creator<LocalVideo>() {
        @Override
        public LocalVideo createFromParcel(Parcel source) {
            return new LocalVideo(source);
        }

        @Override
        public LocalVideo[] newArray(int size) {
            return new LocalVideo[size];
        }
    };
}
