/*
 * Wires Dialog_Modify_TempDish to its inflated layout. The constructor looks up each view by id,
 * assigns it to the dialog's fields and routes both button clicks to the same onViewClicked, which
 * tells them apart by id; unbind undoes all of this.
 */
package com.pellatra.momoorderdisheshd.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.momoorderdisheshd.R;

public class Dialog_Modify_TempDish_ViewBinding implements Unbinder {
  private Dialog_Modify_TempDish target;

  /**
   * Holds the back button so unbind can remove its click listener; view7f080065 does the same for
   * the OK button.
   */
  private View view7f08005f;

  private View view7f080065;

  public Dialog_Modify_TempDish_ViewBinding(Dialog_Modify_TempDish target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an exception naming the field if the id is missing from the
    // layout or has the wrong view type.
    target.etDishName = Utils.findRequiredViewAsType(source, R.id.et_dish_name, "field 'etDishName'", EditText.class);
    target.etDishPrice = Utils.findRequiredViewAsType(source, R.id.et_dish_price, "field 'etDishPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    view7f08005f = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
    // handled, so a quick double tap on OK is not reported twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view7f080065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    Dialog_Modify_TempDish target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDishName = null;
    target.etDishPrice = null;
    target.btnBack = null;
    target.btnOk = null;
    target.tvTitle = null;

    view7f08005f.setOnClickListener(null);
    view7f08005f = null;
    view7f080065.setOnClickListener(null);
    view7f080065 = null;
  }
}
