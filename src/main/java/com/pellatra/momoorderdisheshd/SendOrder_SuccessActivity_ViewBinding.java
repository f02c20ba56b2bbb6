/*
 * Connects SendOrder_SuccessActivity's annotated fields to its layout and routes taps on the
 * continue and home texts to onViewClicked(View), which branches on the view id. Listeners are
 * debounced, and unbind clears the fields and listeners.
 */
package com.pellatra.momoorderdisheshd;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SendOrder_SuccessActivity_ViewBinding implements Unbinder {
  private SendOrder_SuccessActivity target;

  private View tvContinueOrderView;
  private View tvHomeView;

  /**
   * Binds against the decor view, so setContentView must have run first, as in onCreate.
   */
  public SendOrder_SuccessActivity_ViewBinding(SendOrder_SuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendOrder_SuccessActivity_ViewBinding(final SendOrder_SuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.rlvFailDish = Utils.findRequiredViewAsType(source, R.id.rlv_failDish, "field 'rlvFailDish'", RecyclerView.class);
    target.tvFailDishTitle = Utils.findRequiredViewAsType(source, R.id.tv_failDish_title, "field 'tvFailDishTitle'", TextView.class);
    // Fails at bind time if the layout lacks this id; the same view is kept so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_continueOrder, "field 'tvContinueOrder' and method 'onViewClicked'");
    target.tvContinueOrder = Utils.castView(view, R.id.tv_continueOrder, "field 'tvContinueOrder'", TextView.class);
    tvContinueOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    tvHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendOrder_SuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvFailDish = null;
    target.tvFailDishTitle = null;
    target.tvContinueOrder = null;
    target.tvHome = null;

    tvContinueOrderView.setOnClickListener(null);
    tvContinueOrderView = null;
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
  }
}
