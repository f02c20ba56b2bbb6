/*
 * Runs a looper on its own thread and decodes preview frames there with one reused
 * MultiFormatReader, set up from the format and character-set hints. The handler is created inside
 * run, so getHandler blocks on a latch until the thread has started. A DECODE message carries a
 * frame, and a QUIT message stops the looper. Each decode answers the activity's handler with
 * either success and the Result, or failure.
 */
package com.pellatra.momoorderdisheshd.zxing.decoding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pellatra.momoorderdisheshd.ScanPayActivity;
import com.pellatra.momoorderdisheshd.zxing.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * The thread that reads codes from preview frames with zxing's MultiFormatReader and reports
 * each result to the activity's handler.
 */
final class DecodeThread extends Thread {
    private final ScanPayActivity activity;
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    /**
     * Counted down once run has created the handler. A getHandler call made before start blocks
     * until the thread runs.
     */
    private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
    private Handler handler;

    DecodeThread(ScanPayActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        this.activity = activity;
        // With no formats given, four default formats are used. The character set becomes a hint
        // only when it is non-null.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            // Pay codes: the QR code and the 1D barcode shown beside it.
            decodeFormats = new Vector<>();
            decodeFormats.add(BarcodeFormat.QR_CODE);
            decodeFormats.add(BarcodeFormat.CODE_128);
            decodeFormats.add(BarcodeFormat.EAN_13);
            decodeFormats.add(BarcodeFormat.CODE_39);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
    }

    Handler getHandler() {
        try {
            // If the wait is interrupted, the returned handler may still be null.
            handlerInitLatch.await();
        } catch (InterruptedException e) {
            // Continue with what there is.
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        final MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        // Created after Looper.prepare, so it is bound to this thread's looper and decoding runs
        // here, off the main thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                if (message.what == CaptureActivityHandler.DECODE) {
                    decode(reader, (byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == CaptureActivityHandler.QUIT) {
                    // Ends Looper.loop, so run returns and the thread can be joined.
                    Looper.myLooper().quit();
                }
            }
        };
        handlerInitLatch.countDown();
        Looper.loop();
    }

    private void decode(MultiFormatReader reader, byte[] data, int width, int height) {
        // A preview turned by 90 or 270 degrees on screen is turned the same way here, so that
        // barcodes held level on screen are level for the reader too.
        int orientation = CameraManager.get().getDisplayOrientation();
        if (orientation == 90 || orientation == 270) {
            // Only the luminance plane of width × height bytes is kept. The colour data after it
            // is dropped, which is all the luminance source reads.
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // A clockwise turn: pixel (x, y) moves to row x, column height - 1 - y. In a 4
                    // × 2 frame, (0, 0) lands at index 1 and (3, 1) at index 6.
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            data = rotated;
            // Swapped so the source reads the turned frame with its own dimensions.
            int tmp = width;
            width = height;
            height = tmp;
        }
        Result rawResult = null;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            rawResult = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            // Nothing readable in this frame.
        } finally {
            // Clears the reader's state between frames, whether or not this frame decoded.
            reader.reset();
        }
        Handler resultHandler = activity.getHandler();
        // Without an activity handler the result has nowhere to go and is dropped.
        if (resultHandler == null) {
            return;
        }
        if (rawResult != null) {
            Message.obtain(resultHandler, CaptureActivityHandler.DECODE_SUCCEEDED, rawResult).sendToTarget();
        } else {
            Message.obtain(resultHandler, CaptureActivityHandler.DECODE_FAILED).sendToTarget();
        }
    }
}
