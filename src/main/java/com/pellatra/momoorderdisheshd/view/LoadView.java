package com.pellatra.momoorderdisheshd.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pellatra.momoorderdisheshd.R;

/**
 * One global modal "loading" overlay with a message. show and hide may be called from any thread;
 * the work always runs on the main thread, in call order. hide is harmless when nothing shows.
 * UpdateLoadView holds a second overlay of the same kind.
 */
public class LoadView {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final LoadView overlay = new LoadView();
    private AlertDialog alertDialog;
    private TextView tvMsg;

    public static void show(Context context, String msg) {
        overlay.showOverlay(context, msg);
    }

    public static void hide() {
        overlay.hideOverlay();
    }

    void showOverlay(final Context context, final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showOnMain(context, msg);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showOnMain(context, msg);
                }
            });
        }
    }

    void hideOverlay() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            hideOnMain();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    hideOnMain();
                }
            });
        }
    }

    private void showOnMain(Context context, String msg) {
        // A second show over the same screen only changes the message.
        if (alertDialog != null && alertDialog.isShowing() && tvMsg != null && tvMsg.getContext() == context) {
            tvMsg.setText(msg);
            return;
        }
        hideOnMain();
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.load_view, null);
        tvMsg = (TextView) view.findViewById(R.id.tv_msg);
        tvMsg.setText(msg);
        alertDialog = new AlertDialog.Builder(context, R.style.MyDialog)
                .setCancelable(false)
                .setView(view)
                .create();
        try {
            alertDialog.show();
        } catch (RuntimeException e) {
            // A context without a window (e.g. the application) cannot host the overlay.
            alertDialog = null;
            tvMsg = null;
        }
    }

    private void hideOnMain() {
        if (alertDialog != null) {
            try {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            } catch (RuntimeException e) {
                // The screen under it is already gone.
            }
        }
        alertDialog = null;
        tvMsg = null;
    }
}
