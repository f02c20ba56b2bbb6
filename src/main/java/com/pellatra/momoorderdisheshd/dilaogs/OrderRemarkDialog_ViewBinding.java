/*
 * Connects OrderRemarkDialog's annotated fields and click method to the views of a given root
 * view. The two-argument constructor looks up each required view, assigns it to the dialog's field
 * and sends both button clicks to onViewClicked. unbind() detaches everything again.
 */
package com.pellatra.momoorderdisheshd.dilaogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.momoorderdisheshd.R;

public class OrderRemarkDialog_ViewBinding implements Unbinder {
  private OrderRemarkDialog target;

  private View btnCancelView;
  private View btnSureView;

  public OrderRemarkDialog_ViewBinding(OrderRemarkDialog target) {
    // Uses the window's decor view, which holds these views only after the dialog's content has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderRemarkDialog_ViewBinding(final OrderRemarkDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // Both buttons share onViewClicked, which tells them apart by view ID. The debouncing listener
    // drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderRemarkDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etNum = null;
    target.btnCancel = null;
    target.btnSure = null;

    // Removes the click listeners so the views no longer call into the dialog.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
