/*
 * Scans a payment code with the camera, maps its leading digits to one of two pay types, looks up
 * the matching local settlement way, and hands the code and the order details from the launching
 * Intent to SignalScanPayR_Service. The camera follows the surface: onResume opens it at once if
 * the surface already exists, otherwise surfaceCreated does, and onPause stops the
 * CaptureActivityHandler and closes the driver. When the service posts a POLL_RESULT CommentEvent,
 * a five-second interval asks MyHttpUtil for the pay result. backData passes each parsed reply
 * back to the service. onDestroy stops the service, the poll and the inactivity timer.
 */
package com.pellatra.momoorderdisheshd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;

import com.pellatra.momoorderdisheshd.EventListeners.CommentEvent;
import com.pellatra.momoorderdisheshd.Interfaces.BackDataListener;
import com.pellatra.momoorderdisheshd.model.SettlementWay;
import com.pellatra.momoorderdisheshd.model.SettlementWay_Table;
import com.pellatra.momoorderdisheshd.signalr.SignalScanPayR_Service;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;
import com.pellatra.momoorderdisheshd.view.LoadView;
import com.pellatra.momoorderdisheshd.zxing.camera.CameraManager;
import com.pellatra.momoorderdisheshd.zxing.decoding.CaptureActivityHandler;
import com.pellatra.momoorderdisheshd.zxing.decoding.InactivityTimer;
import com.pellatra.momoorderdisheshd.zxing.view.ViewfinderView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.raizlabs.android.dbflow.sql.language.Select;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 这个activity打开相机，在surfaceCreated()方法中开始初始化相机
 * 在onPause()中调用CameraManager.get().closeDriver()关闭相机
 */
public class ScanPayActivity extends Activity implements SurfaceHolder.Callback, BackDataListener {

    /**
     * Created in initCamera only after the camera driver opens, and nulled in onPause so the next
     * initCamera builds a fresh one.
     */
    private CaptureActivityHandler handler;
    private ViewfinderView viewfinderView;
    /**
     * True while the preview surface exists, so onResume can open the camera directly instead of
     * waiting for surfaceCreated.
     */
    private boolean hasSurface;
    /**
     * Set only to null in this class, and passed as-is to CaptureActivityHandler together with
     * characterSet.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;

    /**
     * These order values are copied from the launching Intent in initData; missing string extras
     * stay null and needPayMoney defaults to 0.
     */
    double needPayMoney;
    String orderID;
    String ZtID;
    String StoreID;
    String orderUid;
    /**
     * Set to 0 for codes starting 25 to 30 and to 1 for codes starting 10 to 15; it selects
     * settlement type "1006"/"支付宝" or "1007"/"微支付".
     */
    private int payType;

