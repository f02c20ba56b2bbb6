/*
 * Lets the user pick a payment method for an order and then starts that payment flow. The
 * constructor loads every SettlementWay row from the local database and filters them into mList.
 * Along the way it adds icons and fills in missing type codes from the display name, then shows
 * the list in a two-column grid. A tap maps the entry's type code to a branch. Member card opens
 * Membership_Card_PayActivity. Wallet payments either open ScanResultActivity or start a
 * SignalR_Service session, depending on CmmUtil.getCodeAce. setData copies the order values given
 * to the constructor into each launched Intent.
 */
package com.pellatra.momoorderdisheshd.dilaogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellatra.momoorderdisheshd.Membership_Card_PayActivity;
import com.pellatra.momoorderdisheshd.MyApp;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.ScanResultActivity;
import com.pellatra.momoorderdisheshd.data.ChoosePayAdapter;
import com.pellatra.momoorderdisheshd.model.MyOrderInfo;
import com.pellatra.momoorderdisheshd.model.SettlementWay;
import com.pellatra.momoorderdisheshd.signalr.SignalR_Service;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.view.LoadView;
import com.pellatra.momoorderdisheshd.Dish_Ordereds_Activity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

public class ChoosePayDialog extends Dialog {
    private static final String TAG = ChoosePayDialog.class.getSimpleName();

    private View v;

