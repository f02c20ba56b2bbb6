package com.pellatra.momoorderdisheshd.view;

import android.content.Context;

/**
 * The base-data update overlay, a second one beside LoadView's (both may show at once), with the
 * same behaviour.
 */
public class UpdateLoadView {
    private static final LoadView overlay = new LoadView();

    public static void show(Context context, String msg) {
        overlay.showOverlay(context, msg);
    }

    public static void hide() {
        overlay.hideOverlay();
    }
}
