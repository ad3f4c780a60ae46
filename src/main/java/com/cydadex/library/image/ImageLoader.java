/*
 * Static helpers that load images into an ImageView through Glide. Each helper builds a
 * RequestOptions with a placeholder and, as needed, rounded corners, no disk caching or no
 * animation, then starts the request. Every request uses the application context held in one
 * static field, so no request is bound to an activity or fragment lifecycle. clearDiskCache
 * empties Glide's disk cache through the same context.
 */
package com.cydadex.library.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cydadex.library.R;
import com.cydadex.library.application.BaseApplication;

/**
 * 图片加载工具
 */

public class ImageLoader {
    /**
     * This is read once, when the class loads, so BaseApplication.getApp() must already return a
     * context before the first helper is called.
     */
    private static Context mContext = BaseApplication.getApp();

    /**
     * 根据设置圆角加载图片
     *
     * @param url 图片地址
     */
    public static void displayFilletImage(ImageView imageView, String url, int defRes) {
        // The corner radius defaults to 2 pixels.
        displayFilletImage(imageView, url, 2, defRes);
    }

    /**
     * 根据设置圆角加载图片
     *
     * @param url 图片地址
     */
    public static void displayFilletImage(ImageView imageView, String url, int roundingRadius, int defRes) {
        // bitmapTransform makes the rounded-corner transformation the one applied to the decoded
        // image. roundingRadius is in pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(roundingRadius));
        options.placeholder(defRes);
        // asBitmap decodes the source to a single Bitmap, so an animated source such as a GIF
        // shows as a still frame.
        Glide.with(mContext).asBitmap()
                .load(url).apply(options).into(imageView);
    }


    /**
     * 加载图片不缓存
     */
    public static void displayImageNoCache(final ImageView imageView, String url) {
        // DiskCacheStrategy.NONE only skips Glide's disk cache. The memory cache can still serve
        // the same url.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.mipmap.defultdang);
        Glide.with(mContext).load(url).apply(options).into(imageView);
    }

    public static void displayImage(ImageView imageView, int resId) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.defultdang);
        Glide.with(mContext).load(resId).apply(options).into(imageView);
    }

    public static void displayImage(ImageView imageView, String uri) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.defultdang);
        Glide.with(mContext).load(uri).apply(options).into(imageView);
    }

    public static void displayImage(ImageView imageView, String uri, int imageRes) {
        RequestOptions options = new RequestOptions().placeholder(imageRes);
        Glide.with(mContext).load(uri).apply(options).into(imageView);
    }

    /**
     * 加载图片，不带加载动画
     */
    public static void displayImageNoAnim(final ImageView imageView,
                                          String uri) {
        // dontAnimate removes the transition when the loaded image replaces the placeholder.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.defultdang).dontAnimate();
        Glide.with(mContext).load(uri).apply(options).into(imageView);
    }

    /**
     * 加载图片，不带加载动画
     */
    public static void displayImageNoAnim(final ImageView iv, String uri,
                                          int defaultHeadRes) {
        RequestOptions options = new RequestOptions()
                .placeholder(defaultHeadRes).dontAnimate();
        Glide.with(mContext).load(uri).apply(options).into(iv);
    }



    /**
     * 绑定控件加载图片
     */
    public static void bindingLoadImage(ImageView view, String imgurl) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.defultdang);
        Glide.with(mContext).load(imgurl).apply(options).into(view);
    }

    /**
     * 清理磁盘缓存
     */
    public static boolean clearDiskCache() {
        // Glide requires clearDiskCache to run off the main thread. This helper returns true
        // whatever the outcome.
        Glide.get(mContext).clearDiskCache();
        return true;
    }
}
