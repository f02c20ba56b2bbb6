package com.pellatra.momoorderdisheshd;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import pl.droidsonroids.gif.GifImageView;

/**
 * GifImageView under Robolectric: the library's native GIF decoder cannot load on the JVM, so a
 * resource is set as a plain ImageView sets it (the app only sets still pictures by resource).
 */
@Implements(GifImageView.class)
public class ShadowGifImageView extends ShadowView {
    @RealObject
    private GifImageView realView;

    @Implementation
    protected void setImageResource(int resId) {
        reflector(ImageViewReflector.class, realView).setImageResource(resId);
    }

    @ForType(ImageView.class)
    interface ImageViewReflector {
        @Direct
        void setImageResource(int resId);
    }
}
