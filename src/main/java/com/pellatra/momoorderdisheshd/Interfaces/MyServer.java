/*
 * Declares the Retrofit endpoints the app calls. Relative paths such as CaiPuInterface?method=X
 * resolve against the base URL. Paths starting with / resolve from the host root, and @Url methods
 * take a whole address per call. Most methods return Call<String>, so the Retrofit instance needs
 * a converter that yields String, and @Body strings are encoded by that same converter. Each Call
 * runs once, through execute or enqueue. The two Observable methods also need an RxJava 2 call
 * adapter, and they only send their request when subscribed.
 */
package com.pellatra.momoorderdisheshd.Interfaces;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 接口调用
 */

public interface MyServer {
    @POST("CaiPuInterface?method=ListAllDish")
    Call<String> getAllDish();
    @POST("CaiPuInterface?method=TransferDishForAndroid")
    Call<String> moveDish(@Body String hashMap);

    @POST("CaiPuInterface?method=ListAllDictionary")
    Call<String> getOpWay(@Body String hashMap);

    @POST("CaiPuInterface?method=getDishImages")
    Call<String> getDishPic();

    @POST("CaiPuInterface?method=ListZuoFa")
    Call<String> getAllDishPractice();

    @POST("CaiPuInterface?method=ListDishType")
    Call<String> getAllDishType();

    @POST("CaiPuInterface?method=ListDishZuoFa")
    Call<String> getDishPractice();

    @POST("CaiPuInterface?method=ListTingMian")
    Call<String> getDeskHall();

    @POST("javasqlliteremote?method=ListAllZhuoTai")
    Call<String> getAllDeskListInclude();

    @POST("CaiPuInterface?method=ListAllZhuoTai")
    Call<String> getAllDeskList();

    @POST("CaiPuInterface?method=ListKouWei")
    Call<String> getDishFlavor();

    @POST("CaiPuInterface?method=ListChuCaiFangShi")
    Call<String> getDishOut_Method();

    @POST("CaiPuInterface?method=ListAllZhuoTaiState")
    Call<String> getDeskStatus(@Body String s);


    @POST("CaiPuInterface?method=Order")
    Call<String> placeAnOrder(@Body String o_ListConfirmDishes);


    @POST("CaiPuInterface?method=HuanTai")
    Call<String> changeDesk(@Body String s);

    @POST("CaiPuInterface?method=getOrderDishesFromDesk")
    Call<String> getHistoryDish(@Body String s);

    @POST("CaiPuInterface?method=tuiCai")
    Call<String> retreatFoodOp(@Body String s);


    @POST("CaiPuInterface?method=validateUser")
    Call<String> validateUser(@Body String s);

    @POST("CaiPuInterface?method=QiCai")
    Call<String> upDish(@Body String s);


    @POST("CaiPuInterface?method=CuiCai")
    Call<String> urgeDish(@Body String s);

    @POST("CaiPuInterface?method=getStoreInfo")
    Call<String> getStoreInfo();

    /**
     * The one CaiPuInterface call declared as GET, so it carries no body.
     */
    @GET("CaiPuInterface?method=GetSystemConfigZheKouToZuoFa")
    Call<String> getPracticeDiscount();


    @POST("javasqlliteremote?method=addNewJieSuan3")
    Call<String> addJieSuan3(@Body String s);

    @POST("javasqlliteremote?method=GetNowGuQingCaiPin")
    Call<String> getBartenderForOut(@Body String s);

    @POST("CaiPuInterface?method=GetZheKou")
    Call<String> getVIPDiscounts();

    @POST("javasqlliteremote?method=UpdateDishNum")
    Call<String> UpdateDishNum(@Body String s);


    @POST("javasqlliteremote?method=ListSpecs")
    Call<String> getListSpecs();

    @POST("javasqlliteremote?method=getJieSuans")
    Call<String> getSettlementWay();

    /**
     * The leading slash makes this resolve against the host root, ignoring any path in the base
     * URL.
     */
    @GET("/QiantaiWeb/ClientFile/Android/caipu/clientversion.ashx")
    Call<String> getVersionInfo();

    @GET("/QiantaiWeb/ClientFile/Android/caipu/CaiPu.apk")
    Call<ResponseBody> downloadAPK();

    @POST("javasqlliteremote?method=PrintTongZhiDan")
    Call<String> PrintTongZhiDan(@Body String data);

    @POST("javasqlliteremote?method=PrintKeYongDan")
    Call<String> PrintKeYongDan(@Body String data);

    @POST("javasqlliteremote?method=PrintDuiZhangDan")
    Call<String> PrintDuiZhangDan(@Body String data);

    @GET("javasqlliteremote?method=getCookie")
    Call<String> getCookie();
    @POST("javasqlliteremote?method=ListWeiXinDish")
    Call<String> getListWeiXinDish();

