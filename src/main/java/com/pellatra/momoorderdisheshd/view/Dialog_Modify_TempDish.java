/*
 * Shows a non-cancelable dialog for entering or editing a dish name and price, then hands the pair
 * back through a listener. Either constructor inflates the layout, binds views with ButterKnife,
 * builds the AlertDialog and fills the fields. The name-only constructor picks what the name field
 * shows from isCp and isTempDish; the name-and-price constructor prefills both fields. Callers
 * then call show(). The OK button validates the input, reports {name, price} and dismisses the
 * dialog, while the back button only dismisses it.
 */
package com.pellatra.momoorderdisheshd.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Result_Listeners;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.util.CmmUtil;

public class Dialog_Modify_TempDish {
    private final Unbinder bind;
    private AlertDialog alertDialog;
    private Context context;
    @BindView(R.id.et_dish_name)
    EditText etDishName;
    @BindView(R.id.et_dish_price)
    EditText etDishPrice;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private boolean isTempDish;
    /**
     * dishName starts as the caller's name and is overwritten with the field's text when OK is
     * pressed.
     */
    private String dishName,dishPrice;
    private boolean isCp;
    private OtherEvent_Result_Listeners<String []> otherEvent_result_listeners;

    public Dialog_Modify_TempDish(Context context,boolean isTempDish, boolean isCp, String dishName, OtherEvent_Result_Listeners<String []> otherEvent_result_listeners) {
        this.context = context;
        this.dishName = dishName;
        this.isCp = isCp;
        this.isTempDish = isTempDish;
        this.otherEvent_result_listeners = otherEvent_result_listeners;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_modify_tempdish_view,null);
        // Binding must happen before initData or initData2, because both write into the bound
        // fields and the title.
        bind = ButterKnife.bind(this,view);
        // Non-cancelable, so the back key and outside touches do not close it; only btn_back or a
        // valid OK does.
        alertDialog = new AlertDialog.Builder(context).setCancelable(false).setView(view).create();
        initData();
    }

    public Dialog_Modify_TempDish(Context context, boolean isTempDish, boolean isCp, String dishName, String dishPrice, OtherEvent_Result_Listeners<String[]> otherEvent_result_listeners) {
        this.context = context;
        this.dishName = dishName;
        this.dishPrice = dishPrice;
        this.isCp = isCp;
        this.isTempDish = isTempDish;
        this.otherEvent_result_listeners = otherEvent_result_listeners;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_modify_tempdish_view,null);
        bind = ButterKnife.bind(this,view);
        alertDialog = new AlertDialog.Builder(context).setCancelable(false).setView(view).create();
        initData2();
    }

    /**
     * Prefills name and price for editing an existing entry, and always shows the name field.
     */
    private void initData2() {
        etDishName.setText(dishName);
        etDishName.setVisibility(View.VISIBLE);
        etDishPrice.setText(dishPrice);
        tvTitle.setText(dishName);
    }

    /**
     * With isCp the name is kept but hidden, so OK returns the given name unchanged; with
     * isTempDish the name is cleared and shown for typing. If both are set, the isTempDish branch
     * runs last and wins; if neither is set, the field keeps its layout defaults.
     */
    private void initData() {
        if (isCp) {
            etDishName.setText(dishName);
            etDishName.setVisibility(View.GONE);
        }
        if (isTempDish){
            etDishName.setText("");
            etDishName.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(dishName);
    }

    public void show(){
        if (alertDialog !=null && !alertDialog.isShowing()){
            alertDialog.show();
        }
    }

    /**
     * Dismisses the dialog and releases the view bindings, which leaves the bound fields null.
     */
    private void hide(){
        if (null !=alertDialog ){
            alertDialog.dismiss();
            bind.unbind();
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                hide();
                break;
            case R.id.btn_ok:
                dishName = etDishName.getText().toString();
                String price = etDishPrice.getText().toString() ;
                // Checks run in order and stop at the first failure: empty name, empty price, then
                // a price starting with a dot, so ".5" is rejected while "12.5" passes.
                if (dishName.isEmpty()){
                    CmmUtil.showToast(context,"请输入菜品名");
                }else if (price.isEmpty()){
                    CmmUtil.showToast(context,"请输入价格");
                }else if (price.startsWith(".")){
                    CmmUtil.showToast(context,"价格不能以.开头");
                }
                else {
                    // Both values go back as strings, name first; the price is not parsed here.
                    otherEvent_result_listeners.OtherEventBackResult(new String[]{dishName,price});
                    hide();
                }
                break;
        }
    }
}
