/*
 * Binds the close icon and the RecyclerView of Dialog_SellOut from a source view. Clicks on the
 * close icon and the back button both go, through debouncing listeners, to the dialog's onClick.
 * unbind clears the fields and both listeners; a second call throws IllegalStateException.
 */
package com.pellatra.momoorderdisheshd.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.momoorderdisheshd.R;

public class Dialog_SellOut_ViewBinding implements Unbinder {
    private Dialog_SellOut target;

    private View view7f0a004c;
    private View view7f0a0301;

    public Dialog_SellOut_ViewBinding(Dialog_SellOut target) {
        // Uses the window's decor view as the lookup root; this works because onCreate has already
        // set the content view before binding.
        this(target, target.getWindow().getDecorView());
    }

    public Dialog_SellOut_ViewBinding(final Dialog_SellOut target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f0a0301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlvSellOutDish, "field 'recyclerView'", RecyclerView.class);
        // The back button has no field, so only its click is wired and kept for unbind.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        view7f0a004c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Dialog_SellOut target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Both click listeners are removed after the fields are cleared, so no click reaches the
        // dialog once unbinding is done.
        target.ivClose = null;
        target.recyclerView = null;

        view7f0a0301.setOnClickListener(null);
        view7f0a0301 = null;
        view7f0a004c.setOnClickListener(null);
        view7f0a004c = null;
    }
}