    /**
     * Only one instance is kept: handleDecode stops the previous one before it creates a new one.
     */
    private SignalScanPayR_Service signalScanPayR_service;
    String sendInfo = "";
    private Disposable disposable;
    /**
     * Reset to 0 whenever a POLL_RESULT event starts polling.
     */
    private int up_time = 0;
    private SettlementWay settlementWay = new SettlementWay();//结算方式
    private String settlementWayUID;//结算方式UID

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title feature must be requested before setContentView, so this runs ahead of it; on
        // API 22 and below the window keeps its title.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sacn_pay);
        // Must run before any surface callback, because initCamera reaches the camera through
        // CameraManager.get().
        CameraManager.init(getApplication());//相机初始化
        // Lets CommentEvent posts reach onEventMainThread; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);//声明扫描线
        inactivityTimer = new InactivityTimer(this);//扫码无操作计时
        hasSurface = false;
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        needPayMoney = intent.getDoubleExtra("needPayMoney", 0);
        orderID = intent.getStringExtra("OrderCode");
        ZtID = intent.getStringExtra("ZtID");
        StoreID = intent.getStringExtra("StoreID");
        orderUid = intent.getStringExtra("uid");
        sendInfo = intent.getStringExtra("sendInfo");
    }

    /**
     * 相机开始扫码
     */
    @Override
    protected void onResume() {
        super.onResume();

        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);//声明预览区
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // After a pause the surface may still exist, and then surfaceCreated will not fire again,
        // so the camera is opened here.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            // Otherwise the camera opens in surfaceCreated once the surface is ready.
            surfaceHolder.addCallback(this);//添加一个SurfaceHolder.Callback接口，表示关注surfaceview创建
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;

    }

    public void handleDecode(Result result, Bitmap barcode) {

        // Restarts the inactivity timer because a code was just read.
        inactivityTimer.onActivity();
        Log.i("handleDecode: ", result.getText());
        String c = result.getText();

        // Only the first two digits decide the type. For example, "281234..." gives payType 0 and
        // "134567..." gives payType 1, while a code such as "62..." resumes scanning with an error
        // toast.
        if (c.startsWith("25") || c.startsWith("26") || c.startsWith("27") ||
                c.startsWith("28") || c.startsWith("29") || c.startsWith("30")) {
            Log.i("handleDecode: ", "支付宝");
            payType = 0;
        } else if (c.startsWith("15") || c.startsWith("14") ||
                c.startsWith("13") || c.startsWith("12") || c.startsWith("11")
                || c.startsWith("10")) {
            payType = 1;
        } else {
            handler.continuePreviewAndDecode();
            CmmUtil.showToast(this, "支付二维码不正确");
            return;
        }

        // A row matches on either the type ID or the name, so a row with the right name but a
        // different type ID still counts; querySingle yields one row or null.
        settlementWay = new Select().from(SettlementWay.class).where(SettlementWay_Table.CWKMTypeID.eq(payType == 0 ? "1006" : "1007")).
                or(SettlementWay_Table.CWKMName.eq(payType == 0 ? "支付宝" : "微支付")).querySingle();
        // A missing row and a row without a UID both resume decoding, so scanning continues
        // instead of stalling on this code.
        if (settlementWay == null) {
            handler.continuePreviewAndDecode();
            CmmUtil.showToast(this, "未找到" + (payType == 0 ? "支付宝" : "微支付") + "结算方式");
            return;
        } else {
            settlementWayUID = settlementWay.getUID();
            if (settlementWayUID == null) {
                handler.continuePreviewAndDecode();
                CmmUtil.showToast(this, "未找到" + (payType == 0 ? "支付宝" : "微支付") + "结算方式");
                return;
            }
        }

        // Stopping the earlier service stops a second decode from leaving two services running for
        // the same order.
        if (signalScanPayR_service != null) {
            signalScanPayR_service.stop();
        }
        // This class hides the loader only in onDestroy.
        LoadView.show(this, "支付中，请稍后");


        signalScanPayR_service = new SignalScanPayR_Service(this);

        // reconnect runs before initParam hands over the code, the amount and the settlement UID.
        signalScanPayR_service.reconnect();


        // orderID fills two argument slots, and a null StoreID becomes the text "null" through the
        // "" + concatenation.
        signalScanPayR_service.initParam(this, payType, "" + StoreID, orderUid, orderID, needPayMoney, orderID, ZtID, c, settlementWayUID, sendInfo);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoadView.hide();
        EventBus.getDefault().unregister(this);

        if (signalScanPayR_service != null) {
            signalScanPayR_service.status = 0;
            signalScanPayR_service.stop();
        }

        // Ends the five-second poll so it cannot call getResult after the activity is gone.
        if (disposable != null) {
            disposable.dispose();
        }

        inactivityTimer.shutdown();
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();

    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * 初始化相机（surfaceCreated中初始化）
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        // An IOException or RuntimeException from opening the camera is swallowed and no handler
        // is built, so decoding does not start until a later attempt succeeds.
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException | RuntimeException ioe) {
            return;
        }
        // The guard keeps a surviving handler; because onPause nulls it, each resume gets a new
        // one.
        if (handler == null) {
            handler = new CaptureActivityHandler(this, decodeFormats, characterSet);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // quitSynchronously runs before closeDriver, so decoding stops before the camera is
        // released.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }

    public void surfaceCreated(SurfaceHolder holder) {
        // Opens the camera once per surface life, even if this callback arrives after onResume has
        // run.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next onResume register the callback and wait for a new
        // surface.
        hasSurface = false;
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Null while paused or when the camera failed to open.
     */
    public Handler getHandler() {
        return handler;
    }

    private void startTask() {
        //每五秒轮询
        if (disposable != null) {
            // Disposing the old subscription first keeps at most one poll running.
            disposable.dispose();
        }
        // The first tick comes after 5 s and then one every 5 s; the timer runs on an io thread
        // and ticks are delivered on the main thread.
        disposable = Observable.interval(5, 5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                        // Polls only while the service reports status 0, which onEventMainThread
                        // sets.
                        if (signalScanPayR_service != null && signalScanPayR_service.status == 0) {
                            getResult();
                        }
                    }
                });
    }


    /**
     * The reply arrives later through backData, because this activity is passed as the listener.
     */
    private void getResult() {
        MyHttpUtil service = new MyHttpUtil(true);
        service.getPayResult(this, StoreID, orderUid, this);
    }

    @Override
    public void backData(String backData, int requestCode) {
        try {
            // Strips one pair of wrapping parentheses, so "({\"Result\":true})" becomes
            // "{\"Result\":true}"; plain JSON passes unchanged.
            String s = backData.trim();
            if (s.startsWith("(") && s.endsWith(")")) {
                s = s.substring(1, s.length() - 1);
            }
            JSONObject jsonObject = new JSONObject(s);
            signalScanPayR_service.back(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onEventMainThread(CommentEvent posting) {
        String msg = posting.getMsg();
        // Only the POLL_RESULT status starts polling; events with other statuses are ignored.
        if (posting.getStatus() == SignalScanPayR_Service.POLL_RESULT) {
            up_time = 0;
            signalScanPayR_service.status = 0;
            startTask();
        }
    }
}
