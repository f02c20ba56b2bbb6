/*
 * Draws the image clipped to a rounded rectangle with a fixed 8 dp corner radius, then strokes an
 * optional border on top of it. The two setters change the shared border paint and ask for a
 * redraw. onDraw rebuilds the clip path from the view's current size on every draw.
 */
package com.pellatra.momoorderdisheshd.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn inside rounded corners, with an optional border of a given width and colour
 * (width 0 draws none).
 */
public class RoundedImageView extends ImageView {
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float cornerRadius;
    private int borderWidth = 0;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8 dp in pixels: with density 2.0 the radius is 16 px. There is no setter, so it stays
        // fixed for the view's life.
        cornerRadius = 8 * context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.BLACK);
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        // A width of 0 makes onDraw skip the border, because a stroke width of 0 would still draw
        // a hairline.
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        // save and restore limit the rounded clip to the image, so the border drawn afterwards is
        // not clipped by it.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            // The stroke is centred on its path, so the path is inset by half the width.
            float half = borderWidth / 2f;
            // With width 4 the path runs 2 px in from each edge, so the stroke covers exactly the
            // outer 4 px of the view.
            rect.set(half, half, getWidth() - half, getHeight() - half);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint);
        }
    }
}
