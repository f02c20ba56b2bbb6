/*
 * Finds the dialog's rv field under a given root view and sets it by id, then clears it on unbind.
 * The one-argument constructor searches from the dialog window's decor view. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.pellatra.momoorderdisheshd.dilaogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatra.momoorderdisheshd.R;

public class ChooseModeDialog_ViewBinding implements Unbinder {
  private ChooseModeDialog target;

  public ChooseModeDialog_ViewBinding(ChooseModeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseModeDialog_ViewBinding(ChooseModeDialog target, View source) {
    this.target = target;

    // Throws if no view with this id exists under source, or if that view is not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseModeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call fails the null check above.
    this.target = null;

    target.rv = null;
  }
}
