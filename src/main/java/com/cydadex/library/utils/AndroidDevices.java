package com.cydadex.library.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class AndroidDevices {

    /**
     * This device's IPv4 address on the local network (Wi-Fi first), or "" when it has none; the
     * peer phone connects to it.
     */
    public static String getLocalIpAddress() {
        String found = "";
        try {
            WifiManager wm = (WifiManager) com.cydadex.library.application.BaseApplication.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // 0 means there is no Wi-Fi address, so the search goes on to the interface list.
            int ip = wm == null || wm.getConnectionInfo() == null ? 0 : wm.getConnectionInfo().getIpAddress();
            // WifiInfo holds the address low byte first: 0x0101A8C0 gives 192.168.1.1.
            if (ip != 0) return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
        } catch (RuntimeException e) {
            // no Wi-Fi service
        }
        try {
            // Any IPv4 address on a wlan interface returns at once; otherwise the first site-local
            // address is kept.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) continue;
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (!(a instanceof Inet4Address) || a.isLoopbackAddress() || a.isLinkLocalAddress()) continue;
                    if (ni.getName().startsWith("wlan")) return a.getHostAddress();
                    // Only the first site-local match is kept, so later interfaces cannot replace
                    // it.
                    if (found.isEmpty() && a.isSiteLocalAddress()) found = a.getHostAddress();
                }
            }
        } catch (SocketException | NullPointerException e) {
            // no interfaces
        }
        return found;
    }

    /** The name of the connected Wi-Fi without quotes ("<unknown ssid>" without location access). */
    public static String getConnectWifiSsid(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        String ssid = info == null || info.getSSID() == null ? "" : info.getSSID();
        // The length check keeps a lone quote character from making substring(1, 0) throw.
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) ssid = ssid.substring(1, ssid.length() - 1);
        return ssid;
    }

    /** The icon of an APK file that is not installed, or null when the file is no APK. */
    public static Drawable apkIcon(String apkPath, Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, 0);
        if (info == null || info.applicationInfo == null) return null;
        ApplicationInfo ai = info.applicationInfo;
        // An archive's ApplicationInfo has no source paths set, and loadIcon needs them to read
        // the APK's resources.
        ai.sourceDir = apkPath;
        ai.publicSourceDir = apkPath;
        return ai.loadIcon(pm);
    }
}
