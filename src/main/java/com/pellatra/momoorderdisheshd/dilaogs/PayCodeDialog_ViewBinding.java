/*
 * Binds PayCodeDialog's title, image and cancel button from the source view given to
 * ButterKnife.bind, and forwards debounced cancel clicks to onViewClicked. unbind clears the three
 * fields and the listener, and throws if it is called a second time.
 */
package com.pellatra.momoorderdisheshd.dilaogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.momoorderdisheshd.R;

public class PayCodeDialog_ViewBinding implements Unbinder {
  private PayCodeDialog target;

  private View btnCancelPayClickView;

  /**
   * Searches the window's decor view, so the dialog's layout must already be the window content.
   * The dialog's own bind call passes the inflated layout directly.
   */
  public PayCodeDialog_ViewBinding(PayCodeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayCodeDialog_ViewBinding(final PayCodeDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_PayTitle, "field 'tvPayTitle'", TextView.class);
    target.ivPayCodeImg = Utils.findRequiredViewAsType(source, R.id.iv_pay_code_img, "field 'ivPayCodeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnCancelPay, "field 'btnCancelPay' and method 'onViewClicked'");
    target.btnCancelPay = Utils.castView(view, R.id.btnCancelPay, "field 'btnCancelPay'", Button.class);
    btnCancelPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayTitle = null;
    target.ivPayCodeImg = null;
    target.btnCancelPay = null;

    // Removing the listener drops the anonymous class that holds the dialog, so the button no
    // longer keeps it reachable.
    btnCancelPayClickView.setOnClickListener(null);
    btnCancelPayClickView = null;
  }
}
