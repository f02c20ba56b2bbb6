/*
 * Binds every view field of a Rlv_Dish_Ordereds_Adapters.MyViewHolder to its view in an inflated
 * row, and releases those fields again. The constructor resolves each layout id inside the given
 * source view. unbind clears the stored target first and then nulls each field, so each binding
 * object can be released once only.
 */
package com.pellatra.momoorderdisheshd.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatra.momoorderdisheshd.R;

public class Rlv_Dish_Ordereds_Adapters$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private Rlv_Dish_Ordereds_Adapters.MyViewHolder target;

  /**
   * source is the inflated row view. Each lookup passes the quoted field name for the error
   * message. Utils.findRequiredViewAsType fails if the id is absent from the layout or the view
   * has a different type, so both row layouts must contain all nineteen ids.
   */
  public Rlv_Dish_Ordereds_Adapters$MyViewHolder_ViewBinding(Rlv_Dish_Ordereds_Adapters.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvDishOrderedTypeName = Utils.findRequiredViewAsType(source, R.id.tv_dishOrdered_typeName, "field 'tvDishOrderedTypeName'", TextView.class);
    target.ivDishOrderedIsPackage = Utils.findRequiredViewAsType(source, R.id.iv_dishOrdered_isPackage, "field 'ivDishOrderedIsPackage'", ImageView.class);
    target.tvDishOrderedName = Utils.findRequiredViewAsType(source, R.id.tv_dishOrdered_Name, "field 'tvDishOrderedName'", TextView.class);
    target.ivSubDish = Utils.findRequiredViewAsType(source, R.id.iv_sub_dish, "field 'ivSubDish'", ImageView.class);
    target.tvDishOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_dishOrder_number, "field 'tvDishOrderNumber'", TextView.class);
    target.tv_check_num = Utils.findRequiredViewAsType(source, R.id.tv_check_num, "field 'tv_check_num'", TextView.class);
    target.ivAddDish = Utils.findRequiredViewAsType(source, R.id.iv_add_dish, "field 'ivAddDish'", ImageView.class);
    target.tvDishPrice = Utils.findRequiredViewAsType(source, R.id.tv_dish_price, "field 'tvDishPrice'", TextView.class);
    target.tvDishStatus = Utils.findRequiredViewAsType(source, R.id.tv_dish_status, "field 'tvDishStatus'", TextView.class);
    target.tvDishOrderedPerson = Utils.findRequiredViewAsType(source, R.id.tv_dishOrdered_person, "field 'tvDishOrderedPerson'", TextView.class);
    target.tvDishOrderedTime = Utils.findRequiredViewAsType(source, R.id.tv_dishOrdered_time, "field 'tvDishOrderedTime'", TextView.class);
    target.ivDishOrderedEdit = Utils.findRequiredViewAsType(source, R.id.iv_dishOrdered_edit, "field 'ivDishOrderedEdit'", ImageView.class);
    target.ivDishOrderedDel = Utils.findRequiredViewAsType(source, R.id.iv_dishOrdered_del, "field 'ivDishOrderedDel'", ImageView.class);
    target.iv_dishOut_method = Utils.findRequiredViewAsType(source, R.id.iv_dishOut_method, "field 'iv_dishOut_method'", ImageView.class);
    target.tv_add_prices = Utils.findRequiredViewAsType(source, R.id.tv_add_prices, "field 'tv_add_prices'", TextView.class);
    target.tv_practice_taste = Utils.findRequiredViewAsType(source, R.id.tv_practice_taste, "field 'tv_practice_taste'", TextView.class);
    target.xiaLaIcon = Utils.findRequiredViewAsType(source, R.id.tv_dishOrdered_package_xiala, "field 'xiaLaIcon'", ImageView.class);
    // Nested list used to show a package's item dishes. The adapter's row click toggles its
    // visibility.
    target.rlPackageItemDish = Utils.findRequiredViewAsType(source, R.id.rl_package_itemdish, "field 'rlPackageItemDish'", RecyclerView.class);
    target.llItemDish = Utils.findRequiredViewAsType(source, R.id.ll_dishitem, "field 'llItemDish'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Rlv_Dish_Ordereds_Adapters.MyViewHolder target = this.target;
    // Calling unbind twice throws here rather than silently nulling an already-cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the field writes, so the holder's views are no longer
    // reachable through this object once unbind returns.
    this.target = null;

    target.tvDishOrderedTypeName = null;
    target.ivDishOrderedIsPackage = null;
    target.tvDishOrderedName = null;
    target.ivSubDish = null;
    target.tvDishOrderNumber = null;
    target.tv_check_num = null;
    target.ivAddDish = null;
    target.tvDishPrice = null;
    target.tvDishStatus = null;
    target.tvDishOrderedPerson = null;
    target.tvDishOrderedTime = null;
    target.ivDishOrderedEdit = null;
    target.ivDishOrderedDel = null;
    target.iv_dishOut_method = null;
    target.tv_add_prices = null;
    target.tv_practice_taste = null;
    target.xiaLaIcon = null;
    target.rlPackageItemDish = null;
    target.llItemDish = null;
  }
}
