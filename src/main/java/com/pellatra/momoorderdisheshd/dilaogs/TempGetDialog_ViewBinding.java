/*
 * Binds TempGetDialog's RecyclerView field to the rv view under a given root and clears it on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.pellatra.momoorderdisheshd.dilaogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatra.momoorderdisheshd.R;

public class TempGetDialog_ViewBinding implements Unbinder {
  private TempGetDialog target;

  public TempGetDialog_ViewBinding(TempGetDialog target) {
    // Without a root, views are looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TempGetDialog_ViewBinding(TempGetDialog target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TempGetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
