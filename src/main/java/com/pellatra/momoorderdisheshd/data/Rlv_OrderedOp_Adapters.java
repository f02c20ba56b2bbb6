/*
 * Shows a table's ordered dishes for one waiter function, grouped under dish-type headings, with
 * per-row actions. onBindViewHolder fills each row; getItemViewType decides whether the heading
 * shows by comparing the dish type with the previous row. opJudgment then picks which action
 * buttons appear, from the function title and the dish counts. Clicks reach onClick: tv_Op opens
 * Dialog_Waiter_OpDish for returning or moving a dish, while the start and urge buttons send a
 * MyHttpUtil request whose reply returns through backData. opIndex carries the clicked position
 * from onClick to backData, so a second click before the reply arrives redirects the result to the
 * newer row.
 */
package com.pellatra.momoorderdisheshd.data;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellatra.momoorderdisheshd.Interfaces.BackDataListener;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_Item_Listeners;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.model.Dish_Ordered_History;
import com.pellatra.momoorderdisheshd.model.Waiter_Op;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;
import com.pellatra.momoorderdisheshd.view.Dialog_Waiter_OpDish;
import com.pellatra.momoorderdisheshd.view.LoadView;

import java.util.List;

public class Rlv_OrderedOp_Adapters extends RecyclerView.Adapter<Rlv_OrderedOp_Adapters.MyViewHolder> implements View.OnClickListener, Rlv_Item_Listeners, BackDataListener {

    public static final String OP_DISH_NUNMBER = "OP_DISH_NUMBER";
    public static final String FROM_TO_OP = "FROM_TO_OP";
    public static final String DISH_UID = "DISH_UID";
    public static final String OP_INDEX = "OP_INDEX";
    public static final String UID = "UID";
    private List<Dish_Ordered_History> dish_ordered_historyList;
    private Context context;
    private String waiterFuntionTitle;
    private String deskUID;
    private int opIndex; //操作的position
    /**
     * View-type codes returned by getItemViewType; a single layout is used for both, and the code
     * only decides whether the heading text is visible.
     */
    private int DISHTYPE = 666;
    private int DISH = 6668;

    public Rlv_OrderedOp_Adapters(List<Dish_Ordered_History> dish_ordered_historyList, Context context, String waiterFuntionTitle, String deskUID) {
        this.dish_ordered_historyList = dish_ordered_historyList;
        this.context = context;
        this.waiterFuntionTitle = waiterFuntionTitle;
        this.deskUID = deskUID;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored here because headers and plain rows share one layout.
        View inflate = LayoutInflater.from(context).inflate(R.layout.rlv_orderedop_item, parent, false);

        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Dish_Ordered_History bean = dish_ordered_historyList.get(position);

        // Both branches set visibility explicitly because holders are recycled between header and
        // non-header positions.
        int itemViewType = getItemViewType(position);
        if (itemViewType == DISHTYPE) {
            holder.tvDishorderedTypename.setVisibility(View.VISIBLE);
            holder.tvDishorderedTypename.setText(bean.getDishTypeName());
        } else if (itemViewType == DISH) {

            holder.tvDishorderedTypename.setVisibility(View.GONE);
        }

        // The button shows the first character of the function title, for example "退" for a title
        // starting with 退. opjudge switches on that same character.
        holder.tv_Op.setText(waiterFuntionTitle.substring(0, 1));

        holder.tvDishName.setText(bean.getDishName());
        //做法和口味
        holder.tvPracticeOrTaste.setText(bean.getZuoFaNames() + "/" + bean.getKouWeiNames());
        double dishNum = bean.getDishNum();
        // Concatenating a double shows a count of 2 as "2.0".
        holder.tvDishNumber.setText(dishNum + "");
        holder.tvDishPrice.setText(CmmUtil.formatMoneyString(bean.getDishPrice()));
        holder.tvDishOrderedSend.setText(bean.getSongDanUserName());
        //上菜方式的图标;
        holder.ivUpDishWay.setImageResource(CmmUtil.getUpDishWayico(bean.getDishStatusDesc()));
        String songDanTime = bean.getSongDanTime();
        // Without a send time the field is blanked, so a recycled row does not show another dish's
        // time.
        if (songDanTime != null) {
            holder.tvSendTime.setText(CmmUtil.getTime(songDanTime, "HH:mm:ss"));
        } else {
            holder.tvSendTime.setText("");
        }

        // Buttons are configured before the status text; the two steps touch different views, so
        // their order does not matter.
        opJudgment(holder, position, bean, dishNum);

        setupDishStatus(holder, bean);

    }

