/*
 * Lists the dishes already chosen for a set meal. Each row shows the name, the amount as a whole
 * number and a bracketed line of practice, flavour and other requirement. When built with isShow
 * true, plus and minus buttons edit the list passed to the constructor directly. Plus adds one to
 * the amount. Minus subtracts one and removes the dish when it would reach zero. Every row is then
 * redrawn, and because the list is the caller's own, the caller sees these changes.
 */
package com.pellatra.momoorderdisheshd.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.model.Dish_Practice;
import com.pellatra.momoorderdisheshd.model.ReplaceDishBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

/**
 * 套餐已选菜品列表adapter
 */

public class TaoCanDishChooseItemAdapter extends BaseQuickAdapter<ReplaceDishBean, BaseViewHolder> {
    private List<ReplaceDishBean> alreadyAddList;
    /**
     * Only the two-argument constructor can set this. It decides whether the plus and minus
     * buttons are shown and wired.
     */
    private boolean        isShow = false;
    private ImageView      iv_sub_dish;
    private ImageView      iv_add_dish;
    private TextView       tv_taocanitemzfkw;
    private TextView       tv_dishOrder_number;
    /**
     * Holds the dish last clicked with plus or minus.
     */
    private ReplaceDishBean selectDish;
    private TextView       tv_taocanitemname;

    public TaoCanDishChooseItemAdapter(List<ReplaceDishBean> data) {
        super( R.layout.item_addtaocandishitem, data );
        alreadyAddList = data;
    }

    public TaoCanDishChooseItemAdapter(List<ReplaceDishBean> data, boolean isShow) {
        super( R.layout.item_addtaocandishitem, data );
        this.isShow = isShow;
        alreadyAddList = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, ReplaceDishBean item) {

        tv_taocanitemname = (TextView) helper.getView( R.id.tv_taocanitemname );
        iv_sub_dish = (ImageView) helper.getView( R.id.iv_sub_dish );
        iv_add_dish = (ImageView) helper.getView( R.id.iv_add_dish );
        tv_taocanitemzfkw = (TextView) helper.getView( R.id.tv_taocanitemzfkw );
        tv_dishOrder_number = helper.getView( R.id.tv_choosotaocan_number );

        tv_taocanitemname.setText( item.getDishName() );
        // The int cast drops any fraction, so 2.0 shows as "2" and 1.5 shows as "1".
        tv_dishOrder_number.setText( "" + (int) item.getAmount() + "" );

        // Only rows with a practice string get the bracketed line; other rows get empty text,
        // whatever their flavour.
        if (!TextUtils.isEmpty( item.getDishPractice() )) {
            Map<String, String> hashMap = item.getDish_PracticeMap();
            StringBuilder Kouwei = new StringBuilder( "(" );
            //有做法有口味添加做法口味
            for (String s : hashMap.values()) {
                String zuofaName = new Gson().fromJson( s, Dish_Practice.class ).getZuoFaName();
                Kouwei.append( zuofaName + "," );
            }
            if (!TextUtils.isEmpty( item.getDishFlavor() )) {
                for (String s : item.getDish_FlavorMap().values()) {
                    Kouwei.append( s );
                }
            }
            if (TextUtils.isEmpty( item.getOtherQuire() )) {
                Kouwei.append( ")" );
            } else Kouwei.append( item.getOtherQuire() + ")" );

            // "()" means nothing was appended, so the line is hidden.
            if (!Kouwei.toString().equals( "()" )) {
                tv_taocanitemzfkw.setText( Kouwei.toString() );
                tv_taocanitemzfkw.setVisibility( View.VISIBLE );
            } else tv_taocanitemzfkw.setVisibility( View.GONE );
        } else tv_taocanitemzfkw.setText( "" );

        if (isShow) {
            iv_sub_dish.setVisibility( View.VISIBLE );
            iv_add_dish.setVisibility( View.VISIBLE );
            // Listeners are re-set on each bind. The holder's current position is used as the
            // index into alreadyAddList.
            iv_add_dish.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        int position = helper.getPosition();
                        selectDish = alreadyAddList.get( position );
                        double amount = selectDish.getAmount();
                        amount += 1;
                        selectDish.setAmount( amount );
                        // Redraws every row so the new amount is shown.
                        notifyDataSetChanged();
                    } catch (Exception e) {
                        Log.v( "zzzzzz", "error！！" + e.toString() );
                    }
                }
            } );
            iv_sub_dish.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        int position = helper.getPosition();
                        selectDish = alreadyAddList.get( position );
                        double amount = selectDish.getAmount();
                        // An amount of zero or less is left unchanged. An amount of 1 removes the
                        // dish, and an amount of 3 becomes 2.
                        if (amount > 0) {
                            if (amount - 1 == 0) {
                                alreadyAddList.remove( selectDish );
                            } else selectDish.setAmount( amount - 1 );
                        }
                        notifyDataSetChanged();
                    } catch (Exception e) {
                        Log.v( "zzzzzz", "error！！" + e.toString() );
                    }
                }
            } );
        }

    }
}
