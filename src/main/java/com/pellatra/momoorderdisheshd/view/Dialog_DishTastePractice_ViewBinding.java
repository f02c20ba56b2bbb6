/*
 * Binds the dish practice dialog. The constructor looks up each view by id into the dialog's
 * fields, casting each to its declared type. It also attaches debouncing click listeners to seven
 * views and keeps each of those views so unbind can detach its listener. The one-argument
 * constructor searches the dialog window's decor view, so the content view must already be set or
 * the required lookups fail. unbind clears the target first, then every field, then every
 * listener; a second call throws.
 */
package com.pellatra.momoorderdisheshd.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.momoorderdisheshd.R;

/**
 * Connects the practice dialog's fields to views in its layout, wires the click handlers, and
 * undoes both in unbind.
 */
public class Dialog_DishTastePractice_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private Dialog_DishTastePractice target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View ivCloseClickView;
  private View ll1ClickView;
  private View btnBackClickView;
  private View btnOkClickView;
  private View ivSubDishRlClickView;
  private View tvNumberClickView;
  private View ivAddDishRlClickView;

  public Dialog_DishTastePractice_ViewBinding(Dialog_DishTastePractice target) {
    // The decor view holds the dialog's whole content, so every id is searched inside it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: both practice layouts (landscape and portrait) must hold all of
   * these ids with these view types.
   */
  public Dialog_DishTastePractice_ViewBinding(final Dialog_DishTastePractice target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.ivDishPic = Utils.findRequiredViewAsType(source, R.id.iv_dish_Pic, "field 'ivDishPic'", RoundedImageView.class);
    target.tvDishName = Utils.findRequiredViewAsType(source, R.id.tv_dish_name, "field 'tvDishName'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvDishPrice = Utils.findRequiredViewAsType(source, R.id.tv_dish_price, "field 'tvDishPrice'", TextView.class);
    target.rlvDishPractice = Utils.findRequiredViewAsType(source, R.id.rlv_dishPractice, "field 'rlvDishPractice'", RecyclerView.class);
    target.rlvDishFlavor = Utils.findRequiredViewAsType(source, R.id.rlv_dishFlavor, "field 'rlvDishFlavor'", RecyclerView.class);
    target.etOtherRequirement = Utils.findRequiredViewAsType(source, R.id.et_other_Requirement, "field 'etOtherRequirement'", AppCompatEditText.class);
    // The view is fetched untyped first because the same object becomes both the field and the
    // holder of the listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    // The close icon goes to the no-argument onViewClicked, which hides the dialog. The other
    // clickable views go to the switch in onViewClicked(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // ll1 is both a bound field and a click target that goes to onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = Utils.castView(view, R.id.ll1, "field 'll1'", LinearLayout.class);
    ll1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are bound as fields only and get no listener.
    target.tvDishTastePractice = Utils.findRequiredViewAsType(source, R.id.tv_dish_TastePractice, "field 'tvDishTastePractice'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both RelativeLayouts and tvNumber report clicks through onViewClicked(View), which tells
    // them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.iv_sub_dish_rl, "field 'ivSubDishRl' and method 'onViewClicked'");
    target.ivSubDishRl = Utils.castView(view, R.id.iv_sub_dish_rl, "field 'ivSubDishRl'", RelativeLayout.class);
    ivSubDishRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onViewClicked'");
    target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
    tvNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_dish_rl, "field 'ivAddDishRl' and method 'onViewClicked'");
    target.ivAddDishRl = Utils.castView(view, R.id.iv_add_dish_rl, "field 'ivAddDishRl'", RelativeLayout.class);
    ivAddDishRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Dialog_DishTastePractice target = this.target;
    // Calling unbind twice is treated as an error instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.ivDishPic = null;
    target.tvDishName = null;
    target.tvDiscountPrice = null;
    target.tvDishPrice = null;
    target.rlvDishPractice = null;
    target.rlvDishFlavor = null;
    target.etOtherRequirement = null;
    target.ivClose = null;
    target.ll1 = null;
    target.tvDishTastePractice = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.btnBack = null;
    target.btnOk = null;
    target.ivSubDishRl = null;
    target.tvNumber = null;
    target.ivAddDishRl = null;

    // Each listener captures target, so removing it stops the views from keeping the dialog
    // reachable after unbind.
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    ll1ClickView.setOnClickListener(null);
    ll1ClickView = null;
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    btnOkClickView.setOnClickListener(null);
    btnOkClickView = null;
    ivSubDishRlClickView.setOnClickListener(null);
    ivSubDishRlClickView = null;
    tvNumberClickView.setOnClickListener(null);
    tvNumberClickView = null;
    ivAddDishRlClickView.setOnClickListener(null);
    ivAddDishRlClickView = null;
  }
}
