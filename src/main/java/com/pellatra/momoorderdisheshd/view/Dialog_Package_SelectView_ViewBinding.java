/*
 * Connects the views of Dialog_Package_SelectView to its fields and click handler. The constructor
 * looks up each required view in the inflated layout, casts it into the matching field, and sends
 * clicks on six views to onViewClicked through debouncing listeners. unbind clears those fields
 * and listeners, and it works once only; a second call throws.
 */
package com.pellatra.momoorderdisheshd.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.momoorderdisheshd.R;

public class Dialog_Package_SelectView_ViewBinding implements Unbinder {
  private Dialog_Package_SelectView target;

  /**
   * These views are kept only so that unbind can detach their listeners.
   */
  private View viewIvSubDish;

  private View viewLl1;

  private View viewIvAddDish;

  private View viewRlvPackageType;

  private View viewBtnBack;

  private View viewBtnOk;

  public Dialog_Package_SelectView_ViewBinding(Dialog_Package_SelectView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the field name in its message when the id is missing or
    // the view has a different type.
    target.ivDishPic = Utils.findRequiredViewAsType(source, R.id.iv_dish_Pic, "field 'ivDishPic'", RoundedImageView.class);
    target.tvDishName = Utils.findRequiredViewAsType(source, R.id.tv_dish_name, "field 'tvDishName'", TextView.class);
    target.tvDishTastePractice = Utils.findRequiredViewAsType(source, R.id.tv_dish_TastePractice, "field 'tvDishTastePractice'", TextView.class);
    target.tvDishPrice = Utils.findRequiredViewAsType(source, R.id.tv_dish_price, "field 'tvDishPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sub_dish, "field 'ivSubDish' and method 'onViewClicked'");
    target.ivSubDish = Utils.castView(view, R.id.iv_sub_dish, "field 'ivSubDish'", ImageView.class);
    viewIvSubDish = view;
    // The debouncing listener filters rapid repeated taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDishOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_dishOrder_number, "field 'tvDishOrderNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_dish, "field 'ivAddDish' and method 'onViewClicked'");
    target.ivAddDish = Utils.castView(view, R.id.iv_add_dish, "field 'ivAddDish'", ImageView.class);
    viewIvAddDish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = Utils.castView(view, R.id.ll1, "field 'll1'", LinearLayout.class);
    viewLl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler view also gets a click listener, though onViewClicked has no case for its id.
    view = Utils.findRequiredView(source, R.id.rlv_package_type, "field 'rlvPackageType' and method 'onViewClicked'");
    target.rlvPackageType = Utils.castView(view, R.id.rlv_package_type, "field 'rlvPackageType'", RecyclerView.class);
    viewRlvPackageType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvDishFlavor = Utils.findRequiredViewAsType(source, R.id.rlv_dishFlavor, "field 'rlvDishFlavor'", RecyclerView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    // The back and OK buttons are looked up only for their click listeners and get no field.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Dialog_Package_SelectView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDishPic = null;
    target.tvDishName = null;
    target.tvDishTastePractice = null;
    target.tvDishPrice = null;
    target.ivSubDish = null;
    target.tvDishOrderNumber = null;
    target.ivAddDish = null;
    target.ll1 = null;
    target.rlvPackageType = null;
    target.rlvDishFlavor = null;
    target.tvDiscountPrice = null;

    // Removing the listeners drops their references to the dialog object.
    viewIvSubDish.setOnClickListener(null);
    viewIvSubDish = null;
    viewIvAddDish.setOnClickListener(null);
    viewIvAddDish = null;
    viewLl1.setOnClickListener(null);
    viewLl1 = null;
    viewRlvPackageType.setOnClickListener(null);
    viewRlvPackageType = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
