/*
 * Retrofit callback for string responses that hides the loading view and hands the body to a
 * BackDataListener along with a flag, so one listener can tell its requests apart. Empty bodies,
 * exceptions and connection failures end in a toast, except for the flags that still get called
 * back.
 */
package com.pellatra.momoorderdisheshd.EventListeners;

import android.content.Context;
import android.util.Log;

import com.pellatra.momoorderdisheshd.Interfaces.BackDataListener;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.ErrorLog;
import com.pellatra.momoorderdisheshd.view.LoadView;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCallBack implements Callback<String> {
    private Context context;
    private BackDataListener backDataListener;
    /**
     * Stays -1 when the two-argument constructor is used.
     */
    private int flag = -1;

    public MyCallBack(Context context, BackDataListener backDataListener) {
        this.context = context;
        this.backDataListener = backDataListener;
    }
    public MyCallBack( Context context, BackDataListener backDataListener, int flag){
        this.context = context;
        this.backDataListener = backDataListener;
        this.flag = flag;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        try {
            String str = response.body();
            Log.i("onResponse: ", flag + "_____" + str);
            if (str != null && !"".equals(str)) {
                LoadView.hide();
                backDataListener.backData(str, flag);
            } else {
                LoadView.hide();
                // 这两种请求允许空结果，仍交给监听者处理
                if (flag == 10000) {
                    backDataListener.backData(str, flag);
                } else if (flag == MyHttpUtil.PRINTTONGZHIDAN) {
                    backDataListener.backData(str, flag);
                } else
                    CmmUtil.showToast(context, "获取数据失败");

            }
        } catch (Exception e) {
            ErrorLog.writeLog("", e);
            e.printStackTrace();
            if (flag == 10000) {
                backDataListener.backData(null, flag);
            }
            CmmUtil.showToast(context, "数据异常,请检查菜品，菜品类型，菜品统计类型及套餐是否含有特殊字符");
            LoadView.hide();
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        LoadView.hide();
        // For flag 10000 the listener learns of the failure through a null body, in addition to
        // the toast.
        if (flag == 10000) {
            backDataListener.backData(null, flag);
        }
        CmmUtil.showToast(context, "连接服务器失败,请检查网络连接，ip或端口是否正确");
    }
}
