/*
 * Butter Knife binding for the big-picture activity: it finds the pager, page-number text and two
 * icons under a root view, stores them in the activity's fields, and routes taps on the back and
 * shop icons to the activity's onViewClicked(View); unbind() reverses both steps.
 */
package com.pellatra.momoorderdisheshd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Dish_bigPicActivity_ViewBinding implements Unbinder {
  private Dish_bigPicActivity target;

  /**
   * Kept here so unbind() can detach the listener after the activity's own ivBack field has been
   * nulled.
   */
  private View ivBackView;

  private View ivShopView;

  public Dish_bigPicActivity_ViewBinding(Dish_bigPicActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public Dish_bigPicActivity_ViewBinding(final Dish_bigPicActivity target, View source) {
    this.target = target;

    // The "required" lookups throw if an id is missing from the layout, so the activity fails at
    // bind time rather than on first use.
    target.vpDishBigPic = Utils.findRequiredViewAsType(source, R.id.vp_dish_big_pic, "field 'vpDishBigPic'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPageNumber = Utils.findRequiredViewAsType(source, R.id.tv_page_number, "field 'tvPageNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shop, "field 'ivShop' and method 'onViewClicked'");
    target.ivShop = Utils.castView(view, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    ivShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Dish_bigPicActivity target = this.target;
    // The target is cleared first, so a second unbind() call throws here instead of touching
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpDishBigPic = null;
    target.ivBack = null;
    target.tvPageNumber = null;
    target.ivShop = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShopView.setOnClickListener(null);
    ivShopView = null;
  }
}
