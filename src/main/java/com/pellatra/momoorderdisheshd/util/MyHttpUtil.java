/*
 * Wraps the ordering server's XML-over-HTTP API behind Retrofit: each constructor builds an OkHttp
 * client and a Retrofit instance with a scalars converter for one base address (the configured IP
 * and port, MyApp.TEST_URL, MyApp.WX_URL or MyApp.PayURL), and two of them add a cookie header to
 * every request. Request methods turn their arguments into an XML body, either param elements
 * escaped by getRequest or CDATA p elements built by getRequests, then pick the matching MyServer
 * call and enqueue it. Most results go through MyCallBack with an integer request code so one
 * BackDataListener can tell responses apart. A few methods handle the Retrofit callback themselves
 * and pass fixed codes or empty strings to the listener. Only some methods check whether myServer
 * was created before using it.
 */
package com.pellatra.momoorderdisheshd.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pellatra.momoorderdisheshd.EventListeners.JieSuanEvent;
import com.pellatra.momoorderdisheshd.EventListeners.MyCallBack;
import com.pellatra.momoorderdisheshd.Interfaces.BackDataListener;
import com.pellatra.momoorderdisheshd.Interfaces.MyServer;
import com.pellatra.momoorderdisheshd.MyApp;
import com.pellatra.momoorderdisheshd.model.JieSuanModel;
import com.pellatra.momoorderdisheshd.view.LoadView;
import com.pellatra.momoorderdisheshd.MainActivity;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MyHttpUtil {
    /**
     * Request codes handed to MyCallBack or to listeners so a shared BackDataListener can tell
     * which call a response belongs to; getAppBasicData and upOrUrgeDish also switch on some of
     * them to choose the endpoint.
     */
    public static final int ALLDESKINFO = 0;
    public static final int ALLDISH = 2;
    public static final int ALLDISHTYPE = 1;
    public static final int ALLDISH_PRACTICE = 3;
    public static final int CARD_PAY = 23;
    public static final int CHANGE_DESK = 233;
    public static final int DESK_HALL = 5;
    public static final int DISH_FLAVOR = 6;
    public static final int DISH_OUT_METHOD = 8;
    public static final int DISH_PIC = 7;
    public static final int DISH_PRACTICE = 4;
    public static final int FLAG_PAY_JIESUAN_FROM = 21;
    public static final int GET_ALL_ZT = 905;
    public static final int GET_COOKIE = 22;
    public static final int GET_DISCOUNT = 10;
    public static final int GET_LIST_WEIXIN_DISH = 801;
    public static final int GET_LIST_WEIXIN_DISH_GUIGE_DATA = 803;
    public static final int GET_LIST_WEIXIN_DISH_TYPE = 802;
    public static final int GET_PAY_RESULT = 25;
    public static final int GET_PRACTICEDISCOUNT = 11;
    public static final int GET_RESULT_PAY = 1009;
    public static final int GET_STOREINFO = 9;
    public static final int GET_WX_DISH_INFO = 28;
    public static final int GET_YDZT_INFO = 906;
    public static final int GET_YISONGDAN_TAOCAN_DISH = 903;
    public static final int GET_ZIZHU_RANGE = 29;
    public static final int INFO_FOR_ZHUO_TAI = 20;
    public static final int LOGIN_LIMIT = 27;
    public static final int MOVE_DISH = 13;
    public static final int PRINTTONGZHIDAN = 4001;
    public static final int READ_CARD_INFO = 24;
    public static final int SEND_ORDER = 26;
    public static final int SET_GU_QING = 904;
    private static final String TAG = "MyHttpUtil";
    public static final int TPAY = 2009;
    public static final int UP_DISH = 777;
    public static final int URGE_DISH = 333;
    /**
     * Has the same value, 906, as GET_YDZT_INFO, so a listener switching on the code sees one
     * number for both names.
     */
    public static final int YUDINGINFO_FOR_ZHUO_TAI = 906;
    /**
     * Stays null when the Context constructor finds no IP or port configured; the methods that
     * test for null show a toast and hide LoadView instead of sending.
     */
    private Retrofit retrofit;
    private MyServer myServer;
    /**
     * Set only by the Context constructor; the other constructors leave it null, and it is the
     * context handed to MyCallBack and to toasts in most request methods.
     */
    private Context context;

    public MyHttpUtil(Context context) {
        this.context = context;
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .build();
        // With either value empty, no Retrofit instance is built and only a toast tells the user
        // to configure the address first.
        if (TextUtils.isEmpty(MyApp.IP) || TextUtils.isEmpty(MyApp.PORT))
            CmmUtil.showToast(context, "请先去设置中配置ip等信息");
        else {
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://" + MyApp.IP + ":" + MyApp.PORT)
                    .client(okHttpClient)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
            myServer = retrofit.create(MyServer.class);
        }
    }

    /**
     * Reads MyApp.TEST_URL when constructed, so a value stored later by GetDefaultUrl only affects
     * instances created after it; context stays null here.
     */
    public MyHttpUtil() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(MyApp.TEST_URL)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        myServer = retrofit.create(MyServer.class);
    }

    /**
     * 微信点餐接口
     */
    public MyHttpUtil(int weixin) {
        // The int argument is not used; it only separates this constructor, which targets
        // MyApp.WX_URL, from the no-argument one.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(MyApp.WX_URL)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        myServer = retrofit.create(MyServer.class);
    }

    /**
     * 每个请求带上传入的cookie
     */
    public MyHttpUtil(String cookie) {
        // The interceptor copies each outgoing request and adds the cookie given here, so every
        // call made through this instance carries the same captured value.
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                // addHeader appends rather than replaces, so a cookie header already set on the
                // request would be sent twice.
                builder.addHeader("cookie", cookie);
                Request build = builder.build();
                return chain.proceed(build);
            }
        });

        retrofit = new Retrofit.Builder()
                .client(httpBuilder.build())
                .baseUrl(MyApp.TEST_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        myServer = retrofit.create(MyServer.class);
    }

    /**
     * 支付地址，每个请求带上MyApp.cookie
     */
    public MyHttpUtil(boolean pay) {
        // The boolean argument is not read; unlike the String constructor, the interceptor reads
        // MyApp.cookie on each request, so updating that field changes the cookie sent by later
        // calls on the same instance.
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                builder.addHeader("cookie", MyApp.cookie);
                Request build = builder.build();
                return chain.proceed(build);
            }
        });

        retrofit = new Retrofit.Builder()
                .client(httpBuilder.build())
                .baseUrl(MyApp.PayURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        myServer = retrofit.create(MyServer.class);
    }

    /**
     * Loads one kind of base data chosen by requestCode; the same code is passed to MyCallBack so
     * the listener receives it back with the response.
     */
    public void getAppBasicData(final Context context, final BackDataListener backDataListener, final int requestCode) {
        // Guards against an instance built without IP or port, hiding the loading view so the UI
        // is not left waiting.
        if (myServer == null) {
            CmmUtil.showToast(context, "请先去设置中配置ip等信息");
            LoadView.hide();
            return;
        }
        Call<String> call = null;
        // Only the fourteen codes listed have an endpoint here; any other code, such as
        // GET_COOKIE, leaves call null.
        switch (requestCode) {
            case ALLDESKINFO:
                call = myServer.getAllDeskList();
                break;
            case ALLDISHTYPE:
                call = myServer.getAllDishType();
                break;
            case ALLDISH:
                call = myServer.getAllDish();
                break;
            case ALLDISH_PRACTICE:
                call = myServer.getAllDishPractice();
                break;
            case DISH_PRACTICE:
                call = myServer.getDishPractice();
                break;
            case DESK_HALL:
                call = myServer.getDeskHall();
                break;
            case DISH_FLAVOR:
                call = myServer.getDishFlavor();
                break;
            case DISH_PIC:
                call = myServer.getDishPic();
                break;
            case DISH_OUT_METHOD:
                call = myServer.getDishOut_Method();
                break;
            case GET_STOREINFO:
                call = myServer.getStoreInfo();
                break;
            case GET_DISCOUNT:
                call = myServer.getVIPDiscounts();
                break;
            case GET_PRACTICEDISCOUNT:
                call = myServer.getPracticeDiscount();
                break;
            case GET_LIST_WEIXIN_DISH://微信点餐
                call = myServer.getListWeiXinDish();
                break;
            case GET_LIST_WEIXIN_DISH_TYPE:
                call = myServer.getListWeiXinDishType();
                break;
        }
        // Reached for an unmapped requestCode; the toast plus LoadView.hide stops the request
        // without reaching the listener.
        if (call == null) {
            CmmUtil.showToast(context, "请求方法为空");
            LoadView.hide();
            return;
        }
        // Responses arrive later on MyCallBack, so the method returns before any data is
        // available.
        call.enqueue(new MyCallBack(context, backDataListener, requestCode));
    }

    /**
     * Returns the raw ResponseBody through the caller's callback rather than MyCallBack, leaving
     * reading and saving the image to the caller; there is no myServer null check.
     */
    public void downLoadPic(String s, Callback<ResponseBody> callback) {
        Log.w("MH", "图片信息img:" + s);
        Call<ResponseBody> call = myServer.downloadPic(s);
        call.enqueue(callback);
    }

    public void validateUser(final String userName, String pwd, final BackDataListener backDataListener) {
        getEncryptionStr(userName, pwd, backDataListener);
    }

    /**
     * 获取加密串，传入未加密密码，成功后用加密串验证用户
     */
    public void getEncryptionStr(final String userName, String password, final BackDataListener backDataListener) {
        // First step of login: the body carries the password and the result of CmmUtil.encrypt32
        // applied to the password with a fixed suffix, both inserted without XML escaping.
        String s = "<root><param>" + password + "</param><param>" + CmmUtil.encrypt32(password + "ENCRYPTION_SALT_PLACEHOLDER") + "</param></root>";
        if (myServer == null) {
            CmmUtil.showToast(context, "请检查网络设置");
            LoadView.hide();
            return;
        }
        Call<String> call = myServer.getEncryptionStr(s);
        // The login is a two-step chain: only after this first call comes back does the inner
        // listener send the second request, so validateUser is never reached if the first step
        // fails inside MyCallBack.
        call.enqueue(new MyCallBack(context, new BackDataListener() {
            @Override
            public void backData(String str, int i) {
                // Replaces the current loading dialog with one saying a login is under way before
                // the second request starts.
                LoadView.hide();
                LoadView.show(context, "正在登录");
                String s = "<root>" +
                        "<param>" +
                        userName +
                        "</param>" +
                        "<param>" +
                        str +
                        "</param>" +
                        "</root>";
                // Sends the user name and the string returned by the first step; its MyCallBack
                // has no request code and delivers the result to the listener the caller gave to
                // validateUser.
                Call<String> call = myServer.validateUser(s);
                call.enqueue(new MyCallBack(context, backDataListener));
            }
        }));
    }


    /**
     * The argument is wrapped in a param element as is, without escaping, so the caller must pass
     * text that is already valid inside the XML.
     */
    public void getHistoryDish(String s, final BackDataListener backDataListener) {
        s = "<root>" +
                "<param>" +
                s +
                "</param>" +
                "</root>";
        if (myServer == null) {
            CmmUtil.showToast(context, "请检查网络设置");
            LoadView.hide();
            return;
        }
        Call<String> call = myServer.getHistoryDish(s);
        call.enqueue(new MyCallBack(context, backDataListener));
    }

    /**
     * Same unescaped wrapping as getHistoryDish, but without the myServer null check, so this
     * needs an instance that has a server.
     */
    public void sendPlaceAnOrder(String s, final BackDataListener backDataListener) {
        s = "<root>" +
                "<param>" +
                s +
                "</param>" +
                "</root>";
        Call<String> call = myServer.placeAnOrder(s);
        call.enqueue(new MyCallBack(context, backDataListener));
    }

    /**
     * The context argument is used for MyCallBack instead of the field, so this works with
     * instances that were built without a context.
     */
    public void getVersionInfo(Context context, final BackDataListener backDataListener) {
        Call<String> call = myServer.getVersionInfo();
        call.enqueue(new MyCallBack(context, backDataListener));
    }

    public void downLoadAPK(final Callback<ResponseBody> callback) {
        Call<ResponseBody> call = myServer.downloadAPK();
        call.enqueue(callback);
    }

    @SuppressWarnings("unused")
    public void getBartenderForOut(BackDataListener backDataListener) {
        if (myServer == null) {
            CmmUtil.showToast(context, "请检查网络设置");
            LoadView.hide();
            return;
        }
        String param = "<root>" +
                "<param></param>" +
                "</root>";

        Call<String> call = myServer.getBartenderForOut(param);
        // Uses the literal code 10000, which matches none of the constants in this class.
        call.enqueue(new MyCallBack(context, backDataListener, 10000));
    }

    public void getPayUrl(BackDataListener backDataListener) {
        Call<String> call = myServer.getPayUrl();
        call.enqueue(new MyCallBack(context, backDataListener, MainActivity.GET_PAY_URL));
    }

    @SuppressWarnings("unused")
    public void getCookie(BackDataListener backDataListener) {
        Call<String> call = myServer.getCookie();
        call.enqueue(new MyCallBack(context, backDataListener, GET_COOKIE));
    }

    /**
     * Wraps the raw argument in one param element without escaping, checking myServer only after
     * building the body.
     */
    public void getDeskStatus(String s, final BackDataListener backDataListener) {
        s = "<root><param>" + s + "</param></root>";
        if (myServer == null) {
            CmmUtil.showToast(context, "请检查网络设置");
            LoadView.hide();
            return;
        }
        Call<String> call = myServer.getDeskStatus(s);
        call.enqueue(new MyCallBack(context, backDataListener));
    }

    /**
     * The ip value goes unescaped into a single param element.
     */
    public void getPermissions(final String ip, final BackDataListener backDataListener) {
        String s = "<root><param>" + ip + "</param></root>";
        Call<String> call = myServer.getPermissions(s);
        call.enqueue(new MyCallBack(context, backDataListener));
    }

    /**
     * 开台
     */
    public void getOpWay(String s, BackDataListener backDataListener) {
        s = "<root><param>" + s + "</param></root>";
        Call<String> call = myServer.getOpWay(s);
        call.enqueue(new MyCallBack(context, backDataListener));
    }

    /**
     * 退菜
     */
    public void retreatFoodOp(String cxStatus, String reason, String type, String taste, BackDataListener backDataListener) {
        // Order of the four values is the order of the param elements the server reads; getRequest
        // escapes each one.
        String[] strings = {cxStatus, reason, type, taste};
        String s = getRequest(strings);
        Call<String> call = myServer.retreatFoodOp(s);
        call.enqueue(new MyCallBack(context, backDataListener));
    }

    /**
     * 结算支付；未传入jieSuanModel时按参数新建，启用isXj_Enable时交由事件处理
     */
    public void addJieSuan3(String orderID, String cwkmType, String tradeNo, String payMoney, String cardNum, String memberinfo, String shouDaoMoney, String settlementWayUID, String foodMoingToTDMoney, JieSuanModel jieSuanModel, final BackDataListener backDataListener2) {
        // With no model supplied, one is built from the separate arguments; when a model is
        // supplied, those arguments are ignored except foodMoingToTDMoney.
        if (jieSuanModel == null) {
            jieSuanModel = new JieSuanModel(orderID, cwkmType, tradeNo, payMoney, cardNum, memberinfo, shouDaoMoney, settlementWayUID, foodMoingToTDMoney);

            // When CmmUtil.isXj_Enable is set, a freshly built model is posted on EventBus as
            // JieSuanEvent type 9 and no request is sent here; a model passed in by the caller
            // always goes straight to the request.
            if (CmmUtil.isXj_Enable) {
                EventBus.getDefault().post(new JieSuanEvent(9, jieSuanModel));
                return;
            }
        }

        // Eleven params in fixed order: eight from the model, then the constant "2", then
        // foodMoingToTDMoney taken from the argument rather than the model, then the constant "0";
        // getRequest turns a null value into the text null.
        String s = getRequest(new String[]{
                jieSuanModel.getOrderID(),
                jieSuanModel.getCwkmType(),
                jieSuanModel.getTradeNo(),
                jieSuanModel.getPayMoney(),
                jieSuanModel.getCardNum(),
                jieSuanModel.getMemberInfo(),
                jieSuanModel.getShouDaoMoney(),
                jieSuanModel.getSettlementWayUID(),
                "2",
                foodMoingToTDMoney,
                "0",});

        Logger.w("支付详情：" + s);
        Call<String> call = myServer.addJieSuan3(s);
        // FLAG_PAY_JIESUAN_FROM (21) lets the listener recognise the settlement reply.
        call.enqueue(new MyCallBack(context, backDataListener2, FLAG_PAY_JIESUAN_FROM));
    }

    /**
     * 获取所有结算方式
     */
    public void getSettlementWay(BackDataListener backDataListener) {
        Call<String> call = myServer.getSettlementWay();
        call.enqueue(new MyCallBack(context, backDataListener, MainActivity.GET_PAY_SETTLEMENT_WAY));
    }

    public void getRelatedOrderInfoForZhuoTai(String deskUID, final BackDataListener backDataListener) {
        // Produces the XML declaration, a CDATA p with deskUID, then a second p with the return
        // type "1"; for deskUID D1 the body is
        // <root><p><![CDATA[D1]]></p><p><![CDATA[1]]></p></root> after the declaration.
        String param = getRequests(new String[]{deskUID}, "1");
        Call<String> call = myServer.getRelatedOrderInfoForZhuoTai(param);
        call.enqueue(new MyCallBack(context, backDataListener, INFO_FOR_ZHUO_TAI));
    }


    public void kaiTaiByMobile(String orderNo, String openMoney, String deskID, String waiterPwd, BackDataListener backDataListener) {
        // Four CDATA params in this order with no return-type element, since this overload adds
        // none.
        String param = getRequests(new String[]{orderNo, openMoney, deskID, waiterPwd});

        Call<String> call = myServer.kaiTaiByMobile(param);
        // The literal 20 has the same value as INFO_FOR_ZHUO_TAI, so the listener receives the
        // same code for this reply as for getRelatedOrderInfoForZhuoTai.
        call.enqueue(new MyCallBack(context, backDataListener, 20));
    }

    public void YuDingKaiTaiByMobile(String yudingUID, String dingdanID, String zhuotaiID, String kaitairenshu, String waiterpwd, BackDataListener backDataListener) {
        String param = getRequests(new String[]{yudingUID, dingdanID, zhuotaiID, kaitairenshu, waiterpwd});

        Call<String> call = myServer.YuDingKaiTaiByMobile(param);
        // Reuses YUDINGINFO_FOR_ZHUO_TAI, the same code getZhuoTaiPreordainInfo uses.
        call.enqueue(new MyCallBack(context, backDataListener, YUDINGINFO_FOR_ZHUO_TAI));
    }


    /**
     * 移菜，第一个参数固定为空
     */
    public void moveDish(String dishUID, String toDesk, String moveNum, String waiterID, String waiterName, BackDataListener backDataListener, int requestCode) {
        // htmlEncode turns the leading empty string into an empty param element, so the body
        // starts with <param></param>.
        String[] strings = {"", dishUID, toDesk, moveNum, waiterID, waiterName};
        String s = getRequest(strings);
        Logger.w("moveDish:" + s);
        Call<String> call = myServer.moveDish(s);
        call.enqueue(new MyCallBack(context, backDataListener, requestCode));
    }

    /**
     * 换桌
     */
    public void changeDesk(String fromDesk, String toDesk, String waiterID, String serialNumber, BackDataListener backDataListener, int requestCode) {
        // Parameter order is from-desk, to-desk, waiter, serial number; requestCode is passed
        // through unchanged for the listener.
        String[] strings = {fromDesk, toDesk, waiterID, serialNumber};
        String s = getRequest(strings);
        Call<String> call = myServer.changeDesk(s);
        call.enqueue(new MyCallBack(context, backDataListener, requestCode));
    }

    /**
     * 催菜或起菜
     */
    public void upOrUrgeDish(String dishid, String waiterpwd, BackDataListener backDataListener, int requestCode) {
        String[] strings = {dishid, waiterpwd};
        String s = getRequest(strings);
        Call<String> call = null;
        // requestCode chooses the endpoint as well as the reply code: UP_DISH (777) or URGE_DISH
        // (333); any other value sends nothing and shows a toast.
        switch (requestCode) {
            case UP_DISH:
                call = myServer.upDish(s);
                break;
            case URGE_DISH:
                call = myServer.urgeDish(s);
                break;
        }
        if (call != null) {
            call.enqueue(new MyCallBack(context, backDataListener, requestCode));
        } else {
            CmmUtil.showToast(context, "请求方法为空");
            LoadView.hide();
        }
    }

    /**
     * Builds <root> with one param element per entry, each escaped with TextUtils.htmlEncode; for
     * {"a&b", null} the result is <root><param>a&amp;b</param><param>null</param></root>, because
     * String.valueOf turns null into the text null.
     */
    private String getRequest(String[] strings) {
        StringBuilder request = new StringBuilder();
        request.append("<root>");
        for (int i = 0; i < strings.length; i++) {
            // Escaping here keeps characters such as <, > and & from breaking the XML, unlike the
            // CDATA form used by getRequests.
            request.append("<param>" + TextUtils.htmlEncode(String.valueOf(strings[i])) + "</param>");
        }
        request.append("</root>");
        return request.toString();
    }

    /**
     * Values go in unescaped inside CDATA; a null array still produces a body holding only the
     * return-type element, and a null entry is appended as the text null.
     */
    private String getRequests(String[] params, String returnType) {
        StringBuilder request = new StringBuilder("<?xml version='1.0' encoding='utf-8'?>");
        request.append("<root>");
        if (params != null)
            for (int i = 0; i < params.length; i++) {
                // Each value gets its own p element; the server reads them by position, so the
                // array order must match what the endpoint expects.
                request.append("<p><![CDATA[");
                request.append(params[i]);
                request.append("]]></p>");
            }
        //包括返回数据类型
        request.append("<p><![CDATA[");
        request.append(returnType);
        request.append("]]></p>");
        request.append("</root>");
        return request.toString();
    }

    /**
     * 每个参数包在CDATA中的xml请求
     */
    private String getRequests(String[] params) {
        // Same CDATA layout as the two-argument overload but without the trailing return-type
        // element.
        StringBuilder request = new StringBuilder("<?xml version='1.0' encoding='utf-8'?>");
        request.append("<root>");
        if (params != null)
            for (int i = 0; i < params.length; i++) {
                request.append("<p><![CDATA[");
                request.append(params[i]);
                request.append("]]></p>");
            }
        request.append("</root>");
        return request.toString();
    }

    public void usecardPay(Context context, String accountNo, String bartenderID, String statNo, String goodsName, String pwCount, BackDataListener backDataListener) {
        // Account number, bartender ID, station number and count are each passed through
        // RSAEncrypt.encryptString, while goodsName is sent as given.
        Call<String> call = myServer.CardPay(RSAEncrypt.encryptString(accountNo), RSAEncrypt.encryptString(bartenderID), RSAEncrypt.encryptString(statNo), goodsName, RSAEncrypt.encryptString(pwCount));
        call.enqueue(new MyCallBack(context, backDataListener, CARD_PAY));
    }

    public void readCardInfo(Context context, String AccountNo, BackDataListener backDataListener) {
        // Only the account number is sent, encrypted with RSAEncrypt; the reply comes back under
        // READ_CARD_INFO.
        Call<String> call = myServer.ReadCardInfo(RSAEncrypt.encryptString(AccountNo));
        call.enqueue(new MyCallBack(context, backDataListener, READ_CARD_INFO));
    }

    public void getPayResult(Context context, String traderNo, String statNo, BackDataListener backDataListener) {
        Call<String> call = myServer.getPayResult(traderNo, statNo);
        call.enqueue(new MyCallBack(context, backDataListener, GET_PAY_RESULT));
    }


    public void getListWeiXinDish(BackDataListener backDataListener) {
        Call<String> call = myServer.getListWeiXinDish();
        call.enqueue(new MyCallBack(context, backDataListener, GET_LIST_WEIXIN_DISH));
    }

    public void getListWeiXinDishType(BackDataListener backDataListener) {
        Call<String> call = myServer.getListWeiXinDishType();
        call.enqueue(new MyCallBack(context, backDataListener, GET_LIST_WEIXIN_DISH_TYPE));
    }

    public void getYiSongDanTaoCanDish(String orderNO, BackDataListener backDataListener) {
        // The order number is sent as a single CDATA param with no return-type element.
        Call<String> call = myServer.getYiSongOrderPackageDish(getRequests(new String[]{orderNO}));
        call.enqueue(new MyCallBack(context, backDataListener, GET_YISONGDAN_TAOCAN_DISH));
    }

    public void setGuQing(String deskUID, BackDataListener backDataListener) {
        // Sends the desk UID followed by a fixed "0" as the second param.
        Call<String> call = myServer.setGuQing(getRequests(new String[]{deskUID, "0",}));
        call.enqueue(new MyCallBack(context, backDataListener, SET_GU_QING));
    }

    public void getZhuoTaiPreordainInfo(String ZhuoTaiID, BackDataListener backDataListener) {
        String requests = getRequests(new String[]{ZhuoTaiID});
        // One CDATA param; the reply code is YUDINGINFO_FOR_ZHUO_TAI, the same value (906) as
        // GET_YDZT_INFO.
        Call<String> call = myServer.getZhuoTaiPreordainInfo(requests);
        call.enqueue(new MyCallBack(context, backDataListener, YUDINGINFO_FOR_ZHUO_TAI));
    }

    public void getAllZhuoTai(BackDataListener backDataListener) {
        Call<String> call = myServer.getAllDeskListInclude();
        call.enqueue(new MyCallBack(context, backDataListener, GET_ALL_ZT));
    }

    public void setZhuoTaiDesc(String ZhuoTaiUID, String desc, BackDataListener backDataListener) {
        Call<String> call = myServer.SetZhuoTaiDesc(getRequests(new String[]{ZhuoTaiUID, desc}));
        call.enqueue(new MyCallBack(context, backDataListener));
    }

    public void MachineControlAuthHandler(String StroeID, String MachineModelNO, String MacAddress, String ControlEquipment, String ControlType, String OperateWay, String QuantityOfOperation, BackDataListener backDataListener) {
        // Seven caller values are passed as separate arguments, followed by a fixed string as the
        // eighth; no XML body is built.
        Call<String> call = myServer.MachineControlAuthHandler(StroeID, MachineModelNO, MacAddress, ControlEquipment, ControlType, OperateWay, QuantityOfOperation, "mmgj");
        call.enqueue(new MyCallBack(context, backDataListener, LOGIN_LIMIT));
    }

    /**
     * dishIndex is passed to the service as an int while the other two values are strings.
     */
    public void GetDishInfo(String storeID, String dishID, int dishIndex, BackDataListener backDataListener) {
        Call<String> call = myServer.GetDishInfo(storeID, dishID, dishIndex);
        call.enqueue(new MyCallBack(context, backDataListener, GET_WX_DISH_INFO));
    }

    public void GetDishV2ByGetGuiGeBandDingData(String storeID, String dishID, BackDataListener backDataListener) {
        Call<String> call = myServer.GetDishV2ByGetGuiGeBandDingData(storeID, dishID);
        call.enqueue(new MyCallBack(context, backDataListener, GET_LIST_WEIXIN_DISH_GUIGE_DATA));
    }

    public void getAllDishImageFile(BackDataListener backDataListener) {
        Call<String> call = myServer.GetAllDishImageFile();
        call.enqueue(new MyCallBack(context, backDataListener));
    }

    public void getListSpecs(final BackDataListener requestListener) {
        Call<String> call = myServer.getListSpecs();
        // Handles the reply directly rather than through MyCallBack, so no context or request code
        // from this class is involved; the listener always receives code 74.
        call.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                // An error response has a null body, which TextUtils.isEmpty treats as empty, so
                // an HTTP error and an empty reply both deliver "".
                if (!TextUtils.isEmpty(response.body())) {
                    requestListener.backData(response.body(), 74);
                    Log.v("zzzzzz", "获取规格数据成功=" + response.body());
                } else {
                    requestListener.backData("", 74);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.v("zzzzzz", "获取规格数据失败=" + t.toString());
                requestListener.backData("", 74);
            }
        });
    }

    public void zhengZhuoTingCai(String dingDanUID, String personalUID, BackDataListener backDataListener) {
        Call<String> call = myServer.PrintTongZhiDan(getRequests(new String[]{dingDanUID, personalUID}));
        call.enqueue(new MyCallBack(context, backDataListener, PRINTTONGZHIDAN));
    }

    public void UpdateDishNum(String dishID, double dishNum, double xiaoJi) {
        // The doubles become text with + "", so 2.0 is sent as 2.0 rather than 2; the outcome is
        // only logged and nothing reaches a caller.
        myServer.UpdateDishNum(getRequest(new String[]{dishID, dishNum + "", xiaoJi + ""})).enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Log.v("zzzzzz", "dishNumOk确认成功！");
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.v("zzzzzz", "dishNumOk确认失败！" + t.toString());
            }
        });
    }

    public void updateOrderZTPeopleNum(String orderUID, String personNum, final BackDataListener requestListener) {
        // MyApp.WaiterID is read at call time and added as the third param after the order and the
        // new head count.
        myServer.updateOrderZTPeopleNum(getRequest(new String[]{orderUID, personNum, MyApp.WaiterID})).enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                // Unsuccessful HTTP status is reported with code -1 and the status number, for
                // example a 500 reply gives the message ending in :500; success always uses code
                // 0.
                if (!response.isSuccessful()) {
                    requestListener.backData("修改人数失败:" + response.code(), -1);
                    return;
                }
                Log.v("zzzzzz", "修改桌台人数成功！");
                requestListener.backData("修改人数成功", 0);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.v("zzzzzz", "修改桌台人数失败！" + t.toString());
                requestListener.backData("修改人数失败:" + t.getMessage(), -1);
            }
        });
    }


    public void GetDefaultUrl() {
        // Result is stored both in MyApp.TEST_URL and under the baseurl preference; instances
        // built with the no-argument or String constructor pick it up only when created
        // afterwards.
        myServer.GetDefaultUrl().enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                // An empty or null body clears the stored preference but leaves MyApp.TEST_URL
                // unchanged.
                if (TextUtils.isEmpty(response.body())) {
                    SharedPreferencesUtil.putData("baseurl", "");
                } else {
                    // The reply body is used as the new base URL without any check on its format.
                    MyApp.TEST_URL = response.body();
                    SharedPreferencesUtil.putData("baseurl", MyApp.TEST_URL);
                    Log.v("zzzurl", response.body());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On network failure MyApp.TEST_URL is set to a fixed address while the stored
                // preference is still cleared, so the next start does not find a saved URL.
                MyApp.TEST_URL = "http://v2.orderapp.example";
                Log.v("zzzurl", "获取默认url失败，及默认未v2url:" + MyApp.TEST_URL);
                SharedPreferencesUtil.putData("baseurl", "");
            }
        });
    }

    public void GetStorePlatFormGradeStandardInfo(BackDataListener backDataListener) {
        // Sent without any XML body; the reply code is GET_ZIZHU_RANGE (29).
        myServer.GetStorePlatFormGradeStandardInfo().enqueue(new MyCallBack(context, backDataListener, GET_ZIZHU_RANGE));
    }

    // The two print calls pass "" to the listener when printing failed.
    public void PrintKeYongDan(String dingdanUID, String p, final BackDataListener requestListener) {

        // The listener gets code 0 both for an empty reply and for success, so the message text is
        // what separates them; only a network failure gives -1.
        myServer.PrintKeYongDan(getRequest(new String[]{dingdanUID, p})).enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                // A null or empty body, including any HTTP error reply, counts as a failed print
                // and passes "".
                if (TextUtils.isEmpty(response.body()))
                    requestListener.backData("", 0);
                else {
                    Log.v("zzzzzz", "打印客用单成功！" + response.body());
                    requestListener.backData("打印客用单成功", 0);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.v("zzzzzz", "打印客用单失败！" + t.toString());
                requestListener.backData("", -1);
            }
        });
    }

    public void PrintDuiZhangDan(String dingDanUID, String flag, final BackDataListener requestListener) {
        // Same result handling as PrintKeYongDan: an empty body gives ("", 0), success gives a
        // fixed message with 0, and a network failure gives ("", -1).
        myServer.PrintDuiZhangDan(getRequest(new String[]{dingDanUID, flag})).enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                if (TextUtils.isEmpty(response.body()))
                    requestListener.backData("", 0);
                else {
                    Log.v("zzzzzz", "打印对账单成功！" + response.body());
                    requestListener.backData("打印对账单成功", 0);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.v("zzzzzz", "打印对账单失败！" + t.toString());
                requestListener.backData("", -1);
            }
        });
    }

}
