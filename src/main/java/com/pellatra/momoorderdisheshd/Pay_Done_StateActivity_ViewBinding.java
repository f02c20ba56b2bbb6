/*
 * Connects Pay_Done_StateActivity's annotated fields to views found under a root view. ivBack and
 * tvFiltrate are stored and given debouncing listeners that call onClick(View), which switches on
 * the view ID. rv is only looked up and cast. The two clickable views are also held here so unbind
 * can detach their listeners, and unbind works once only.
 */
package com.pellatra.momoorderdisheshd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Pay_Done_StateActivity_ViewBinding implements Unbinder {
  private Pay_Done_StateActivity target;

  private View view7f0800d0;

  private View view7f080219;

  public Pay_Done_StateActivity_ViewBinding(Pay_Done_StateActivity target) {
    // Uses the window's decor view as root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public Pay_Done_StateActivity_ViewBinding(final Pay_Done_StateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0800d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'tvFiltrate' and method 'onClick'");
    target.tvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    view7f080219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rv has no click handler, so no separate reference to it is kept.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Pay_Done_StateActivity target = this.target;
    // A second unbind throws, because the first clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvFiltrate = null;
    target.rv = null;

    // Detaching the listeners stops clicks from reaching the released activity.
    view7f0800d0.setOnClickListener(null);
    view7f0800d0 = null;
    view7f080219.setOnClickListener(null);
    view7f080219 = null;
  }
}
