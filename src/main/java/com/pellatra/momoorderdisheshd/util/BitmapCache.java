/*
 * Caches drawable resources decoded at their stored pixel size, keyed by resource id, behind a
 * lazily created singleton. getRawBitmap decodes on a miss or when the cached bitmap was recycled.
 * Both methods are synchronized, so concurrent callers get one instance and one entry per id.
 */
package com.pellatra.momoorderdisheshd.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;

import com.pellatra.momoorderdisheshd.MyApp;

/**
 * 工具类：资源图片缓存
 * <p>
 * Each resource is decoded once; later calls return the same Bitmap.
 */
public class BitmapCache {

    private static BitmapCache instance;
    private final SparseArray<Bitmap> rawBitmaps = new SparseArray<>();

    private BitmapCache() {
    }

    public static synchronized BitmapCache getInstance() {
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }

    /**
     * 读取资源图片，不缩放；无法解码时返回null
     */
    public synchronized Bitmap getRawBitmap(int resId) {
        Bitmap bitmap = rawBitmaps.get(resId);
        if (bitmap == null || bitmap.isRecycled()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Turning off density scaling keeps the bitmap at the file's own pixel size.
            options.inScaled = false;
            bitmap = BitmapFactory.decodeResource(MyApp.getContext().getResources(), resId, options);
            // A failed decode is not stored, so the next call for that id tries again.
            if (bitmap != null) {
                rawBitmaps.put(resId, bitmap);
            }
        }
        return bitmap;
    }
}
