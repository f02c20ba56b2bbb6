/*
 * Finds ChoosePayDialog's text view, list and cancel button under a root view, and connects the
 * cancel button's click to onViewClicked. The one-argument constructor searches from the dialog
 * window's decor view. unbind clears the fields, removes the click listener and works only once.
 */
package com.pellatra.momoorderdisheshd.dilaogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.momoorderdisheshd.R;

public class ChoosePayDialog_ViewBinding implements Unbinder {
  private ChoosePayDialog target;

  /**
   * The button view is kept here so unbind can still remove its listener after the target field is
   * cleared.
   */
  private View btnCancelJieSuanView;

  public ChoosePayDialog_ViewBinding(ChoosePayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePayDialog_ViewBinding(final ChoosePayDialog target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    // Looked up first as a plain View, so the same reference is both cast into the field and given
    // the listener. The description names both the field and the method, for the error message if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.btnCancelJieSuan, "field 'btnCancelJieSuan' and method 'onViewClicked'");
    target.btnCancelJieSuan = Utils.castView(view, R.id.btnCancelJieSuan, "field 'btnCancelJieSuan'", Button.class);
    btnCancelJieSuanView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap on
    // cancel calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    this.target = null;

    target.tv = null;
    target.rv = null;
    target.btnCancelJieSuan = null;

    // Removing the listener means the button no longer holds a reference to the dialog.
    btnCancelJieSuanView.setOnClickListener(null);
    btnCancelJieSuanView = null;
  }
}
