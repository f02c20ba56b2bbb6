/*
 * Shows the dishes that can fill one slot of a set meal as a horizontal row and lets the user pick
 * up to the slot's allowed count. The current picks live in a map shared with the parent adapter:
 * the key is a set-meal dish ID and the value is a list of ReplaceDishBean JSON strings. convert
 * reads that map to draw each dish as picked or dimmed. onClick changes the map and the
 * BxDishBean's picked list together, redraws the row and reports the position through the
 * listener. A selectNum of 0 marks a fixed slot, where every dish shows as picked and clicks do
 * nothing.
 */
package com.pellatra.momoorderdisheshd.data;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.Dish_ListActivity;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_Item_Listeners;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.model.BartenderForOut;
import com.pellatra.momoorderdisheshd.model.BxDishBean;
import com.pellatra.momoorderdisheshd.model.ReplaceDishBean;
import com.pellatra.momoorderdisheshd.model.Setup_Info;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.DishFileUtils;
import com.pellatra.momoorderdisheshd.view.RoundedImageView;
import com.google.gson.Gson;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each instance is built by Rlv_PackageDishType_Adapters for one slot, and all instances write
 * into the same packageDishMap.
 */
public class Rlv_PackageDishItem_Adapters extends BaseAdapters<ReplaceDishBean> implements View.OnClickListener {
    private Setup_Info setup_info;
    private int position = -1;
    /**
     * The picture directory that convert searches for dish images by file name.
     */
    private File file = CmmUtil.getPic_FilePath(mContext);
    private CmmUtil cmmUtil = new CmmUtil();
    private int selectNum;
    private boolean isSingle;
    /**
     * Shared with the parent adapter and its siblings; only the entry under setMealDishID is read
     * or written here.
     */
    private Map<String, List<String>> packageDishMap;
    private List<String> packageSelectDishList;
    private List<ReplaceDishBean> selectReplaceDish = new ArrayList<>();
    private String dishID;
    private String setMealDishID;
    private Rlv_Item_Listeners rlv_item_listeners;
    private BxDishBean bxDishBean;
    private Context context;

    /**
     * The list shown is bxDishBean.getReplaceDish(), so the adapter and bxDishBean work on the
     * same ReplaceDishBean objects; selectNum is how many dishes this slot allows, and 0 makes the
     * slot fixed.
     */
    public Rlv_PackageDishItem_Adapters(Context context, int layoutId, BxDishBean bxDishBean, int selectNum, Map<String, List<String>> packageDishMap, String dishID, String setMealDishID, Rlv_Item_Listeners listeners) {
        super(context, layoutId, bxDishBean.getReplaceDish());
        this.selectNum = selectNum;
        this.isSingle = this.selectNum == 1;
        this.packageSelectDishList = new ArrayList<>();
        this.packageDishMap = packageDishMap;
        this.dishID = dishID;
        this.setMealDishID = setMealDishID;
        this.rlv_item_listeners = listeners;
        this.bxDishBean = bxDishBean;
        this.context = context;
    }