    /**
     * Stores the position as the view's tag so onClick can map the click back to the list item.
     */
    public void setOnClick(TextView textView, int position) {

        textView.setTag(position);
        textView.setOnClickListener(this);
    }

    private void opJudgment(MyViewHolder holder, int position, Dish_Ordered_History bean, double dishNum) {

        // In urge mode the generic tv_Op button is hidden and the start and urge buttons take its
        // place.
        if (waiterFuntionTitle.equals(Waiter_Op.Urge.getName())) {

            holder.tv_Op.setVisibility(View.GONE);

            String dishStatusDesc = bean.getDishStatusDesc();

            // A zero count with nothing gifted hides both buttons. Status 等叫 shows only the start
            // button (起菜); any other status (起菜, 催, 即起...) shows only the urge button.
            if (dishNum == 0 && bean.getDishZengSongNum() == 0) {
                holder.tv_upDish.setVisibility(View.GONE);
                holder.tv_urgeDish.setVisibility(View.GONE);

            } else if ("等叫".equals(dishStatusDesc)) {
                holder.tv_upDish.setVisibility(View.VISIBLE);
                holder.tv_urgeDish.setVisibility(View.GONE);

            } else {

                holder.tv_upDish.setVisibility(View.GONE);
                holder.tv_urgeDish.setVisibility(View.VISIBLE);
            }


        } else {
            // A dish with zero count makes tv_Op INVISIBLE rather than GONE, so the button keeps
            // its space in the row.
            if (dishNum == 0) {
                holder.tv_Op.setVisibility(View.INVISIBLE);
            } else {
                holder.tv_Op.setVisibility(View.VISIBLE);
            }

            holder.tv_urgeDish.setVisibility(View.GONE);
            holder.tv_upDish.setVisibility(View.GONE);


        }


        // Listeners and tags are set even on hidden buttons; hidden views receive no clicks, and
        // the tag stays current for when they become visible.
        setOnClick(holder.tv_urgeDish, position);
        setOnClick(holder.tv_upDish, position);
        setOnClick(holder.tv_Op, position);
    }

