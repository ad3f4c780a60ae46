/*
 * Parcelable holder for a local image or folder entry: id, display name, path, size, duration and
 * an optional list of child entries of the same type, so a folder can carry its images.
 * writeToParcel and the Parcel constructor must handle the six fields in the same order.
 */
package com.eldaren.exchange.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地图片或文件夹信息
 */
public class LocalImage implements Parcelable{
	
	/**
	 * Null until set; after unparceling it is always a non-null ArrayList, empty when a null list
	 * was written.
	 */
	private List<LocalImage> childImages = null;
	
	private long duration;
	private String id;
	private long size;
	private String displayName;
	private String path;
	
	public LocalImage() { }
	/**
	 * Reads fields in exactly the order writeToParcel writes them; changing one side without the
	 * other shifts every later value.
	 */
	protected LocalImage(Parcel parcel) {
		parcel.readList(childImages = new ArrayList<>(), LocalImage.class.getClassLoader());
		duration = parcel.readLong();
		id = parcel.readString();
		size = parcel.readLong();
		displayName = parcel.readString();
		path = parcel.readString();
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

	public List<LocalImage> getChildImages() {
		return childImages;
	}

	public void setChildImages(List<LocalImage> childImages) {
		this.childImages = childImages;
	}
	
	public static final Creator<LocalImage> CREATOR = new Creator<LocalImage>() {
		@Override
		public LocalImage createFromParcel(Parcel source) {
			return new LocalImage(source);
		}
		@Override
		public LocalImage[] newArray(int size) {
			return new LocalImage[size];
		}
	};

	/**
	 * No file descriptors are parcelled, so no content flags are reported.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeList(childImages);
		parcel.writeLong(duration);
		parcel.writeString(id);
		parcel.writeLong(size);
		parcel.writeString(displayName);
		parcel.writeString(path);
	}
}
