/*
 * Builds and places a wrap-content PopupWindow beside an anchor. The setters only store values,
 * createPopup inflates the layout and creates the window from them, and showAtAnchorView measures
 * the content to compute offsets from the anchor's bottom-left corner. Calls must follow that
 * order, since getView and showAtAnchorView need the content view made by createPopup, and setters
 * called later do not change the window. Dimming adds a translucent black drawable to the
 * activity's root overlay, and the dismiss listener removes it however the popup closes.
 */
package com.pellatra.momoorderdisheshd.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

import com.pellatra.momoorderdisheshd.Interfaces.HorizontalGravity;
import com.pellatra.momoorderdisheshd.Interfaces.VerticalGravity;

/**
 * A popup placed beside an anchor view, built by chained setters and createPopup(). Positions use
 * the VerticalGravity and HorizontalGravity constants; the screen under it may be dimmed.
 */
public class EasyPopup implements PopupWindow.OnDismissListener {
    private Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private int layoutId;
    private boolean backgroundDimEnable;
    /**
     * On by default, so a tap outside closes the popup unless the caller turns it off.
     */
    private boolean focusAndOutsideEnable = true;
    /**
     * Held so clearDim can remove the exact drawable it added.
     */
    private ColorDrawable dimDrawable;

    public EasyPopup(Context context) {
        this.context = context;
    }

    public EasyPopup setContentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean backgroundDimEnable) {
        this.backgroundDimEnable = backgroundDimEnable;
        return this;
    }

    /**
     * When true, the popup takes focus and a tap outside it closes it.
     */
    public EasyPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        this.focusAndOutsideEnable = focusAndOutsideEnable;
        return this;
    }

    public EasyPopup createPopup() {
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        // The popup gets a background, which PopupWindow needs on some platform levels before an
        // outside tap dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);
        return this;
    }

    /**
     * Works only after createPopup has inflated the content view.
     */
    public View getView(int id) {
        return contentView.findViewById(id);
    }

    /**
     * @param vertGravity  VerticalGravity: where the popup goes above/below/beside the anchor
     * @param horizGravity HorizontalGravity: where it goes left/right of the anchor
     * @param x            extra horizontal offset in px
     * @param y            extra vertical offset in px
     */
    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        // Measuring with UNSPECIFIED gives the content's natural size before it is shown, which
        // the offset arithmetic needs.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popW = contentView.getMeasuredWidth();
        int popH = contentView.getMeasuredHeight();
        int anchorW = anchor.getWidth();
        int anchorH = anchor.getHeight();
        // showAsDropDown starts at the anchor's bottom left corner.
        int yOff;
        switch (vertGravity) {
            case VerticalGravity.ABOVE:
                // With anchorH 40 and popH 100, yOff is -140, so the popup's bottom edge sits at
                // the anchor's top.
                yOff = -(anchorH + popH);
                break;
            case VerticalGravity.BELOW:
                yOff = 0;
                break;
            case VerticalGravity.ALIGN_TOP:
                yOff = -anchorH;
                break;
            case VerticalGravity.ALIGN_BOTTOM:
                yOff = -popH;
                break;
            default:
                // Centered case: (40 + 100) / 2 gives -70, which puts the popup's center 20 px
                // above the anchor's bottom, the same as the anchor's center. Odd totals truncate
                // toward zero.
                yOff = -(anchorH + popH) / 2;
                break;
        }
        int xOff;
        switch (horizGravity) {
            case HorizontalGravity.LEFT:
                xOff = -popW;
                break;
            case HorizontalGravity.RIGHT:
                xOff = anchorW;
                break;
            case HorizontalGravity.ALIGN_LEFT:
                xOff = 0;
                break;
            case HorizontalGravity.ALIGN_RIGHT:
                xOff = anchorW - popW;
                break;
            default:
                // With anchorW 200 and popW 120, xOff is 40, which centers the popup across the
                // anchor.
                xOff = (anchorW - popW) / 2;
                break;
        }
        // Dimming only when the popup is not already showing keeps a repeat call from stacking a
        // second drawable and losing the first.
        if (backgroundDimEnable && !popupWindow.isShowing()) {
            showDim();
        }
        // The caller's x and y are added after the gravity offsets, e.g. a y of 8 moves any
        // placement 8 px down.
        popupWindow.showAsDropDown(anchor, xOff + x, yOff + y, Gravity.NO_GRAVITY);
    }

    public void dismiss() {
        // Does nothing before createPopup or when the popup is already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // Runs on every dismissal, including an outside tap, so the dim never outlives the popup.
        clearDim();
    }

    private void showDim() {
        // Only an activity context has a window to dim; for any other context, the popup shows
        // without dimming.
        if (!(context instanceof Activity)) {
            return;
        }
        ViewGroup root = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
        dimDrawable = new ColorDrawable(Color.BLACK);
        // The bounds match the root's size at show time; an alpha of 255 × 0.4 gives 102.
        dimDrawable.setBounds(0, 0, root.getWidth(), root.getHeight());
        dimDrawable.setAlpha((int) (255 * 0.4f));
        ViewGroupOverlay overlay = root.getOverlay();
        overlay.add(dimDrawable);
    }

    private void clearDim() {
        // The context check mirrors showDim, which only adds the drawable for an activity.
        if (dimDrawable != null && context instanceof Activity) {
            ViewGroup root = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
            root.getOverlay().remove(dimDrawable);
            dimDrawable = null;
        }
    }
}
