/*
 * Builds a Retrofit client for the payment server and exposes two calls that return RxJava
 * Observables of plain strings. Every request gets a cookie header read from MyApp.cookie at send
 * time. Connect, write and read timeouts are 10 seconds, and responses pass through
 * MyObservableTransformer before reaching subscribers.
 */
package com.pellatra.momoorderdisheshd.util;

import com.pellatra.momoorderdisheshd.Implementation.MyObservableTransformer;
import com.pellatra.momoorderdisheshd.Interfaces.MyServer;
import com.pellatra.momoorderdisheshd.MyApp;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class HttpUtil {
    private static final String TAG = "HttpUtil";

    /**
     * Request codes in two ranges, 1001–1012 and 2001–2010; only the trailing comments describe
     * what each stands for.
     */
    public static final int WAI_MAI_CX = 1001; //外卖撤销
    public static final int WAI_MAI_AC = 1002; //外卖接单小票
    public static final int WAI_MAI_CN = 1003; //外卖通知顾客（如：取餐号，等）
    public static final int WAI_MAI_SSD = 1004; //外卖送出点
    public static final int WAI_MAI_QDF = 1005; //外卖签到（打卡小票）
    public static final int WAI_MAI_NDO = 1006; //外卖接单（提示小票）
    public static final int SEND_QIAN_TAI = 1008;
    public static final int GET_RESULT_PAY = 1009;
    public static final int WAI_MAI_SSD_PT = 1010;        //送出点，配送值端调用
    public static final int WAI_MAI_CANCEL_PT = 1011;
    public static final int GET_PT_ORDERLIST = 1012;

    public static final int REFUND_WXORDER = 2004; //退款微信
    public static final int SERACH_ORDER_PAY = 2005;    //查找支付日志
    public static final int SERACH_ORDER_PAY_MEMBER = 2006;//查找支付日志-会员
    public static final int SERACH_ORDER_PAY_STATUS = 2007;//根据第三方日志ID查支付是否成功
    public static final int LOCAL_ERROR_FILE = 2008;//点单软件本地错误日志
    public static final int TPAY = 2009; //多方付-微信和现金
    public static final int GET_PAY_RESULT = 2010; //多方付

    public static final int Login = 2001;
    public static final int CHECK_UP_DATA = 2002; //检查升级
    public static final int UP_GU_QING = 2003;

    private final MyServer myServer;
    private final Retrofit retorfit;
    /**
     * In seconds, applied separately to connect, write and read, so one call can take longer than
     * 10 s in total.
     */
    private static final int DEFAULT_TIMEOUT = 10;

    /**
     * Each instance builds its own OkHttpClient and Retrofit, and MyApp.PayURL is read once, here.
     */
    public HttpUtil(boolean hasCookie4Qt) {
        //在Retrofit中使用okhttp设置超时
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // MyApp.cookie is read per request, so a cookie changed after construction
                        // is still sent. It must not be null, since OkHttp rejects null header
                        // values. addHeader appends, so an existing cookie header would be kept
                        // alongside.
                        Request original = chain.request();
                        Request request = original.newBuilder()
                                .addHeader("cookie", MyApp.cookie)
                                .build();
                        return chain.proceed(request);
                    }
                })
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        // ScalarsConverterFactory turns response bodies into plain strings, and
        // RxJava2CallAdapterFactory lets MyServer methods return Observables.
        retorfit = new Retrofit.Builder()
                .baseUrl(MyApp.PayURL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient)
                .build();
        myServer = retorfit.create(MyServer.class);
    }

    public Observable<String> getNewPayResult(String resultData) {
        Logger.w("getPayResult:" + resultData);
        // The log line is written when this method is called, but the request goes out only when
        // the returned Observable is subscribed. storeId becomes text by concatenation with an
        // empty string.
        return myServer.getNewPayResult("" + MyApp.storeId, resultData).compose(new MyObservableTransformer<String>());
    }

    public Observable<String> TPay(String params) {
        Logger.w("TPay:" + params);
        // The second argument is always passed as an empty string.
        return myServer.TPay(params, "").compose(new MyObservableTransformer<String>());
    }
}
