/*
 * Connects the annotated view fields of Rlv_OrderedOp_Adapters.MyViewHolder to views in an item
 * layout, and disconnects them again. ButterKnife.bind in MyViewHolder's constructor is what
 * creates this object, with the row view as source. Construction resolves every field at once, so
 * a holder either has all thirteen views or binding fails. unbind then nulls the same thirteen
 * fields and drops the holder reference.
 */
package com.pellatra.momoorderdisheshd.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatra.momoorderdisheshd.R;

public class Rlv_OrderedOp_Adapters$MyViewHolder_ViewBinding implements Unbinder {
  private Rlv_OrderedOp_Adapters.MyViewHolder target;

  public Rlv_OrderedOp_Adapters$MyViewHolder_ViewBinding(Rlv_OrderedOp_Adapters.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails immediately, citing the quoted field name, if the id is absent
    // from source or the view is not of the given class. Each id therefore has to exist in
    // rlv_orderedop_item with a matching type.
    target.ivUpDishWay = Utils.findRequiredViewAsType(source, R.id.iv_upDish_way, "field 'ivUpDishWay'", ImageView.class);
    target.tvDishName = Utils.findRequiredViewAsType(source, R.id.tv_dish_name, "field 'tvDishName'", TextView.class);
    target.tvPracticeOrTaste = Utils.findRequiredViewAsType(source, R.id.tv_practiceOrTaste, "field 'tvPracticeOrTaste'", TextView.class);
    target.tvDishNumber = Utils.findRequiredViewAsType(source, R.id.tv_dish_number, "field 'tvDishNumber'", TextView.class);
    target.tvDishPrice = Utils.findRequiredViewAsType(source, R.id.tv_dish_price, "field 'tvDishPrice'", TextView.class);
    target.tvDishStatus = Utils.findRequiredViewAsType(source, R.id.tv_dish_status, "field 'tvDishStatus'", TextView.class);
    target.tvDishOrderedSend = Utils.findRequiredViewAsType(source, R.id.tv_dishOrdered_send, "field 'tvDishOrderedSend'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.tvDishorderedTypename = Utils.findRequiredViewAsType(source, R.id.tv_dishOrdered_typeName, "field 'tvDishorderedTypename'", TextView.class);
    target.tv_Op = Utils.findRequiredViewAsType(source, R.id.tv_Op, "field 'tv_Op'", TextView.class);
    target.tv_upDish = Utils.findRequiredViewAsType(source, R.id.tv_upDish, "field 'tv_upDish'", TextView.class);
    target.tv_urgeDish = Utils.findRequiredViewAsType(source, R.id.tv_urgeDish, "field 'tv_urgeDish'", TextView.class);
    // The field named tv_practice_taste is bound to the id tv_dishpractice_taste, so renaming
    // either side means editing this line.
    target.tv_practice_taste = Utils.findRequiredViewAsType(source, R.id.tv_dishpractice_taste, "field 'tv_practice_taste'", TextView.class);
  }

  @Override
  public void unbind() {
    Rlv_OrderedOp_Adapters.MyViewHolder target = this.target;
    // The binding can be undone only once, and a second unbind throws because target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the method cannot run twice even if a later step
    // fails.
    this.target = null;

    target.ivUpDishWay = null;
    target.tvDishName = null;
    target.tvPracticeOrTaste = null;
    target.tvDishNumber = null;
    target.tvDishPrice = null;
    target.tvDishStatus = null;
    target.tvDishOrderedSend = null;
    target.tvSendTime = null;
    target.tvDishorderedTypename = null;
    target.tv_Op = null;
    target.tv_upDish = null;
    target.tv_urgeDish = null;
    target.tv_practice_taste = null;
  }
}
