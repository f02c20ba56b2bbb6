/*
 * Finds ChoosePrintDialog's two radio buttons and two buttons under a root view by id. No
 * listeners are attached here, because the dialog sets its own in initData. The one-argument
 * constructor searches from the dialog window's decor view. unbind clears all four fields and
 * throws if called a second time.
 */
package com.pellatra.momoorderdisheshd.dilaogs;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatra.momoorderdisheshd.R;

public class ChoosePrintDialog_ViewBinding implements Unbinder {
  private ChoosePrintDialog target;

  public ChoosePrintDialog_ViewBinding(ChoosePrintDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePrintDialog_ViewBinding(ChoosePrintDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type. A layout without one
    // of these views therefore fails when binding, not later in initData.
    target.rbKeyongdan = Utils.findRequiredViewAsType(source, R.id.rb_keyongdan, "field 'rbKeyongdan'", RadioButton.class);
    target.rbDuizhangdan = Utils.findRequiredViewAsType(source, R.id.rb_duizhangdan, "field 'rbDuizhangdan'", RadioButton.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  public void unbind() {
    ChoosePrintDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the null check above stops any repeated unbind.
    this.target = null;

    target.rbKeyongdan = null;
    target.rbDuizhangdan = null;
    target.btnCancel = null;
    target.btnSure = null;
  }
}
