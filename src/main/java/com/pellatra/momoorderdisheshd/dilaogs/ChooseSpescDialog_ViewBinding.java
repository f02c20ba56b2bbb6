/*
 * Connects the ChooseSpescDialog fields to views found by id in a source view, and routes clicks
 * on btnPositive and btnNegative to its onViewClicked. ButterKnife.bind(this, v) in the dialog
 * reaches the two-argument constructor with the inflated layout as source. unbind clears the
 * fields and click listeners, and may run only once per binding.
 */
package com.pellatra.momoorderdisheshd.dilaogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.momoorderdisheshd.R;

public class ChooseSpescDialog_ViewBinding implements Unbinder {
  private ChooseSpescDialog target;

  private View view7f08005e;

  private View view7f08005d;

  public ChooseSpescDialog_ViewBinding(ChooseSpescDialog target) {
    // Uses the window's decor view as the source, so this form only finds views once the content
    // has been installed on the window.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseSpescDialog_ViewBinding(final ChooseSpescDialog target, View source) {
    this.target = target;

    View view;
    target.rvCsd = Utils.findRequiredViewAsType(source, R.id.rv_csd, "field 'rvCsd'", RecyclerView.class);
    target.sdv = Utils.findRequiredViewAsType(source, R.id.sdv, "field 'sdv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // Both buttons share onViewClicked, which tells them apart by view id. Their views are kept so
    // that unbind can detach the listeners.
    view = Utils.findRequiredView(source, R.id.btnPositive, "field 'btnPositive' and method 'onViewClicked'");
    target.btnPositive = Utils.castView(view, R.id.btnPositive, "field 'btnPositive'", Button.class);
    view7f08005e = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
    // click has been handled, which avoids double confirms.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNegative, "field 'btnNegative' and method 'onViewClicked'");
    target.btnNegative = Utils.castView(view, R.id.btnNegative, "field 'btnNegative'", Button.class);
    view7f08005d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvGuiGe = Utils.findRequiredViewAsType(source, R.id.tvGuiGe, "field 'tvGuiGe'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseSpescDialog target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCsd = null;
    target.sdv = null;
    target.tvName = null;
    target.tvPrice = null;
    target.btnPositive = null;
    target.btnNegative = null;
    target.tvGuiGe = null;

    view7f08005e.setOnClickListener(null);
    view7f08005e = null;
    view7f08005d.setOnClickListener(null);
    view7f08005d = null;
  }
}
