package com.pellatra.momoorderdisheshd.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the settings of a Guide; createGuide() builds it.
 */
public class GuideBuilder {
    View targetView;
    boolean overlayTarget = false;
    int alpha = 255;
    int highTargetCorner = 0;
    int highTargetPaddingBottom = 0;
    boolean outsideTouchable = false;
    List<Component> components = new ArrayList<>();

    /**
     * The view to highlight. It must be laid out before the guide is shown.
     */
    public GuideBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    /**
     * true: the mask also covers the target (no highlight hole).
     */
    public GuideBuilder setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
        return this;
    }

    /**
     * Mask opacity, 0 (clear) to 255 (opaque).
     */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /**
     * Corner radius of the highlight, in dp.
     */
    public GuideBuilder setHighTargetCorner(int corner) {
        this.highTargetCorner = corner;
        return this;
    }

    /**
     * Extra room below the target inside the highlight, in dp.
     */
    public GuideBuilder setHighTargetPaddingBottom(int padding) {
        this.highTargetPaddingBottom = padding;
        return this;
    }

    /**
     * true: a tap outside the highlight closes the guide; false: such taps are ignored.
     */
    public GuideBuilder setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }
}