    @Override
    public void convert(final RecyclerView.ViewHolder holder, int position, ReplaceDishBean replaceDishBean) {
        BaseViewHolder viewHolder = ((BaseViewHolder) holder);
        RoundedImageView iv_dish_package_itemImg = viewHolder.getView(R.id.iv_dish_package_itemImg);
        iv_dish_package_itemImg.setImageResource(R.mipmap.default_img);
        // Loaded on the first bind and reused after that, because the sold-out display below reads
        // its flag.
        if (setup_info == null) {
            setup_info = Setup_Info.getInfo(context);
        }
        final String dishID = replaceDishBean.getDishID();
        final String setMealDishID = replaceDishBean.getSetMealDishID();
        //获取文件夹下的图片
        final String fileNameStr = DishFileUtils.selectPath(dishID, mContext);

        // The image is looked up as jpeg, then png, then gif, and the first file that exists is
        // used; if none exists the default image set above stays.
        File jpegFile = new File(this.file, fileNameStr + ".jpeg");
        File pngFile = new File(this.file, fileNameStr + ".png");
        File gifFile = new File(this.file, fileNameStr + ".gif");
        if (jpegFile.exists()) {
            cmmUtil.LoadPic(mContext, jpegFile, iv_dish_package_itemImg);
        } else if (pngFile.exists()) {
            cmmUtil.LoadPic(mContext, pngFile, iv_dish_package_itemImg);

        } else if (gifFile.exists()) {
            cmmUtil.LoadPic(mContext, gifFile, iv_dish_package_itemImg);

        } else {
            iv_dish_package_itemImg.setImageResource(R.mipmap.default_img);
        }

        viewHolder.setTextView(R.id.iv_dish_package_itmeName, replaceDishBean.getDishName());
        // onClick reads this tag back to find the bound dish in mDatas.
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setOnClickListener(this);
        String json = new Gson().toJson(replaceDishBean);
        // The map is read again on every bind, so picks made by onClick show up after
        // notifyDataSetChanged.
        this.packageSelectDishList = this.packageDishMap.get(this.setMealDishID);
        if (packageSelectDishList == null) {
            packageSelectDishList = new ArrayList<>();
        }
        boolean mIsSelect = false;

        // Stored entries are parsed and matched by dishID only, so a stored entry still matches
        // when its other fields, such as UID, differ.
        for (int i = 0; i < this.packageSelectDishList.size(); i++) {
            String thisDishIDKey = this.packageSelectDishList.get(i);
            ReplaceDishBean replaceDishBean1 = new Gson().fromJson(thisDishIDKey, ReplaceDishBean.class);
            if (replaceDishBean1.getDishID().equals(replaceDishBean.getDishID())) {
                mIsSelect = true;
                break;
            }
        }


        TextView tv_dish_package_addPrice = viewHolder.getView(R.id.tv_dish_package_addPrice);
        final TextView iv_dish_guqing_num = viewHolder.getView(R.id.iv_dish_guqing_num);
        // The sold-out line only changes when the activity-wide map has entries; when it is null
        // or empty, the view keeps the visibility it already had.
        if (Dish_ListActivity.bartenderForOutMap != null && Dish_ListActivity.bartenderForOutMap.size() > 0) {


            BartenderForOut bartenderForOut = Dish_ListActivity.bartenderForOutMap.get(dishID);
            if (bartenderForOut != null) {
                // The remaining count is parsed as a double and formatted, so "3" becomes 剩余3份;
                // the setup flag decides whether the line is visible.
                Double is_GuQing = Double.parseDouble(bartenderForOut.getDishGQ_DishNum());
                if (!setup_info.isIs_ShowGuQingNum()) {//显示

                    iv_dish_guqing_num.setVisibility(View.VISIBLE);
                    iv_dish_guqing_num.setText("剩余" + (NumberFormat.getInstance()).format(is_GuQing) + "份");
                } else {

                    iv_dish_guqing_num.setVisibility(View.GONE);

                }
            } else {
                iv_dish_guqing_num.setVisibility(View.GONE);

            }

        }
        // A dish in a selectable slot that is not picked is dimmed to 0.6 alpha with no border and
        // no price; a picked dish, or any dish in a fixed slot, gets an orange border and its
        // surcharge.
        if (this.selectNum != 0 && !mIsSelect) {
            tv_dish_package_addPrice.setVisibility(View.INVISIBLE);
            iv_dish_package_itemImg.setBorderWidth(0);
            iv_dish_package_itemImg.setBorderColor(Color.BLACK);
            viewHolder.itemView.setAlpha(.6f);
        } else {
            // In a fixed slot every shown dish counts as chosen, so it is added to the picked list
            // the first time it is bound, and the contains check stops a rebind from adding it
            // again.
            if (this.selectNum == 0) {
                if (!this.bxDishBean.getAddReplaceDish().contains(replaceDishBean))
                this.bxDishBean.getAddReplaceDish().add(replaceDishBean);
            }
            iv_dish_package_itemImg.setBorderWidth(0);
            iv_dish_package_itemImg.setBorderWidth(6);
            iv_dish_package_itemImg.setBorderColor(mContext.getResources().getColor(R.color.orange));
            // A missing or empty surcharge counts as zero, so it reads as "+" followed by the
            // formatted 0.0.
            String addPrice = replaceDishBean.getPrice();
            if (addPrice == null || addPrice.isEmpty()) {
                addPrice = "0.0";
            }
            tv_dish_package_addPrice.setText("+" + CmmUtil.formatMoneyString(Double.parseDouble(addPrice)));
            tv_dish_package_addPrice.setVisibility(View.VISIBLE);
            viewHolder.itemView.setAlpha(1f);
        }

    }

    @Override
    public void onClick(View v) {
        // In a fixed slot the picks are set by convert and cannot be changed.
        if (this.selectNum == 0) {
            return;
        }
        int pos = (Integer) v.getTag();
        ReplaceDishBean replaceDishBean = mDatas.get(pos);
        // The UID is set to "null" before serializing, so the JSON string for the same dish is the
        // same on every click; the contains and remove checks below compare whole strings.
        replaceDishBean.setUID("null");
        String json = new Gson().toJson(replaceDishBean);
        this.packageSelectDishList = this.packageDishMap.get(this.setMealDishID);
        if (packageSelectDishList == null) {
            packageSelectDishList = new ArrayList<>();
        }
        // A second click on a picked dish removes it from the map entry and from the BxDishBean's
        // picked list, then notifies the listener.
        if (this.packageSelectDishList.contains(json)) {
            this.packageSelectDishList.remove(json);
            notifyDataSetChanged();
            this.packageDishMap.put(this.setMealDishID, this.packageSelectDishList);
            this.bxDishBean.getAddReplaceDish().remove(replaceDishBean);
            rlv_item_listeners.rlv_ItemClick(pos);
        } else {
            Log.i("onClick: ", "可选数" + this.selectNum + "已选：" + this.packageSelectDishList.size());
            // Two caps both apply: the map entry's size against this slot's selectNum, and the
            // picked list's size against the BxDishBean's own selectNum. For example, with
            // selectNum 2 and two dishes already picked, a third click shows the toast and changes
            // nothing.
            if (this.packageSelectDishList.size() >= this.selectNum) {
                CmmUtil.showToast(mContext, "已达到最大可选数量");
                return;
            }
            if (this.bxDishBean.getAddReplaceDish().size() >= this.bxDishBean.getSelectNum()) {
                CmmUtil.showToast(mContext, "已达到最大可选数量");
                return;
            }
            // The picked list, the map entry and the redraw are all updated before the listener
            // runs, so the listener sees the new state.
            this.bxDishBean.getAddReplaceDish().add(replaceDishBean);
            this.packageSelectDishList.add(json);
            this.packageDishMap.put(this.setMealDishID, this.packageSelectDishList);
            notifyDataSetChanged();
            rlv_item_listeners.rlv_ItemClick(pos);
        }


    }

    public void setPosition(int position) {
        this.position = position;
    }
}
