/*
 * Shows a title-less, transparent-backed dialog listing sold-out dishes in a vertical
 * RecyclerView. The window is sized to a third of the screen width plus 50dp, and 85% of the
 * screen height. The constructor runs init, which prepares the window, sets the content view and
 * binds views through onCreate, and then sizes the window. Callers pass the list to
 * showSellOutInfo. The close icon and the back button both report only through
 * DialogSelloutListener.close; the dialog does not dismiss itself there.
 */
package com.pellatra.momoorderdisheshd.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.data.Rlv_SellOut_DishAdapter;
import com.pellatra.momoorderdisheshd.model.DishSellOut;
import com.pellatra.momoorderdisheshd.util.CmmUtil;

import java.util.List;

/**
 * 沽清菜品
 */
public class Dialog_SellOut extends Dialog {
    //沽清菜品通知适配器
    private Rlv_SellOut_DishAdapter mAdapter;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rlvSellOutDish)
    RecyclerView recyclerView;

    /**
     * Both ids share one branch; if no listener is set, a click does nothing.
     */
    @OnClick({R.id.btn_back, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.btn_back:
                if(mListener!=null){
                    mListener.close();
                }
                break;
        }
    }

    // 回调接口
    public interface DialogSelloutListener {
        void close();
    }

    // 声明接口变量
    private DialogSelloutListener mListener;

    // 添加设置监听器的方法
    public void setSelloutListener(DialogSelloutListener listener) {
        this.mListener = listener;
    }

    /**
     * 展示沽清信息
     */
    public void showSellOutInfo(List<DishSellOut> sellOutInfo) {
        // Each call builds a new adapter and replaces any earlier one instead of updating it.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mAdapter = new Rlv_SellOut_DishAdapter(getContext(), R.layout.rlv_sell_out_dish_item, sellOutInfo);
        recyclerView.setAdapter(mAdapter);
    }


    public Dialog_SellOut(Context context) {
        super(context);
        init();
    }

    /**
     * A package-private method with no parameters, not the Dialog lifecycle callback; init calls
     * it directly.
     */
    void onCreate() {
        setContentView(R.layout.dialog_sellout);
        ButterKnife.bind(this);
    }

    protected void init() {
        Window dialogWindow = this.getWindow();
        // requestFeature has to come before setContentView, which is why it runs before onCreate.
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        onCreate();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = dialogWindow.getAttributes();
        //窗口宽度为屏幕宽度的三分之一加50dp
        wl.width = CmmUtil.getScreenW()/3 + CmmUtil.dip2px(50);
        //窗口高度为屏幕高度的85%
        wl.height = (int) Float.parseFloat(CmmUtil.getScreenH() * 0.85 + "");
        wl.gravity = Gravity.CENTER_VERTICAL;
        dialogWindow.setAttributes(wl);
        // 设置透明背景
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

}
