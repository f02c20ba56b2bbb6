/*
 * Shows a numeric keypad dialog for a dish and returns the typed value as a Double. The
 * constructor inflates and binds the layout, then initData builds twelve key labels and hands them
 * to a four-column RecyclerView adapter, which calls rlv_ItemClick with the tapped position. Digit
 * and dot keys append to tvInputStr, and the delete icon removes the last character. The confirm
 * key parses the text, reports it to the listener and hides the dialog.
 */
package com.pellatra.momoorderdisheshd.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pellatra.momoorderdisheshd.Interfaces.Rlv_Item_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_item_back_data_Listeners;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.data.Rlv_Number_Input_Adapters;
import com.pellatra.momoorderdisheshd.util.CmmUtil;

import java.util.ArrayList;
import java.util.List;

public class Dialog_Number_Input implements Rlv_Item_Listeners{
    private Context context;
    private List<String> inputList;
    private final AlertDialog alertDialog;
    @BindView(R.id.rlv_number_input)
    RecyclerView rlvNumberInput;
    @BindView(R.id.tv_input_str)
    TextView tvInputStr;
    @BindView(R.id.iv_input_del)
    ImageView ivInputDel;
    private String dishName;
    @BindView(R.id.tv_dish_name)
    TextView tvDishName;
    private final Unbinder bind;
    private Rlv_item_back_data_Listeners<Double> rlv_item_back_data_listeners;

    public Dialog_Number_Input(Context context,String dishName,Rlv_item_back_data_Listeners<Double> rlv_item_back_data_listeners) {
        this.context = context;
        this.dishName = dishName;
        this.rlv_item_back_data_listeners = rlv_item_back_data_listeners;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_number_input_view,null);
        alertDialog = new AlertDialog.Builder(context).setView(view).create();
        bind = ButterKnife.bind(this,view);
        initData();
    }

    private void initData() {
        tvDishName.setText(dishName);
        // The key order fixes the positions rlv_ItemClick sees: "1" to "9" at 0 to 8, "0" at 9,
        // "." at 10 and the confirm label at 11. They are laid out as three rows of four.
        inputList = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            inputList.add(i+"");
        }
        inputList.add("0");
        inputList.add(".");
        inputList.add("确定");
        rlvNumberInput.setLayoutManager(new GridLayoutManager(context,4));
        rlvNumberInput.setAdapter(new Rlv_Number_Input_Adapters(context, R.layout.rlv_number_input_item,inputList,this));
    }

    public void show(){
        if (alertDialog !=null && !alertDialog.isShowing()){
            // The context is cast to Activity, so it must be one; showing is skipped while that
            // Activity is finishing.
            if (context !=null && !((Activity)context).isFinishing()){
                alertDialog.show();
            }
        }
    }

    public void hide(){
        // Unbinds only while the dialog is showing, so calls after it has been dismissed do
        // nothing.
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
            bind.unbind();
        }
    }

    @Override
    public void rlv_ItemClick(int position) {
        String content = inputList.get(position);
        if ("确定".equals(content)){
            String stringBuilder = tvInputStr.getText().toString();
            // An empty entry or one ending in a dot is rejected before parsing; a leading dot is
            // allowed, so ".5" parses to 0.5.
            if ("".equals(stringBuilder) || stringBuilder.endsWith(".")){
                CmmUtil.showToast(context,"输入不能为空或非法结尾");
                return;
            }
            double number;
            try {
                number = Double.parseDouble(stringBuilder);
            } catch (NumberFormatException e) {
                // e.g. more than one decimal point was entered
                CmmUtil.showToast(context,"输入不能为空或非法结尾");
                return;
            }
            // For example, typing 1, 2, ., 5 and then confirm sends 12.5 and closes the dialog.
            rlv_item_back_data_listeners.rlv_ItemClick(number);
            hide();
        }else {
            tvInputStr.append(content);
        }
    }

    @OnClick(R.id.iv_input_del)
    public void onViewClicked() {
        String str = tvInputStr.getText().toString();
        // There is nothing to delete when the entry is empty.
        if (str.isEmpty())
            return;
        StringBuilder stringBuilder = new StringBuilder(str);
        stringBuilder.delete(str.length() -1,str.length());
        tvInputStr.setText(stringBuilder.toString());
    }
}
