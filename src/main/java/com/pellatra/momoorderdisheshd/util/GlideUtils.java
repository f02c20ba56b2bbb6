/*
 * Thin wrappers over Glide: one loads a URL into an ImageView as an animated GIF, one loads a
 * sized image with loading and error drawables, and one clears Glide's memory cache.
 */
package com.pellatra.momoorderdisheshd.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 工具类：Glide 图片加载
 */
public class GlideUtils {

    /**
     * 加载动态GIF图
     */
    public static void loadImageViewDynamicGif(Context context, String url, ImageView imageView) {
        // RESOURCE keeps the decoded GIF in the disk cache, not the original download.
        Glide.with(context).asGif().load(url)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }

    /**
     * 加载指定大小的图片，带加载中和加载失败的图片
     */
    public static void loadImageViewLodingSize(Context context, String url, int width, int height, ImageView imageView,
                                               int lodingImage, int errorImage) {
        // override decodes at exactly width x height px, whatever the view's size; the placeholder
        // shows until the load ends, and the error drawable shows if it fails.
        RequestOptions options = new RequestOptions()
                .override(width, height)
                .placeholder(lodingImage)
                .error(errorImage);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 清除内存缓存（须在主线程调用）
     */
    public static void GuideClearMemory(Context context) {
        Glide.get(context).clearMemory();
    }
}
