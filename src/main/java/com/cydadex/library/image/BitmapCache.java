/*
 * Keeps decoded bitmaps in one process-wide LRU cache, obtained through getInstance, whose budget
 * is one eighth of the VM's maximum heap in bytes. String keys and resource ids share one key
 * space, because each id is turned into a "res:"-prefixed key. A recycled bitmap reads as missing,
 * so a later add can replace it.
 */
package com.cydadex.library.image;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

/**
 * Bitmap 缓存处理(LRU算法)
 */
public class BitmapCache {

    /**
     * Lazily created singleton; the double null check takes the lock only on first use, and the
     * field is volatile, so no thread sees a half-built instance.
     */
    private static volatile BitmapCache mBitmapCache;

    public static BitmapCache getInstance() {
        if (mBitmapCache == null) {
            synchronized (BitmapCache.class) {
                if (mBitmapCache == null) {
                    mBitmapCache = new BitmapCache();
                }
            }
        }
        return mBitmapCache;
    }

    private LruCache<String, Bitmap> mLruCache = null;

    private BitmapCache() {
        // The budget is in bytes. For example, a 512 MB heap (536870912) gives a cache of 67108864
        // bytes, which is 64 MB.
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        // 使用最大内存的1/8来存储图片
        int cacheSize = maxMemory / 8;
        mLruCache = new LruCache<String, Bitmap>(cacheSize) {
            protected int sizeOf(String key, Bitmap value) {
                // Row bytes times height is the pixel buffer size in bytes, which matches the byte
                // budget set above.
                return value.getRowBytes() * value.getHeight();
            }
        };
    }

    public void addBitmapToCache(String pKey, Bitmap pBitmap) {
        if (mLruCache != null) {
            if (pBitmap != null) {
                // A live entry under the same key is kept as it is, and the new bitmap is ignored.
                // Only a missing or recycled entry is replaced.
                if (getBitmapFromCache(pKey) == null) {
                    mLruCache.put(pKey, pBitmap);
                }
            }
        }
    }

    public void addBitmapToCache(int pResid, Bitmap pBitmap) {
        addBitmapToCache("res:" + pResid, pBitmap);
    }

    public Bitmap getBitmapFromCache(String pKey) {
        Bitmap mBitmap = mLruCache.get(pKey);
        if (mBitmap != null) {
            if (!mBitmap.isRecycled()) {
                return mBitmap;
            }
        }
        return null;
    }

    public Bitmap getBitmapFromCache(int pResid) {
        return getBitmapFromCache("res:" + pResid);
    }

    public void clear() {
        mLruCache.evictAll();
    }
}