    @BindView(R.id.btnCancelJieSuan)
    Button btnCancelJieSuan;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv)
    TextView tv;


    /**
     * Holds at most one session. payPhone stops the old one before it creates a new one.
     */
    private SignalR_Service signalR_service;
    private ChoosePayAdapter adapter;

    /**
     * settlementWayList holds the raw rows from the database. mList holds the filtered entries
     * that the grid shows.
     */
    private List<SettlementWay> settlementWayList = new ArrayList<>();
    /**
     * The click handler indexes this list by adapter position, so the adapter must be built from
     * the same list instance.
     */
    private List<SettlementWay> mList = new ArrayList<>();

    public interface SureListener {
        void onsure();
    }

    private Activity mContext;

    public SureListener sureListener;
    private SettlementWay settlementWay = new SettlementWay();

    private double needPayMoney;
    private MyOrderInfo myOrderInfo;
    private String ZtID;
    /**
     * Starts false. When true, setSettlementWay puts a phone-payment entry with type code "-1"
     * first in the list.
     */
    private boolean isTwoPay = false;


    /**
     * Set from the tapped entry in addPay, then passed to whichever activity or service the
     * payment goes through.
     */
    private String settlementWayUID = "";
    private String sendInfo = "";

    /**
     * Request code for the scan activity. The hosting Activity receives the result, not this
     * dialog.
     */
    public static int SCANPAY = 0x00008316;

    public ChoosePayDialog(Activity mContext, double needPayMoney, MyOrderInfo myOrderInfo, String ztID, String sendInfo) {
        super(mContext, R.style.DialogStyle);
        this.mContext = mContext;
        this.needPayMoney = needPayMoney;
        this.myOrderInfo = myOrderInfo;
        this.ZtID = ztID;
        this.sendInfo = sendInfo;
        v = LayoutInflater.from(mContext).inflate(R.layout.dialog_jiesuan_options
                , null);
        // Views must be bound before initData and initAdapter use rv. initData must also run
        // before initAdapter, so the adapter gets the filtered mList.
        ButterKnife.bind(this, v);
        initData();
        initAdapter();
    }

    public ChoosePayDialog showDialog() {
        show();
        Window window = getWindow();
        window.setContentView(v);
        WindowManager.LayoutParams lp = window.getAttributes();
        // A 1920×1080 screen gives a 960×756 dialog.
        lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.5);
        lp.height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.7);
        lp.dimAmount = .6f;

        window.setAttributes(lp);
        return this;
    }

    private void initData() {

        settlementWayList = new Select().from(SettlementWay.class).queryList();
        // When no rows are found, mList stays as the empty list from its field initialiser, so the
        // grid is empty.
        if (CmmUtil.isNull(settlementWayList)) {
            CmmUtil.showToast(mContext, "未获取到支付方式");
            return;
        }

        setSettlementWay();
    }

    private void setSettlementWay() {
        // A new list is made on each call, so entries never pile up twice.
        mList = new ArrayList<>();


        if (isTwoPay) {
            SettlementWay mSettlementWay = new SettlementWay();
            mSettlementWay.setIcon(R.mipmap.icon_zwf);
            mSettlementWay.setCWKMCode("");
            mSettlementWay.setCWKMName("手机支付");
            mSettlementWay.setCWKMTypeID("-1");
            mList.add(mSettlementWay);
        }

        String CWKMName;
        String CWKMTypeID = "";
        // The loop changes the database row objects in place. For example, a row named 支付宝 with no
        // type code gets "1006", which later routes it to the Alipay branch in addPay.
        for (SettlementWay mSettlementWay : settlementWayList) {
            CWKMName = mSettlementWay.getCWKMName();
            CWKMTypeID = mSettlementWay.getCWKMTypeID();

            // Rows without a type code are sorted by display name. Cash and 银联商务 are skipped, and
            // other names fall through unchanged with no icon.
            if (CmmUtil.isNull(CWKMTypeID)) {
                if ("现金".equals(CWKMName)) {
                    continue;
                } else if ("微支付".equals(CWKMName)) {
                    mSettlementWay.setIcon(R.mipmap.icon_wx);
                    mSettlementWay.setCWKMTypeID("1007");
                } else if ("支付宝".equals(CWKMName)) {
                    mSettlementWay.setIcon(R.mipmap.icon_zfb);
                    mSettlementWay.setCWKMTypeID("1006");
                } else if ("会员卡".equals(CWKMName)) {
                    mSettlementWay.setIcon(R.mipmap.icon_member_card);
                    mSettlementWay.setCWKMTypeID("1009");
                } else if ("银联商务".equals(CWKMName)) {
                    continue;
                }
            } else {
                // Rows with a type code skip 1001 and 1018. Codes other than those listed are kept
                // without an icon.
                if ("1001".equals(CWKMTypeID)) {
                    continue;
                } else if ("1007".equals(CWKMTypeID)) {
                    mSettlementWay.setIcon(R.mipmap.icon_wx);
                } else if ("1006".equals(CWKMTypeID)) {
                    mSettlementWay.setIcon(R.mipmap.icon_zfb);
                } else if ("1009".equals(CWKMTypeID)) {
                    mSettlementWay.setIcon(R.mipmap.icon_member_card);
                } else if ("1018".equals(CWKMTypeID)) {
                    continue;
                }

            }

            // Every entry that was not skipped is added, even ones with unknown names or codes.
            mList.add(mSettlementWay);
        }
    }

    private void initAdapter() {
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new ChoosePayAdapter(mList);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list the adapter shows.
                SettlementWay mSettlementWay = mList.get(position);
                addPay(mSettlementWay);
            }
        });
    }


    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }

    @OnClick(R.id.btnCancelJieSuan)
    public void onViewClicked() {
        dismiss();
    }

    private void setData(final Intent intent) {

        final Bundle bundle = new Bundle();
        // This overwrites the app-wide storeId with this order's store before the next activity
        // starts.
        MyApp.storeId = myOrderInfo.StoreID + "";
        bundle.putString("StoreID", myOrderInfo.StoreID + "");

        bundle.putDouble("needPayMoney", needPayMoney);
        bundle.putString("OrderCode", myOrderInfo.OrderCode);
        bundle.putString("ZtID", ZtID);
        bundle.putString("uid", myOrderInfo.UID);
        bundle.putString("sendInfo", sendInfo);
        intent.putExtras(bundle);
    }

    /**
     * Maps the type code to a branch number in two steps. For example, "1009" becomes 3, which
     * opens member-card payment. Codes 1001 and 1019 get branch numbers but do nothing. Any other
     * code, or null, stays at -1 and the tap is ignored.
     */
    private void addPay(SettlementWay mSettlementWay) {
        settlementWayUID = mSettlementWay.getUID();
        int i = -1;
        String CWKMTypeID = mSettlementWay.getCWKMTypeID();
        // A switch on a null String throws NullPointerException, so null is changed to "" first.
        switch (CWKMTypeID == null ? "" : CWKMTypeID) {
            case "1001":
                i = 0;
                break;
            case "1007":
                i = 1;
                break;
            case "1006":
                i = 2;
                break;
            case "1009":
                i = 3;
                break;
            case "1019":
                i = 4;
                break;
            case "-1":
                i = 5;
                break;
        }

        switch (i) {
            case 0://现金
                break;
            case 1://微支付
                payPhone(JieSuanOptionDlg.E_PAY_MANNER.微支付);
                break;
            case 2://支付宝
                payPhone(JieSuanOptionDlg.E_PAY_MANNER.支付宝);
                break;
            case 3://会员卡
                payMemberCard();
                break;
            case 4:

                break;
            case 5://手机支付
                // The phone-payment entry has no payment manner, so it passes null.
                payPhone(null);
                break;
        }
    }

    private void payMemberCard() {
        final Intent intent = new Intent(mContext, Membership_Card_PayActivity.class);
        // The card ID is sent empty, so the member-card screen starts with no card.
        intent.putExtra("cardID", "");
        intent.putExtra("settlementWayUID", settlementWayUID);
        setData(intent);
        // Request code REQUESTCODE goes to the hosting Activity, not to this dialog, and the dialog
        // stays open.
        mContext.startActivityForResult(intent, Dish_Ordereds_Activity.REQUESTCODE);
    }

    /**
     * Returns without notice when no order is set, and shows a toast when PayURL is empty. Only
     * the scanning branch dismisses the dialog. The SignalR branch leaves it open with the loading
     * view showing.
     */
    private void payPhone(JieSuanOptionDlg.E_PAY_MANNER e_pay_manner) {
        if (myOrderInfo == null) {
            return;
        }
        if ("".equals(MyApp.PayURL)) {
            CmmUtil.showToast(mContext, "获取支付接口失败，请先去配置支付");
            return;
        }

        // When getCodeAce returns 1, payment goes through the scan screen, and the phone-payment
        // entry is accepted there. Any other value needs a WeChat or Alipay manner, because phone
        // payment cannot make a QR code.
        if (CmmUtil.getCodeAce(mContext) == 1) {
            Intent intent = new Intent(mContext, ScanResultActivity.class);
            intent.putExtra("settlementWayUID", settlementWayUID);
            // With a null manner, no payManner or payType extras are added.
            if (e_pay_manner == JieSuanOptionDlg.E_PAY_MANNER.支付宝) {
                intent.putExtra("payManner", "支付宝");
                intent.putExtra("payType", "1006");
            } else if (e_pay_manner == JieSuanOptionDlg.E_PAY_MANNER.微支付) {
                intent.putExtra("payManner", "微信");
                intent.putExtra("payType", "1007");
            }
            setData(intent);
            mContext.startActivityForResult(intent, SCANPAY);
            dismiss();
        } else {
            if (e_pay_manner == null) {
                CmmUtil.showToast(mContext, "手机支付无法生成二维码");
                return;
            }
            LoadView.show(mContext, "");
            // The previous session is stopped first, so repeated taps do not leave two sessions
            // running.
            if (signalR_service != null) {
                signalR_service.stop();
            }
            signalR_service = new SignalR_Service();
            signalR_service.reconnect();
            signalR_service.initParam(mContext, e_pay_manner, myOrderInfo.StoreID + "", myOrderInfo.UID, myOrderInfo.OrderCode, needPayMoney, myOrderInfo.OrderCode, ZtID, settlementWayUID, sendInfo);
        }
    }

}
