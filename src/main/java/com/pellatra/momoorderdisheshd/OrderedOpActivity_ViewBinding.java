/*
 * Connects OrderedOpActivity's annotated fields and click methods to views found under a root
 * view. The constructor looks up each required view by ID, casts it into the target's field, and
 * attaches a debouncing click listener. The three whole-table buttons route to
 * onViewClicked(View), and the back view routes to onViewClicked(). Views that carry listeners are
 * also kept here so unbind can detach them. unbind clears the target's fields and every listener,
 * and works once only.
 */
package com.pellatra.momoorderdisheshd;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderedOpActivity_ViewBinding implements Unbinder {
  private OrderedOpActivity target;

  private View view7f08021b;

  private View view7f08021c;

  private View view7f08021a;

  private View view7f0800d0;

  public OrderedOpActivity_ViewBinding(OrderedOpActivity target) {
    // Uses the window's decor view as root, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public OrderedOpActivity_ViewBinding(final OrderedOpActivity target, View source) {
    this.target = target;

    View view;
    target.tvWaiterFuntionTitle = Utils.findRequiredViewAsType(source, R.id.tv_waiter_funtion_title, "field 'tvWaiterFuntionTitle'", TextView.class);
    target.rlvDishOrderedList = Utils.findRequiredViewAsType(source, R.id.rlv_dishOrdered_list, "field 'rlvDishOrderedList'", RecyclerView.class);
    // The description string names the field and method for the error raised when the ID is absent
    // from the tree.
    view = Utils.findRequiredView(source, R.id.tv_full_upDish, "field 'tvFullUpDish' and method 'onViewClicked'");
    target.tvFullUpDish = Utils.castView(view, R.id.tv_full_upDish, "field 'tvFullUpDish'", TextView.class);
    view7f08021b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can switch on its ID.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_full_urgeDish, "field 'tvFullUrgeDish' and method 'onViewClicked'");
    target.tvFullUrgeDish = Utils.castView(view, R.id.tv_full_urgeDish, "field 'tvFullUrgeDish'", TextView.class);
    view7f08021c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_full_stopDish, "field 'tvFullStopDish' and method 'onViewClicked'");
    target.tvFullStopDish = Utils.castView(view, R.id.tv_full_stopDish, "field 'tvFullStopDish'", TextView.class);
    view7f08021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field, only a click handler, so only the held reference is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0800d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderedOpActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWaiterFuntionTitle = null;
    target.rlvDishOrderedList = null;
    target.tvFullUpDish = null;
    target.tvFullUrgeDish = null;
    target.tvFullStopDish = null;

    // Detaching each listener stops clicks from reaching the released target.
    view7f08021b.setOnClickListener(null);
    view7f08021b = null;
    view7f08021c.setOnClickListener(null);
    view7f08021c = null;
    view7f08021a.setOnClickListener(null);
    view7f08021a = null;
    view7f0800d0.setOnClickListener(null);
    view7f0800d0 = null;
  }
}
