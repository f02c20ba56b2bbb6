package com.pellatra.momoorderdisheshd.zxing.decoding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pellatra.momoorderdisheshd.ScanPayActivity;
import com.pellatra.momoorderdisheshd.zxing.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Vector;

/**
 * Runs the scan loop of ScanPayActivity on the main thread: it asks the camera for a frame, the
 * decode thread reads it, and a failure asks for the next frame. A found code goes to
 * activity.handleDecode, after which scanning waits for continuePreviewAndDecode().
 */
public final class CaptureActivityHandler extends Handler {
    static final int DECODE = 1;
    static final int DECODE_SUCCEEDED = 2;
    static final int DECODE_FAILED = 3;
    static final int QUIT = 4;

    private enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    private final ScanPayActivity activity;
    private final DecodeThread decodeThread;
    private State state;

    public CaptureActivityHandler(ScanPayActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        decodeThread = new DecodeThread(activity, decodeFormats, characterSet);
        decodeThread.start();
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case DECODE_SUCCEEDED:
                state = State.SUCCESS;
                activity.handleDecode((Result) message.obj, null);
                break;
            case DECODE_FAILED:
                // Still scanning: read the next frame.
                if (state == State.PREVIEW) {
                    CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), DECODE);
                }
                break;
        }
    }

    /**
     * Scans again after a code was found and not accepted.
     */
    public void continuePreviewAndDecode() {
        restartPreviewAndDecode();
    }

    /**
     * Stops the preview and the decode thread; waits for the thread to end.
     */
    public void quitSynchronously() {
        state = State.DONE;
        CameraManager.get().stopPreview();
        Message.obtain(decodeThread.getHandler(), QUIT).sendToTarget();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // Leaving anyway.
        }
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }

    private void restartPreviewAndDecode() {
        state = State.PREVIEW;
        CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), DECODE);
        activity.drawViewfinder();
    }
}
