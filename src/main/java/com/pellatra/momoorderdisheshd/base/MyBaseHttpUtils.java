/*
 * Fetches a group's entry data over HTTP and publishes its host URL. The constructor builds a
 * Retrofit client on MyApp.BASE_URL with 10-second connect, write and read timeouts and a scalars
 * converter, so MyServer calls return raw Strings. GetGroupExtra enqueues the call, parses the
 * String into GroupExtra with Gson, stores Data's HostUrl in MyApp.TEST_URL on ResultCode 0, and
 * reports through BaseRequestListener.
 */
package com.pellatra.momoorderdisheshd.base;

import android.util.Log;

import com.pellatra.momoorderdisheshd.Interfaces.MyServer;
import com.pellatra.momoorderdisheshd.MyApp;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MyBaseHttpUtils {
    /**
     * Called once per request: code 0 with an empty string on success, -1 with a message
     * otherwise.
     */
    public interface BaseRequestListener{
        void backResult(int code,String result);
    }

    private MyServer myServer;
    private Retrofit retorfit;
    private static final int DEFAULT_TIMEOUT = 10;
    public MyBaseHttpUtils() {
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        // BASE_URL is read once here, so a later change affects only instances built afterwards.
        retorfit = new Retrofit.Builder()
                .baseUrl(MyApp.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(httpClient)
                .build();
        myServer = retorfit.create(MyServer.class);
    }

    /**
     * 读取入口基础资料
     * @param id
     */
    public void GetGroupExtra(String id, final BaseRequestListener baseRequestListener){
        myServer.GetGroupExtra(id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // For a non-2xx status Retrofit leaves body() null, and Gson returns null for a
                // null string, so such a reply ends in the -1 branch.
                String body = response.body();
                GroupExtra groupExtra = null;
                try {
                    groupExtra = new Gson().fromJson(body, GroupExtra.class);
                } catch (JsonParseException e) {
                    // A body that is not JSON is reported through the -1 branch below.
                }
                // A reply with no ResultCode key leaves it at 0 and takes this branch; a
                // ResultCode of 3, for example, reports -1.
                if(groupExtra != null && groupExtra.ResultCode==0){
                    MyApp.TEST_URL=groupExtra.getData().getHostUrl();
                    baseRequestListener.backResult(0,"");
                }else {
                    baseRequestListener.backResult(-1,"请求错误！");
                }

                // the body carries app secrets, so only its length is logged
                Log.v("zzzzzz", "获取入口base数据:"+(body == null ? 0 : body.length()));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Reached on connection errors or a 10-second timeout; getMessage() may be null
                // and is passed on as is.
                baseRequestListener.backResult(-1,t.getMessage());
                Log.v("zzzzzz", "获取入口出错："+t.toString());
            }
        });

    }
}
