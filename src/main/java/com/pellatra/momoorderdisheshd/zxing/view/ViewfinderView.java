/*
 * Each onDraw lays out a centred square window three fifths of the shorter side and darkens the
 * area around it. It then draws green corner marks and one step of the scan line, and schedules
 * another draw 20 ms later. lineTop carries the line's position between frames, and drawViewfinder
 * resets it so the line restarts at the top.
 */
package com.pellatra.momoorderdisheshd.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the camera preview: a dark mask with a square window in the middle, its corners and a
 * moving scan line.
 */
public final class ViewfinderView extends View {
    private static final long ANIMATION_DELAY = 20L;
    /**
     * Black at alpha 0x60 over the preview.
     */
    private static final int MASK_COLOR = 0x60000000;
    private static final int CORNER_COLOR = Color.GREEN;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final float density;
    /**
     * -1 lies above any window top, so the first draw moves the line to the window's top.
     */
    private int lineTop = -1;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Redraws the finder, with the scan line starting again.
     */
    public void drawViewfinder() {
        lineTop = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // On a 1080 × 1920 view: side 1080 * 3 / 5 = 648, left 216 and top 636.
        int side = Math.min(width, height) * 3 / 5;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        frame.set(left, top, left + side, top + side);

        paint.setColor(MASK_COLOR);
        // Top band, two side bands spanning only the window's height, then the bottom band, so no
        // pixel is darkened twice.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        int cornerLength = (int) (20 * density);
        int cornerWidth = (int) (4 * density);
        paint.setColor(CORNER_COLOR);
        // Each corner is a horizontal and a vertical bar, 20 dp long and 4 dp thick.
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerWidth, frame.top + cornerLength, paint);
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.top, frame.right, frame.top + cornerLength, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerWidth, frame.left + cornerLength, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerWidth, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerWidth, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.bottom - cornerLength, frame.right, frame.bottom, paint);

        // The scan line walks down the window and starts again at the top.
        if (lineTop < frame.top || lineTop > frame.bottom - cornerWidth) {
            lineTop = frame.top;
        }
        canvas.drawRect(frame.left + cornerWidth, lineTop, frame.right - cornerWidth, lineTop + 2 * density, paint);
        // At density 2 the line moves 6 px per frame. In the 648 px window above it needs about
        // 107 steps, roughly 2 s, to reach the bottom.
        lineTop += (int) (3 * density);
        // Asks for the next frame only for the window's bounds, which keeps the animation going
        // while the view is shown.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
