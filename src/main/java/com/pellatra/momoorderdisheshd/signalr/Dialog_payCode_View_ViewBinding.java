/*
 * ButterKnife binding class for the pay-code dialog, which ButterKnife.bind finds by its
 * Target_ViewBinding name. The constructor looks up the title, image and cancel button by id and
 * stores them in the target's fields. It also wires the button's click to onViewClicked through a
 * debouncing listener. unbind clears those fields and the listener and may run only once.
 */
package com.pellatra.momoorderdisheshd.signalr;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.momoorderdisheshd.R;

public class Dialog_payCode_View_ViewBinding implements Unbinder {
    private Dialog_payCode_View target;

    private View cancelPayClickView;

    public Dialog_payCode_View_ViewBinding(Dialog_payCode_View target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException when the id is missing from the
        // layout or has the wrong view type, so layout changes fail at bind time.
        target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_PayTitle, "field 'tvPayTitle'", TextView.class);
        target.ivPayCodeImg = Utils.findRequiredViewAsType(source, R.id.iv_pay_code_img, "field 'ivPayCodeImg'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnCancelPay, "field 'btnCancelPay' and method 'onViewClicked'");
        target.btnCancelPay = Utils.castView(view, R.id.btnCancelPay, "field 'btnCancelPay'", Button.class);
        cancelPayClickView = view;
        // DebouncingOnClickListener drops clicks that arrive during the same frame, so a double
        // tap opens only one confirmation dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        Dialog_payCode_View target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call hit the exception above.
        this.target = null;

        target.tvPayTitle = null;
        target.ivPayCodeImg = null;
        target.btnCancelPay = null;

        cancelPayClickView.setOnClickListener(null);
        cancelPayClickView = null;
    }
}
