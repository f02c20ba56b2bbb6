/*
 * Binds Consumption_DetailsActivity's tv view and its click handler, and undoes both. The
 * constructor finds the required view in the source, stores it in target.tv and routes debounced
 * clicks to onViewClicked; unbind clears the field and the listener, and a second unbind throws
 * because target is already null.
 */
package com.pellatra.momoorderdisheshd;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Consumption_DetailsActivity_ViewBinding implements Unbinder {
  private Consumption_DetailsActivity target;

  private View tvClickView;

  public Consumption_DetailsActivity_ViewBinding(Consumption_DetailsActivity target) {
    // Uses the decor view so the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public Consumption_DetailsActivity_ViewBinding(final Consumption_DetailsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv, "field 'tv' and method 'onViewClicked'");
    target.tv = Utils.castView(view, R.id.tv, "field 'tv'", TextView.class);
    tvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    Consumption_DetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;

    tvClickView.setOnClickListener(null);
    tvClickView = null;
  }
}
