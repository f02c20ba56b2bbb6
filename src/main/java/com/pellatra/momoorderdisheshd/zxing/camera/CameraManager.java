/*
 * Keeps one process-wide manager, created by init from the application context and fetched with
 * get, around android.hardware.Camera for the scan screen. openDriver must come first: it picks a
 * camera, binds the preview surface, turns the preview to match the screen and sets the size and
 * focus. startPreview and stopPreview then toggle the previewing flag, and requestPreviewFrame
 * only acts while the preview is running. Each request arms a one-shot callback that posts a
 * single frame to the stored handler and then clears it, so the caller asks again for every frame.
 */
package com.pellatra.momoorderdisheshd.zxing.camera;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * The one camera of the scan screen (android.hardware.Camera): opens it onto a preview surface,
 * runs the preview and hands single preview frames to a decoding handler.
 */
public final class CameraManager {
    /**
     * Null until init has run, so get returns null before that.
     */
    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    /**
     * Makes repeated start and stop calls do nothing, and makes frame requests be ignored while
     * the preview is stopped.
     */
    private boolean previewing;
    private int displayOrientation;
    /**
     * Target and message code for the next frame only. They are cleared after one delivery or when
     * the preview stops.
     */
    private Handler previewHandler;
    private int previewMessage;

    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // The handler is null once a frame has been handed over or the preview has stopped, so
            // a late callback is dropped.
            if (previewHandler != null && camera != null) {
                Camera.Size size = camera.getParameters().getPreviewSize();
                // Width and height travel in arg1 and arg2, because the byte array alone does not
                // tell the frame's size.
                previewHandler.obtainMessage(previewMessage, size.width, size.height, data).sendToTarget();
                previewHandler = null;
            }
        }
    };

    private CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            // Uses the application context so the singleton holds no activity. A later init with
            // another context keeps the first manager.
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    /**
     * Opens the back camera (or the first one) and shows its preview on the holder's surface.
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        // A call while a camera is already open does nothing, so the holder passed then is not
        // bound.
        if (camera == null) {
            int cameraId = findCamera();
            if (cameraId < 0) {
                throw new IOException("no camera");
            }
            camera = Camera.open(cameraId);
            if (camera == null) {
                throw new IOException("camera not opened");
            }
            camera.setPreviewDisplay(holder);
            // Orientation and parameters are set before any preview starts.
            setDisplayOrientation(cameraId);
            setParameters();
        }
    }

    public void closeDriver() {
        if (camera != null) {
            // The preview is stopped before release, which also clears the armed callback and the
            // pending handler.
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewHandler = null;
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to handler as message what, with arg1/arg2 = width/height and
     * obj = the YUV data.
     */
    public void requestPreviewFrame(Handler handler, int message) {
        if (camera != null && previewing) {
            previewHandler = handler;
            previewMessage = message;
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * Degrees the preview is turned on screen (0, 90, 180 or 270).
     */
    public int getDisplayOrientation() {
        return displayOrientation;
    }

    /**
     * Returns the first back-facing camera. With none facing back it falls back to camera 0, and
     * returns -1 only when there is no camera at all.
     */
    private int findCamera() {
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            return -1;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        return 0;
    }

    private void setDisplayOrientation(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display display = displayManager == null ? null : displayManager.getDisplay(Display.DEFAULT_DISPLAY);
        if (display != null) {
            switch (display.getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
            }
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front cameras are mirrored, so the sum is turned back: sensor 270 with screen 90
            // gives (270 + 90) % 360 = 0, then (360 - 0) % 360 = 0.
            displayOrientation = (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            // For a back camera, sensor 90 with screen 0 gives 90, and with screen 90 gives 0.
            // Adding 360 keeps the value non-negative before the modulo.
            displayOrientation = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(displayOrientation);
    }

    private void setParameters() {
        Camera.Parameters parameters = camera.getParameters();
        // The largest preview size up to 1920 x 1080 is enough for pay codes.
        Camera.Size best = null;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                // Compares pixel counts, not widths, against 1920 × 1080 = 2,073,600. A 2560 ×
                // 1440 size is skipped, and 1280 × 720 wins unless a larger size fits. If no size
                // fits, the camera's default size stays.
                if (size.width * size.height <= 1920 * 1080
                        && (best == null || size.width * size.height > best.width * best.height)) {
                    best = size;
                }
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null) {
            // Continuous focus is preferred and auto is the fallback. With neither, the camera's
            // default focus mode is kept.
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
        }
        camera.setParameters(parameters);
    }
}
