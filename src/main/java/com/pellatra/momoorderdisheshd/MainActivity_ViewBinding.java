/*
 * Butter Knife binding for the home screen: it looks up the activity's views under a root view,
 * assigns them to its fields, and wires six views to click handlers. Five taps go to
 * onViewClicked(View), which switches on the view id; the user-switch label goes to the
 * no-argument onViewClicked(). unbind() nulls the fields and removes every listener it set.
 */
package com.pellatra.momoorderdisheshd;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each clickable view is kept here so unbind() can remove its listener after the activity's
   * fields are nulled.
   */
  private View coverBgClickView;

  private View startOrderClickView;

  private View waiterOpClickView;

  private View consumptionDetailsClickView;

  private View setupClickView;

  private View userSwitchClickView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the decor view, so the activity must call setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Optional lookup: a layout without this id leaves the field null instead of throwing.
    target.tvRestaurantName = Utils.findOptionalViewAsType(source, R.id.tv_restaurant_name, "field 'tvRestaurantName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cover_bg, "field 'coverBg' and method 'onViewClicked'");
    target.coverBg = Utils.castView(view, R.id.cover_bg, "field 'coverBg'", ImageView.class);
    coverBgClickView = view;
    // Debouncing listener, so a rapid second tap on any bound view is ignored instead of firing
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_order, "field 'llStartOrder' and method 'onViewClicked'");
    target.llStartOrder = Utils.castView(view, R.id.ll_start_order, "field 'llStartOrder'", LinearLayout.class);
    startOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_waiter_Op, "field 'llWaiterOp' and method 'onViewClicked'");
    target.llWaiterOp = Utils.castView(view, R.id.ll_waiter_Op, "field 'llWaiterOp'", LinearLayout.class);
    waiterOpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_consumption_details, "field 'llConsumptionDetails' and method 'onViewClicked'");
    target.llConsumptionDetails = Utils.castView(view, R.id.ll_consumption_details, "field 'llConsumptionDetails'", LinearLayout.class);
    consumptionDetailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setup, "field 'llSetup' and method 'onViewClicked'");
    target.llSetup = Utils.castView(view, R.id.ll_setup, "field 'llSetup'", LinearLayout.class);
    setupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_switch, "field 'tvUserSwitch' and method 'onViewClicked'");
    target.tvUserSwitch = Utils.castView(view, R.id.tv_user_switch, "field 'tvUserSwitch'", TextView.class);
    userSwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This view uses the no-argument overload, so its handler does not depend on the view id.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes any later unbind() call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRestaurantName = null;
    target.tvTime = null;
    target.tvDate = null;
    target.coverBg = null;
    target.llStartOrder = null;
    target.llWaiterOp = null;
    target.llConsumptionDetails = null;
    target.llSetup = null;
    target.tvPhone = null;
    target.tvUserSwitch = null;

    coverBgClickView.setOnClickListener(null);
    coverBgClickView = null;
    startOrderClickView.setOnClickListener(null);
    startOrderClickView = null;
    waiterOpClickView.setOnClickListener(null);
    waiterOpClickView = null;
    consumptionDetailsClickView.setOnClickListener(null);
    consumptionDetailsClickView = null;
    setupClickView.setOnClickListener(null);
    setupClickView = null;
    userSwitchClickView.setOnClickListener(null);
    userSwitchClickView = null;
  }
}
