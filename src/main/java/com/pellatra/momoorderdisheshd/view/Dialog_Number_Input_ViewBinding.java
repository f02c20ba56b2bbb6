/*
 * Connects Dialog_Number_Input to its layout. The constructor finds the RecyclerView, the entry
 * text, the delete icon and the dish-name view by id and routes delete clicks to onViewClicked;
 * unbind releases them.
 */
package com.pellatra.momoorderdisheshd.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.momoorderdisheshd.R;

public class Dialog_Number_Input_ViewBinding implements Unbinder {
  private Dialog_Number_Input target;

  /**
   * Keeps the delete icon so unbind can clear its click listener.
   */
  private View view7f0800e0;

  public Dialog_Number_Input_ViewBinding(Dialog_Number_Input target, View source) {
    this.target = target;

    View view;
    target.rlvNumberInput = Utils.findRequiredViewAsType(source, R.id.rlv_number_input, "field 'rlvNumberInput'", RecyclerView.class);
    target.tvInputStr = Utils.findRequiredViewAsType(source, R.id.tv_input_str, "field 'tvInputStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_input_del, "field 'ivInputDel' and method 'onViewClicked'");
    target.ivInputDel = Utils.castView(view, R.id.iv_input_del, "field 'ivInputDel'", ImageView.class);
    view7f0800e0 = view;
    // Debounced, so a rapid repeat tap on delete is not handled while the previous one is still in
    // progress.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvDishName = Utils.findRequiredViewAsType(source, R.id.tv_dish_name, "field 'tvDishName'", TextView.class);
  }

  @Override
  public void unbind() {
    Dialog_Number_Input target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvNumberInput = null;
    target.tvInputStr = null;
    target.ivInputDel = null;
    target.tvDishName = null;

    view7f0800e0.setOnClickListener(null);
    view7f0800e0 = null;
  }
}
