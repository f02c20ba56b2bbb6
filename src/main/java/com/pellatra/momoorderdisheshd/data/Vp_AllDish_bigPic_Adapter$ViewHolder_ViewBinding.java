/*
 * Binds the sixteen view fields of the big-picture adapter's ViewHolder to the views inside one
 * inflated dish page, and releases them again. The constructor looks up each view by ID in the
 * source view and stores it on the holder. unbind() clears the same fields and works only once per
 * instance.
 */
package com.pellatra.momoorderdisheshd.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatra.momoorderdisheshd.R;

import pl.droidsonroids.gif.GifImageView;

public class Vp_AllDish_bigPic_Adapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. unbind() sets it to null so that a second unbind() call can
     * be detected.
     */
    private Vp_AllDish_bigPic_Adapter.ViewHolder target;

    public Vp_AllDish_bigPic_Adapter$ViewHolder_ViewBinding(Vp_AllDish_bigPic_Adapter.ViewHolder target, View source) {
        this.target = target;

        target.gifvDishPic = Utils.findRequiredViewAsType(source, R.id.gifv_dish_Pic, "field 'gifvDishPic'", GifImageView.class);
        target.ivSellDone = Utils.findRequiredViewAsType(source, R.id.iv_sell_done, "field 'ivSellDone'", ImageView.class);
        target.tvDishName = Utils.findRequiredViewAsType(source, R.id.tv_dish_name, "field 'tvDishName'", TextView.class);
        target.tvDishPrice = Utils.findRequiredViewAsType(source, R.id.tv_dish_price, "field 'tvDishPrice'", TextView.class);
        target.tvDishNumber = Utils.findRequiredViewAsType(source, R.id.tv_dish_number, "field 'tvDishNumber'", TextView.class);
        target.tvDishIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_dish_introduce, "field 'tvDishIntroduce'", TextView.class);
        target.tvDishModify = Utils.findRequiredViewAsType(source, R.id.tv_dish_modify, "field 'tvDishModify'", TextView.class);
        target.ivSubDish = Utils.findRequiredViewAsType(source, R.id.iv_sub_dish, "field 'ivSubDish'", ImageView.class);
        target.tvDishOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_dishOrder_number, "field 'tvDishOrderNumber'", TextView.class);
        target.ivAddDish = Utils.findRequiredViewAsType(source, R.id.iv_add_dish, "field 'ivAddDish'", ImageView.class);
        target.tvSelectSpec = Utils.findRequiredViewAsType(source, R.id.tv_select_spec, "field 'tvSelectSpec'", TextView.class);
        target.tvSelectZf = Utils.findRequiredViewAsType(source, R.id.tv_select_zf, "field 'tvSelectZf'", TextView.class);
        target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
        target.iv_dish_package = Utils.findRequiredViewAsType(source, R.id.iv_dish_package, "field 'iv_dish_package'", ImageView.class);
        target.tv_dishPackage_number = Utils.findRequiredViewAsType(source, R.id.tv_dishPackage_number, "field 'tv_dishPackage_number'", TextView.class);
        target.tv_discount_price = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tv_discount_price'", TextView.class);
    }

    /**
     * Copies the target to a local and clears the field before nulling the views. A repeated call
     * then finds null and throws instead of quietly doing nothing.
     */
    @Override
    public void unbind() {
        Vp_AllDish_bigPic_Adapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference the constructor set, so the holder no longer keeps this
        // page's views reachable.
        target.gifvDishPic = null;
        target.ivSellDone = null;
        target.tvDishName = null;
        target.tvDishPrice = null;
        target.tvDishNumber = null;
        target.tvDishIntroduce = null;
        target.tvDishModify = null;
        target.ivSubDish = null;
        target.tvDishOrderNumber = null;
        target.ivAddDish = null;
        target.tvSelectSpec = null;
        target.tvSelectZf = null;
        target.llView = null;
        target.iv_dish_package = null;
        target.tv_dishPackage_number = null;
        target.tv_discount_price = null;
    }
}
