package com.cydadex.okhttp.http.cache;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Disk cache of response bodies keyed by url and request body, used when a request marked isCache
 * fails. Until init() runs (or when the folder cannot be opened) get returns null and put does
 * nothing.
 */
public class CacheManage {
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes. Past this, DiskLruCache evicts the least recently used
     * entries.
     */
    private static final long MAX_SIZE = 10 * 1024 * 1024;
    private static final CacheManage mCacheManage = new CacheManage();
    private DiskLruCache mDiskLruCache;

    public static CacheManage getCacheManage() {
        return mCacheManage;
    }

    public synchronized void init(String dir) {
        try {
            // valueCount 1 means one string per key, always index 0 in get and put. Opening with a
            // different appVersion discards the existing entries.
            mDiskLruCache = DiskLruCache.open(new File(dir), 1, 1, MAX_SIZE);
        } catch (IOException e) {
            mDiskLruCache = null;
        }
    }

    public synchronized String get(String url, String param) {
        if (mDiskLruCache == null) return null;
        try {
            DiskLruCache.Value value = mDiskLruCache.get(key(url, param));
            return value == null ? null : value.getString(0);
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void put(String url, String param, String body) {
        if (mDiskLruCache == null || body == null) return;
        try {
            DiskLruCache.Editor editor = mDiskLruCache.edit(key(url, param));
            // edit() gives null while another edit of the same key is open; this write is then
            // skipped.
            if (editor == null) return;
            editor.set(0, body);
            editor.commit();
        } catch (IOException e) {
            // a failed write only loses this cache entry
        }
    }

    /** md5 of url + body: DiskLruCache keys must be short and [a-z0-9_-]. */
    private static String key(String url, String param) {
        try {
            byte[] d = MessageDigest.getInstance("MD5")
                    .digest((url + "\n" + (param == null ? "" : param)).getBytes(StandardCharsets.UTF_8));
            // A 16-byte digest becomes exactly 32 lowercase hex chars, with leading zeros kept by
            // the padding.
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            // MD5 is a required MessageDigest on Java platforms, so this is not expected to throw.
            throw new IllegalStateException(e);
        }
    }
}
