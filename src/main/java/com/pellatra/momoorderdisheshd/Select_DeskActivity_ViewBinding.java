/*
 * Connects Select_DeskActivity's annotated fields to views in its layout and routes taps on four
 * of them to its click handlers. The back icon, back-to-waiter text and OK text call
 * onViewClicked(View), which branches on the view id, while the hall label calls the no-argument
 * overload. Listeners are debounced, and unbind clears fields and listeners.
 */
package com.pellatra.momoorderdisheshd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Select_DeskActivity_ViewBinding implements Unbinder {
  private Select_DeskActivity target;

  private View ivBackView;
  private View tvBackWaiterView;
  private View tvOkSelectView;
  private View tvSelectHallView;

  /**
   * Binds against the decor view, so the activity's content view must already be set, as onCreate
   * does before ButterKnife.bind.
   */
  public Select_DeskActivity_ViewBinding(Select_DeskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Select_DeskActivity_ViewBinding(final Select_DeskActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the layout lacks this id, instead of leaving the
    // field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWaiterFuntionTitle = Utils.findRequiredViewAsType(source, R.id.tv_waiter_funtion_title, "field 'tvWaiterFuntionTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back_waiter, "field 'tvBackWaiter' and method 'onViewClicked'");
    target.tvBackWaiter = Utils.castView(view, R.id.tv_back_waiter, "field 'tvBackWaiter'", TextView.class);
    tvBackWaiterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok_select, "field 'tvOkSelect' and method 'onViewClicked'");
    target.tvOkSelect = Utils.castView(view, R.id.tv_ok_select, "field 'tvOkSelect'", TextView.class);
    tvOkSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvDesk = Utils.findRequiredViewAsType(source, R.id.rlv_desk, "field 'rlvDesk'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_Hall, "field 'tvSelectHall' and method 'onViewClicked'");
    target.tvSelectHall = Utils.castView(view, R.id.tv_select_Hall, "field 'tvSelectHall'", TextView.class);
    tvSelectHallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Goes to the no-argument overload, which opens the hall popup.
        target.onViewClicked();
      }
    });
    target.vMask = Utils.findRequiredView(source, R.id.v_Mask, "field 'vMask'");
  }

  /**
   * A second call throws; clearing the listeners drops the views' references back to the activity.
   */
  @Override
  public void unbind() {
    Select_DeskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvWaiterFuntionTitle = null;
    target.tvBackWaiter = null;
    target.tvOkSelect = null;
    target.rlvDesk = null;
    target.tvSelectHall = null;
    target.vMask = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBackWaiterView.setOnClickListener(null);
    tvBackWaiterView = null;
    tvOkSelectView.setOnClickListener(null);
    tvOkSelectView = null;
    tvSelectHallView.setOnClickListener(null);
    tvSelectHallView = null;
  }
}
