/*
 * Binds TempDialog's title, name field and two buttons to views found under a given root, and
 * routes clicks on both buttons to onViewClicked through debouncing listeners. unbind reverses
 * this by clearing the dialog's fields and removing both click listeners, and it may run only
 * once.
 */
package com.pellatra.momoorderdisheshd.dilaogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.momoorderdisheshd.R;

public class TempDialog_ViewBinding implements Unbinder {
  private TempDialog target;

  private View btnSendView;
  private View btnRefundView;

  public TempDialog_ViewBinding(TempDialog target) {
    // With one argument, views are looked up in the dialog window's decor view; the two-argument
    // form takes any root, such as the layout TempDialog inflates.
    this(target, target.getWindow().getDecorView());
  }

  public TempDialog_ViewBinding(final TempDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
    // The view is kept here so unbind can detach its listener after the dialog's field has been
    // cleared.
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refund, "field 'btnRefund' and method 'onViewClicked'");
    target.btnRefund = Utils.castView(view, R.id.btn_refund, "field 'btnRefund'", TextView.class);
    btnRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TempDialog target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editName = null;
    target.btnSend = null;
    target.btnRefund = null;

    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnRefundView.setOnClickListener(null);
    btnRefundView = null;
  }
}
