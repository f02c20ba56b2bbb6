/*
 * Wires Dialog_Waiter_OpDish to its inflated layout. Each of the nine annotated fields is looked
 * up by ID and cast to its declared type. The five clickable views (minus, quantity, plus, back,
 * OK) get listeners that forward to onViewClicked. unbind reverses this by nulling the fields and
 * detaching the listeners, and it may run only once.
 */
package com.pellatra.momoorderdisheshd.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.momoorderdisheshd.R;

public class Dialog_Waiter_OpDish_ViewBinding implements Unbinder {
  private Dialog_Waiter_OpDish target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's
   * fields have been cleared.
   */
  private View ivSubDishView;
  private View tvDishOrderNumberView;
  private View ivAddDishView;
  private View btnBackView;
  private View btnOkView;

  public Dialog_Waiter_OpDish_ViewBinding(final Dialog_Waiter_OpDish target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the ID; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_sub_dish, "field 'ivSubDish' and method 'onViewClicked'");
    // castView checks that the found view has the declared type, here ImageView.
    target.ivSubDish = Utils.castView(view, R.id.iv_sub_dish, "field 'ivSubDish'", ImageView.class);
    ivSubDishView = view;
    // Rapid repeat taps are filtered before reaching onViewClicked, so a quick double press on OK
    // is not handled as two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dishOrder_number, "field 'tvDishOrderNumber' and method 'onViewClicked'");
    target.tvDishOrderNumber = Utils.castView(view, R.id.tv_dishOrder_number, "field 'tvDishOrderNumber'", TextView.class);
    tvDishOrderNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_dish, "field 'ivAddDish' and method 'onViewClicked'");
    target.ivAddDish = Utils.castView(view, R.id.iv_add_dish, "field 'ivAddDish'", ImageView.class);
    ivAddDishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.rlvWay = Utils.findRequiredViewAsType(source, R.id.rlv_way, "field 'rlvWay'", RecyclerView.class);
    target.tvDishName = Utils.findRequiredViewAsType(source, R.id.tv_dish_name, "field 'tvDishName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWhatOp = Utils.findRequiredViewAsType(source, R.id.tv_WhatOp, "field 'tvWhatOp'", TextView.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
  }

  @Override
  public void unbind() {
    Dialog_Waiter_OpDish target = this.target;
    // A second unbind throws; Dialog_Waiter_OpDish.hide avoids this by unbinding only while the
    // dialog is showing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSubDish = null;
    target.tvDishOrderNumber = null;
    target.ivAddDish = null;
    target.rlvWay = null;
    target.tvDishName = null;
    target.btnBack = null;
    target.btnOk = null;
    target.tvWhatOp = null;
    target.tvWay = null;

    // Detaching the listeners drops the views' references to the target dialog object.
    ivSubDishView.setOnClickListener(null);
    ivSubDishView = null;
    tvDishOrderNumberView.setOnClickListener(null);
    tvDishOrderNumberView = null;
    ivAddDishView.setOnClickListener(null);
    ivAddDishView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