    @POST("javasqlliteremote?method=ListWeiXinDishType")
    Call<String> getListWeiXinDishType();

    @POST("javasqlliteremote?method=SetZhuoTaiDesc")
    Call<String> SetZhuoTaiDesc(@Body String data);


    @GET
    Call<ResponseBody> downloadPic(@Url String url);

    @GET("/WeiXinWeb/AjaxHandler.ashx?methodName=GetDishInfo")
    Call<String> GetDishInfo(@Query("GroupID") String groupID, @Query("StoreID") String storeID, @Query("IsWaiMai") int isWaiMai);

    @GET("/WeiXinWeb/AjaxHandler.ashx?methodName=V2GetDish")
    Call<String> GetDishV2ByGetGuiGeBandDingData(@Query("GroupID") String groupID, @Query("StoreID") String storeID);

    /**
     * A POST whose only data is a query parameter, so the request body is empty.
     */
    @POST("/WeiXinWeb/AjaxHandler.ashx?MethodName=GetGroupExtra")
    Call<String> GetGroupExtra(@Query("GroupID") String groupID);

    @POST("javasqlliteremote?method=GetAllDishImageFile")
    Call<String> GetAllDishImageFile();

    @POST("javasqlliteremote?method=GetDefaultUrl")
    Call<String> GetDefaultUrl();

    /**
     * A null argument drops its parameter from the URL, while an empty string still sends the name
     * with no value.
     */
    @GET("/BaseDataWeb/AjaxHandler.ashx?MethodName=MachineControlAuthHandler")
    Call<String> MachineControlAuthHandler(@Query("StoreID") String StoreID, @Query("GroupID") String groupID, @Query("ModuleID") String ModuleID
            , @Query("MachineName") String MachineName, @Query("HardwareID") String HardwareID, @Query("IPAddress") String IPAddress
            , @Query("UserID") String UserID, @Query("source") String source);

    @POST("/BaseDataWeb/AjaxHandler.ashx?methodName=GetStorePlatFormGradeStandardInfo")
    Call<String> GetStorePlatFormGradeStandardInfo();


    @POST("CaiPuInterface?method=GetUserRight")
    Call<String> getPermissions(@Body String data);

    @POST("/AjaxHandler.ashx?methodName=PayQuery")
    Call<String> getPayResult(@Query("storeid") String storeid, @Query("orderid") String orderid);

    /**
     * Same endpoint and parameters as getPayResult, but returned as a cold Observable, so the
     * request goes out on each subscription.
     */
    @POST("/AjaxHandler.ashx?methodName=PayQuery")
    Observable<String> getNewPayResult(@Query("storeid") String storeid, @Query("orderid") String orderid);

    /**
     * Both the target address and the string body are supplied per call; resubscribing repeats the
     * POST.
     */
    @POST
    Observable<String> TPay(@Url String url, @Body String data);

    @POST("javasqlliteremote?method=getPayUrl")
    Call<String> getPayUrl();

    @POST("javasqlliteremote?method=getZhuoTaiPreordainInfo")
    Call<String> getZhuoTaiPreordainInfo(@Body String data);

    @POST("javasqlliteremote?method=KaiTaiForPreordain")
    Call<String> YuDingKaiTaiByMobile(@Body String data);

    @POST("javasqlliteremote?method=KaiTaiByMobile")
    Call<String> kaiTaiByMobile(@Body String data);

    /**
     * The leading slash means DataInterface is reached from the host root rather than beside
     * CaiPuInterface.
     */
    @POST("/DataInterface?method=rsaEncrypt")
    Call<String> getEncryptionStr(@Body String data);

    @POST("javasqlliteremote?method=updateOrderZTPeopleNum")
    Call<String> updateOrderZTPeopleNum(@Body String data);

    @POST("javasqlliteremote?method=getRelatedOrderInfoForZhuoTai")
    Call<String> getRelatedOrderInfoForZhuoTai(@Body String data);

    @POST("javasqlliteremote?method=SetGuQing")
    Call<String> setGuQing(@Body String data);

    /**
     * Declared as GET, so all five values travel URL-encoded in the query string; a null argument
     * drops that parameter.
     */
    @GET("/memberweb/AjaxHandler.ashx?methodName=CardPay")
    Call<String> CardPay(@Query("cardNo") String cardNo, @Query("payMoney") String payMoney
            , @Query("orderId") String orderId, @Query("avoideRepeatNum") String avoideRepeatNum,
                         @Query("password") String password);

    /**
     * Only the querystring parameter is sent; the POST body is empty.
     */
    @POST("/memberweb/AjaxHandler.ashx?methodName=GetMemberCardInterface")
    Call<String> ReadCardInfo(@Query("querystring") String querystring);

    @POST("javasqlliteremote?method=GetYiSongOrderPackageDish")
    Call<String> getYiSongOrderPackageDish(@Body String data);
}
