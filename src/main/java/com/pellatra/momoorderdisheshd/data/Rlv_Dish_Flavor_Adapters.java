/*
 * Renders dish flavors as toggle buttons whose selection lives in a map that the caller supplies.
 * That map is changed in place, keyed by flavor UID, so the caller reads the choices from the same
 * object afterwards. convert paints each label as selected or unselected according to whether its
 * UID is in the map. onClick flips that membership and rebinds the one row so convert repaints it.
 */
package com.pellatra.momoorderdisheshd.data;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.model.Dish_Flavor;

import java.util.List;
import java.util.Map;

public class Rlv_Dish_Flavor_Adapters extends BaseAdapters<Dish_Flavor> implements View.OnClickListener {

    private Map<String, String> dish_FlavorMap;

    public Rlv_Dish_Flavor_Adapters(Context context, int layoutId, List<Dish_Flavor> datas, Map<String, String> dish_FlavorMap) {
        super(context, layoutId, datas);

        this.dish_FlavorMap = dish_FlavorMap;
    }

    @Override
    public void convert(RecyclerView.ViewHolder holder, int position, Dish_Flavor bean) {

        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;

        TextView tv_name = baseViewHolder.getView(R.id.tv_name);

        tv_name.setText(bean.getKWName());

        // A null map renders every flavor unselected, while any UID present counts as selected.
        String uid = dish_FlavorMap != null ? dish_FlavorMap.get(bean.getUID()) : null;
        if (uid != null) {
            tv_name.setBackgroundResource(R.drawable.tv_selected_bg);
            tv_name.setTextColor(Color.WHITE);

        } else {
            tv_name.setBackgroundResource(R.drawable.btn_orange_full_border);
            tv_name.setTextColor(Color.parseColor("#ff663f"));

        }

        // The adapter position is stored as the tag so that the one shared listener can find the
        // matching bean in mDatas.
        tv_name.setTag(position);
        tv_name.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        int position = (int) v.getTag();

        Dish_Flavor bean = mDatas.get(position);

        String Uid = bean.getUID();
        String flavor = this.dish_FlavorMap.get(Uid);
        if (flavor == null) {
            // The value stored is the flavor's display name, so the map gives UID to name for
            // every chosen flavor, and a second click removes the entry.
            this.dish_FlavorMap.put(Uid, bean.getKWName());
        } else {
            this.dish_FlavorMap.remove(Uid);
        }
        notifyItemChanged(position);

    }

}
