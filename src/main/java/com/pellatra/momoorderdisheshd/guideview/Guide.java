/*
 * Highlights one target view on an activity. show works out the target's rectangle relative to the
 * decor view and builds a MaskView that darkens everything except a rounded hole there. It places
 * each component's view beside the hole, then adds the mask over the decor view. maskView serves
 * both as the shown flag and as the handle that dismiss removes, so show does nothing while a mask
 * is up. All settings are read from the shared GuideBuilder when the guide is shown and drawn.
 */
package com.pellatra.momoorderdisheshd.guideview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A mask over the whole window with a rounded hole around the target view, and the components'
 * hints beside it. A tap in the hole closes the guide and clicks the target.
 */
public class Guide {
    private final GuideBuilder builder;
    /**
     * The target and the decor view are always located in the same mode, so only their difference
     * matters.
     */
    private boolean shouldCheckLocInWindow = true;
    private MaskView maskView;
    private ViewGroup parent;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /**
     * true: the target is located in window coordinates (getLocationInWindow), false: in screen
     * coordinates.
     */
    public void setShouldCheckLocInWindow(boolean shouldCheckLocInWindow) {
        this.shouldCheckLocInWindow = shouldCheckLocInWindow;
    }

    public void show(Activity activity) {
        if (maskView != null) {
            return;
        }
        // The dp values from the builder and the components are multiplied by this; for example,
        // 10 dp at density 2 is 20 pixels.
        float density = activity.getResources().getDisplayMetrics().density;
        parent = (ViewGroup) activity.getWindow().getDecorView();
        int[] parentLoc = new int[2];
        int[] loc = new int[2];
        View target = builder.targetView;
        if (shouldCheckLocInWindow) {
            parent.getLocationInWindow(parentLoc);
            target.getLocationInWindow(loc);
        } else {
            parent.getLocationOnScreen(parentLoc);
            target.getLocationOnScreen(loc);
        }
        // Subtracting the decor view's origin gives coordinates inside the mask. For example, a
        // 200x80 target at (100, 300), the decor view at (0, 0) and 5 dp of padding at density 2
        // give (100, 300, 300, 390).
        RectF targetRect = new RectF(loc[0] - parentLoc[0], loc[1] - parentLoc[1],
                loc[0] - parentLoc[0] + target.getWidth(),
                loc[1] - parentLoc[1] + target.getHeight() + builder.highTargetPaddingBottom * density);

        maskView = new MaskView(activity, targetRect, builder.highTargetCorner * density);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            View view = component.getView(inflater);
            // Measured without limits, so the view reports its natural size, which then becomes
            // its fixed layout size.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            float x;
            float y;
            switch (component.getAnchor()) {
                case Component.ANCHOR_LEFT:
                    x = targetRect.left - w;
                    y = targetRect.top;
                    break;
                case Component.ANCHOR_RIGHT:
                    x = targetRect.right;
                    y = targetRect.top;
                    break;
                case Component.ANCHOR_BOTTOM:
                    x = targetRect.left;
                    y = targetRect.bottom;
                    break;
                // ANCHOR_TOP and any unknown anchor put the view above the target, with its left
                // edge on the target's left edge.
                default:
                    x = targetRect.left;
                    y = targetRect.top - h;
                    break;
            }
            // DefaultComponent's -10 dp y offset at density 2 moves it 20 pixels further up.
            x += component.getXOffset() * density;
            y += component.getYOffset() * density;
            // Kept inside the window.
            x = Math.max(0, Math.min(x, parent.getWidth() - w));
            // Uses the decor view's current size, so it must already be laid out. For example,
            // with a height of 1000, h of 200 and y of -50, y becomes 0.
            y = Math.max(0, Math.min(y, parent.getHeight() - h));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h);
            lp.leftMargin = (int) x;
            lp.topMargin = (int) y;
            maskView.addView(view, lp);
        }
        parent.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (maskView != null && parent != null) {
            // After dismiss, a further call does nothing, and show can add a fresh mask.
            parent.removeView(maskView);
        }
        maskView = null;
    }

    private class MaskView extends FrameLayout {
        private final RectF targetRect;
        private final float corner;
        private final Paint maskPaint = new Paint();
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context, RectF targetRect, float corner) {
            super(context);
            this.targetRect = targetRect;
            this.corner = corner;
            setWillNotDraw(false);
            // A layer of its own, so the hole clears only the mask.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            maskPaint.setColor(Color.argb(builder.alpha, 0, 0, 0));
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Black at the builder's alpha covers the whole view first; the CLEAR paint then cuts
            // the hole out of this layer.
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
            if (!builder.overlayTarget) {
                canvas.drawRoundRect(targetRect, corner, corner, clearPaint);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only the finger-up event decides. A tap in the hole dismisses the mask before
            // performClick, so the target's action runs with the mask already gone.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The touch is in the mask's own coordinates, which match targetRect because the
                // mask fills the decor view.
                if (targetRect.contains(event.getX(), event.getY())) {
                    dismiss();
                    builder.targetView.performClick();
                } else if (builder.outsideTouchable) {
                    dismiss();
                }
            }
            // Every touch stops here, so the screen under the mask is not reached.
            return true;
        }
    }
}