    private void setupDishStatus(MyViewHolder holder, Dish_Ordered_History bean) {
        double dishTuiCaiNum = bean.getDishTuiCaiNum();
        double dishZengSongNum = bean.getDishZengSongNum();

        // Red is set on every bind because the last branch switches to green and the holder may be
        // reused.
        holder.tvDishStatus.setTextColor(Color.RED);
        // With 1 returned, 0 gifted and a unit of 份, this reads "已退1.0份". With both counts above
        // zero the text is "退1.0赠2.0" with no unit. Any other mix, including negative values,
        // falls through to the green "已下单".
        if ((dishTuiCaiNum > 0) && (dishZengSongNum == 0)) {
            holder.tvDishStatus.setText("已退" + dishTuiCaiNum + bean.getUnitName());
        } else if ((dishZengSongNum > 0) && (dishTuiCaiNum == 0)) {
            holder.tvDishStatus.setText("已赠" + dishZengSongNum + bean.getUnitName());
        } else if (dishTuiCaiNum > 0 && dishZengSongNum > 0) {
            holder.tvDishStatus.setText("退" + dishTuiCaiNum + "赠" + dishZengSongNum);
        } else {
            holder.tvDishStatus.setTextColor(Color.parseColor("#00a287"));
            holder.tvDishStatus.setText("已下单");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 always carries a heading, and later rows carry one only when their type ID
        // differs from the previous row. Types A, A, B therefore give heading, plain, heading. -1
        // is returned only for a negative position.
        if (position == 0) {
            return DISHTYPE;
        } else if (position > 0) {
            Dish_Ordered_History bean = dish_ordered_historyList.get(position);
            if (dish_ordered_historyList.get(position - 1).getDishTypeID().equals(bean.getDishTypeID())) {
                return DISH;
            } else {
                return DISHTYPE;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return dish_ordered_historyList.size();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        // opIndex is recorded before the empty-list check, so it holds the last clicked position
        // whenever backData later uses it.
        opIndex = position;
        if (dish_ordered_historyList == null || dish_ordered_historyList.isEmpty()) {
            return;
        }
        Dish_Ordered_History bean = dish_ordered_historyList.get(position);

        // Dispatches on which of the three buttons was tapped; each of them carries the same
        // position tag.
        switch (v.getId()) {
            case R.id.tv_Op:
                opjudge(position, bean);
                break;

            case R.id.tv_upDish: {//起菜
                LoadView.show(context, "正在请求");
                MyHttpUtil myHttpUtil = new MyHttpUtil(context);
                // Start and urge send the same request and differ only by flag, UP_DISH for start
                // and URGE_DISH for urge. backData uses the flag to tell the replies apart.
                myHttpUtil.upOrUrgeDish(bean.getUID(), "", this, MyHttpUtil.UP_DISH);
            }

            break;

            case R.id.tv_urgeDish: {//催菜
                LoadView.show(context, "正在请求");

                MyHttpUtil myHttpUtil = new MyHttpUtil(context);
                myHttpUtil.upOrUrgeDish(bean.getUID(), "", this, MyHttpUtil.URGE_DISH);
            }
            break;
        }

    }

    private void setPractice_Text(TextView tv_practice_taste, Dish_Ordered_History bean) {
        StringBuilder builder = new StringBuilder();

        if (TextUtils.isEmpty(bean.getZuoFaNames())) {
            builder.append(bean.getZuoFaNames());
        }
        if (TextUtils.isEmpty(bean.getKouWeiNames())) {
            builder.append(bean.getKouWeiNames());
        }

        tv_practice_taste.setText(builder);

    }

    /**
     * Return mode opens the dialog with true and registers this adapter as its OK listener. Move
     * mode opens it with false and passes the desk UID instead. Titles starting with any other
     * character do nothing.
     */
    private void opjudge(int position, Dish_Ordered_History bean) {
        String s = waiterFuntionTitle.substring(0, 1);

        switch (s) {
            case "退": {//退菜
                Dialog_Waiter_OpDish waiterOpDish = new Dialog_Waiter_OpDish(context, bean, true, waiterFuntionTitle, position);
                waiterOpDish.setOkListener(this);
                waiterOpDish.show();
            }

            break;
            case "移": {//移菜
                Dialog_Waiter_OpDish waiterOpDish = new Dialog_Waiter_OpDish(context, bean, false, waiterFuntionTitle, position);
                waiterOpDish.setDeskUID(deskUID);
                waiterOpDish.show();
            }

            break;
        }
    }

    @Override
    public void rlv_ItemClick(int position) {
        // Refreshes only the given row, so changes the dialog made to that row's bean become
        // visible.
        notifyItemChanged(position);
    }


    @Override //操作后台数据之后返回的数据
    public void backData(String data, int flag) {
        switch (flag) {
            // Boolean.parseBoolean treats only "true", ignoring case, as success, so any other
            // reply, null included, shows the failure toast.
            case MyHttpUtil.URGE_DISH: {

                if (Boolean.parseBoolean(data)) {
                    CmmUtil.showToast(context, "催菜成功");
                    // Setting the status to 催 keeps the urge button visible on rebind, because
                    // opJudgment shows the start button only for 等叫.
                    dish_ordered_historyList.get(opIndex).setDishStatusDesc("催");

                } else {
                    CmmUtil.showToast(context, "催菜失败");
                }

            }

            break;

            case MyHttpUtil.UP_DISH: {
                if (Boolean.parseBoolean(data)) {
                    CmmUtil.showToast(context, "起菜成功");
                    // After a successful start the status leaves 等叫, so the next rebind swaps the
                    // start button for the urge button.
                    dish_ordered_historyList.get(opIndex).setDishStatusDesc("起菜");

                } else {
                    CmmUtil.showToast(context, "起菜失败");
                }

            }

            break;


        }
        // The loader is hidden and the row refreshed for every flag, including ones not handled
        // above.
        LoadView.hide();

        notifyItemChanged(opIndex);


    }


    /**
     * Fields are filled by ButterKnife.bind in the constructor, so they can be used as soon as the
     * holder exists.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_upDish_way)
        ImageView ivUpDishWay;
        @BindView(R.id.tv_dish_name)
        TextView tvDishName;
        @BindView(R.id.tv_practiceOrTaste)
        TextView tvPracticeOrTaste;
        @BindView(R.id.tv_dish_number)
        TextView tvDishNumber;
        @BindView(R.id.tv_dish_price)
        TextView tvDishPrice;
        @BindView(R.id.tv_dish_status)
        TextView tvDishStatus;
        @BindView(R.id.tv_dishOrdered_send)
        TextView tvDishOrderedSend;
        @BindView(R.id.tv_send_time)
        TextView tvSendTime;
        @BindView(R.id.tv_dishOrdered_typeName)
        TextView tvDishorderedTypename;

        @BindView(R.id.tv_Op)
        TextView tv_Op;
        @BindView(R.id.tv_upDish)
        TextView tv_upDish;
        @BindView(R.id.tv_urgeDish)
        TextView tv_urgeDish;
        @BindView(R.id.tv_dishpractice_taste)
        TextView tv_practice_taste;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }
}
