/*
 * Holds one installed app's name, package, version, install time, size and icon. The size and icon
 * are filled from framework objects at construction. The size is the byte length of the APK at
 * publicSourceDir. The icon drawable is drawn onto a bitmap and turned into a string so it can
 * travel in JSON.
 */
package com.eldaren.exchange.entity;

import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.cydadex.library.utils.BitmapUtil;

import java.io.File;

/**
 * An installed app. icon is the PNG icon as Base64; the JSON sent to the receiver leaves out
 * icon and mApplicationInfo.
 */
public class AppInfo {
    private String name;
    private String packageName;
    private String versionName;
    private long installTime;
    private long appSize;
    private String icon;
    // transient: Gson never reflects into the framework class (the message JSON leaves it out)
    private transient ApplicationInfo mApplicationInfo;

    public AppInfo() {
    }

    public AppInfo(String name, String packageName, Drawable icon, long installTime, String versionName, ApplicationInfo applicationInfo) {
        this.name = name;
        this.packageName = packageName;
        this.installTime = installTime;
        this.versionName = versionName;
        this.mApplicationInfo = applicationInfo;
        if (applicationInfo != null && applicationInfo.publicSourceDir != null) {
            // File.length() returns 0 for a missing file, so an absent APK gives size 0 rather
            // than an error. With no ApplicationInfo, the size also stays 0.
            appSize = new File(applicationInfo.publicSourceDir).length();
        }
        if (icon != null) {
            // Drawables without an intrinsic size, such as a plain color, report -1 and fall back
            // to 96. For example, a width of -1 and a height of 48 give a 96 by 48 bitmap.
            int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 96;
            int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 96;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            // Bounds are set first because draw paints only inside the drawable's current bounds.
            icon.setBounds(0, 0, w, h);
            icon.draw(new Canvas(bitmap));
            this.icon = BitmapUtil.bitmapToBase64(bitmap, Bitmap.CompressFormat.PNG);
        }
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public long getAppSize() { return appSize; }
    public void setAppSize(long appSize) { this.appSize = appSize; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    /**
     * This is null for objects made by the no-argument constructor or by Gson, because the field
     * is transient.
     */
    public ApplicationInfo getmApplicationInfo() { return mApplicationInfo; }
}
