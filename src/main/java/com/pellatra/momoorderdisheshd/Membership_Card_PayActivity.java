/*
 * Runs a full-screen screen that charges an order to a membership card. The card number comes from
 * the intent, from the manual-entry dialog, or from a MifareClassic tag read through NFC
 * foreground dispatch. getInfo asks the server for the card's details, and the consumption button
 * then sends a pay request for CardNo. Every server answer returns through backData, keyed by
 * method code. The answers chain in order: the cookie comes first, then the card lookup, then the
 * card payment, which leads to saveInfo storing the payment locally and sending the settlement,
 * and finally the settlement answer, which posts an event and closes the screen.
 */
package com.pellatra.momoorderdisheshd;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatra.momoorderdisheshd.EventListeners.CommentEvent;
import com.pellatra.momoorderdisheshd.Interfaces.BackDataListener;
import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Result_Listeners;
import com.pellatra.momoorderdisheshd.dilaogs.Dialog_Input_CardNo;
import com.pellatra.momoorderdisheshd.model.CardInfo;
import com.pellatra.momoorderdisheshd.model.Done_Pay_Order;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;
import com.pellatra.momoorderdisheshd.view.LoadView;
import com.pellatra.momoorderdisheshd.signalr.SignalR_Service;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Membership_Card_PayActivity extends Activity implements View.OnClickListener, BackDataListener {


    private NfcAdapter mNfcAdapter;
    private PendingIntent mPendingIntent;
    /**
     * Set in onNewIntent when an entry in the tag's tech list contains "MifareClassic"; a tag is
     * only read while this is true.
     */
    private boolean haveMifareClissic;
    /**
     * True only when the intent carried no card ID, so with a preset card, tag taps are not routed
     * to onNewIntent.
     */
    private boolean useNfcDispatch;

    private Tag mTag;

    private LinearLayout ll;


    ImageView iv_arrow;
    TextView tv_states;
    private TextView tv_cardID, tv_card_Name, tv_card_Rank,
            tv_card_balance, tv_card_integral, tv_card_store;

    EditText et_pwd;
    private Button btn_consumption;
    TextView txt_btn;


    String cookie;

    /**
     * card_balance is filled by showCardInfo and zeroed by clearCardInfo; jiesuan compares it with
     * needPayMoney, so with no card loaded (0) a payment of 38.5 is refused, but an amount of 0
     * passes.
     */
    double card_balance = 0, needPayMoney;
    String CardNo;
    private Dialog loadDialog;
    private Dialog_Input_CardNo dialog_input_cardNo;

    /**
     * Copied unchanged into the saved Done_Pay_Order.
     */
    String sendInfo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership__card__pay);
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
        initData();
        showDialog();//输入卡号或者读卡
        // Runs after initView because it writes to tv_states; onResume comes after onCreate, so
        // mPendingIntent exists before enableForegroundDispatch uses it.
        checkNfc();
    }

    private void initData() {
        ll.setVisibility(View.GONE);
        Intent intent = getIntent();
        needPayMoney = intent.getDoubleExtra("needPayMoney", 0.0);
        orderID = intent.getStringExtra("OrderCode");
        ZtID = intent.getStringExtra("ZtID");
        StoreID = intent.getStringExtra("StoreID");
        orderUid = intent.getStringExtra("uid");
        CardID = intent.getStringExtra("cardID");
        // Must be decided here, before onResume reads it to choose whether to enable dispatch.
        useNfcDispatch = TextUtils.isEmpty(CardID);
        settlementWayUID = intent.getStringExtra("settlementWayUID");
        sendInfo = intent.getStringExtra("sendInfo");

        btn_consumption.setText("确定消费（" + CmmUtil.formatMoneyString(needPayMoney) + "元)");

        LoadView.show(this, "获取配置中");
        // Card lookups need the cookie, so a card ID passed in the intent is looked up only once
        // this answers (backData case GET_COOKIE).
        new MyHttpUtil(this).getCookie(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Null filters and tech lists make every discovered tag come to this activity while it is
        // in the foreground.
        if (mNfcAdapter != null && useNfcDispatch)
            mNfcAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Android requires foreground dispatch to be disabled before onPause completes, and only
        // when it was enabled.
        if (mNfcAdapter != null && useNfcDispatch)
            mNfcAdapter.disableForegroundDispatch(this);
    }


    private void checkNfc() {
        // Returns null on devices without NFC, which is why onResume and onPause check for null.
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        tv_states.setText("请把卡片，放置NFC感应区域");
        // The PendingIntent targets this activity with SINGLE_TOP (the manifest declares no
        // launch mode), so tag reads arrive in onNewIntent rather than starting a new screen. It
        // is mutable because the NFC dispatch adds the tag to it, and target SDK 31+ requires the
        // mutability flag.
        mPendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
    }

    private void showDialog() {
        // Hides any earlier dialog before replacing it, so pressing txt_btn again does not leave
        // the old one on screen.
        if (dialog_input_cardNo != null) dialog_input_cardNo.hide();
        dialog_input_cardNo = new Dialog_Input_CardNo(this);
        dialog_input_cardNo.setOtherEvent_result_listeners(new OtherEvent_Result_Listeners<String>() {
            @Override
            public void OtherEventBackResult(String CardID) {//手动输入卡号成功
                // Held only until the lookup answers; showCardInfo then replaces CardID with the
                // server's mcardid.
                Membership_Card_PayActivity.this.CardID = CardID;
                ll.setVisibility(View.VISIBLE);
                tv_states.setVisibility(View.GONE);
                getInfo(Membership_Card_PayActivity.this.CardID);
            }
        });

        dialog_input_cardNo.setBackListener(new Dialog_Input_CardNo.BackListener() {
            @Override
            public void onback() {
                // Backing out of the entry dialog closes the whole payment screen.
                finish();
            }
        });
        dialog_input_cardNo.show();
    }


    @Override
    protected void onNewIntent(Intent intent) {//读取NFC之后回调
        super.onNewIntent(intent);

        mTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        String[] techList = mTag.getTechList();
        tv_states.setText("已读取到会员卡");
        // Clears the previous card first, so if this read fails, the balance is 0 and jiesuan
        // cannot charge the old card.
        clearCardInfo();
        ll.setVisibility(View.VISIBLE);
        if (dialog_input_cardNo != null) dialog_input_cardNo.hide();
        for (String aTechList : techList) {
            // Tech names are fully qualified, as in "android.nfc.tech.MifareClassic", so the match
            // is found after the package prefix.
            if (aTechList.indexOf("MifareClassic") > 0) {
                haveMifareClissic = true;
            }
        }
        if (mTag == null) {
            tv_states.setText("读取会员卡失败，请重试");
            return;
        }
        if (haveMifareClissic) {
            MifareClassic mifareClassic = MifareClassic.get(mTag); //获得MifareClassic类的实例
            //连接
            try {
                mifareClassic.connect();
                // Block 14 lies inside sector 3 (blocks 12 to 15), so this authentication covers
                // the read below; if it fails, nothing is read and the status text stays as it is.
                int sector = 3;
                String defaultKeyA = "ffffffffffffffff";
                boolean keyOk = mifareClassic.authenticateSectorWithKeyA(sector, hexStr2ByteArray(defaultKeyA));
                if (keyOk) {
                    tv_states.setVisibility(View.GONE);
                    int blockId = 14;
                    byte[] cardInfo2byte = mifareClassic.readBlock(blockId);
                    // The whole block is decoded as GBK, so any padding bytes stay in the number
                    // string sent to the lookup.
                    String cardNo = new String(cardInfo2byte, "GBK");
                    getInfo(cardNo);
                }
            } catch (IOException e) {
                e.printStackTrace();
                tv_states.setText("读取数据异常，请重试");
            } finally {
                try {
                    // Runs in finally, so the tag connection is released even when authentication
                    // or the read throws.
                    mifareClassic.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Shows the raw number at once; the server's answer arrives in backData as READ_CARD_INFO and
     * fills in the rest through showCardInfo.
     */
    public void getInfo(String cardNo) {
        tv_cardID.setText(cardNo);
        new MyHttpUtil(cookie).readCardInfo(this, cardNo, this);
    }


    /**
     * Takes only the first element of data; CardNo set here is the number jiesuan later charges.
     */
    private void showCardInfo(String result) {
        CardInfo cardInfo = new Gson().fromJson(result, CardInfo.class);
        CardInfo.DataBean dataBean = cardInfo.getData().get(0);
        tv_card_Name.setText(dataBean.getMcardmemtruename());
        tv_card_Rank.setText(dataBean.getMcardlevel() + "");
        tv_card_balance.setText(CmmUtil.formatMoney(dataBean.getMcardmoney()));
        card_balance = dataBean.getMcardmoney();
        tv_card_integral.setText(dataBean.getMcardjifen() + "");
        tv_card_store.setText(dataBean.getMcardstorename());

        CardID = dataBean.getMcardid();
        CardNo = dataBean.getMcardno();
    }

    private void clearCardInfo() {
        tv_card_Name.setText("");
        tv_card_Rank.setText("");
        tv_card_balance.setText("");
        card_balance = 0;
        tv_card_integral.setText("");
        tv_card_store.setText("");
        CardID = "";
        CardNo = "";
    }


    private void initView() {
        ll = (LinearLayout) findViewById(R.id.ll);
        iv_arrow = (ImageView) findViewById(R.id.iv_arrow);
        tv_states = (TextView) findViewById(R.id.tv_states);

        tv_cardID = (TextView) findViewById(R.id.tv_cardID);
        tv_card_Name = (TextView) findViewById(R.id.tv_card_Name);
        tv_card_Rank = (TextView) findViewById(R.id.tv_card_Rank);
        tv_card_balance = (TextView) findViewById(R.id.tv_card_balance);
        tv_card_integral = (TextView) findViewById(R.id.tv_card_integral);
        tv_card_store = (TextView) findViewById(R.id.tv_card_store);
        btn_consumption = (Button) findViewById(R.id.btn_consumption);
        txt_btn = (TextView) findViewById(R.id.txt_btn);
        et_pwd = (EditText) findViewById(R.id.et_pwd);


        iv_arrow.setOnClickListener(this);
        tv_states.setOnClickListener(this);
        txt_btn.setOnClickListener(this);
        btn_consumption.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_arrow:
                finish();
                break;
            case R.id.btn_consumption:
                jiesuan();
                break;
            case R.id.txt_btn:
                clearCardInfo();
                showDialog();//输入卡号或者读卡
                break;
        }
    }

    /**
     * Example: a balance of 50.00 with 38.5 due sends the request, while a balance of 30 shows the
     * insufficient-balance toast. A fresh UUID per attempt becomes the request's repeat-guard
     * number, and the CARD_PAY answer is matched against it.
     */
    private void jiesuan() {
        if (card_balance >= needPayMoney) {
            LoadView.show(this, "");
            pwd = et_pwd.getText().toString();
            uid = UUID.randomUUID().toString();
            new MyHttpUtil(cookie).usecardPay(this,
                    CardNo, CmmUtil.formatMoney(needPayMoney),
                    orderUid, uid, pwd, this);
        } else {
            CmmUtil.showToast(this, "卡内余额不足");
        }
    }

    /******************************************************************************
     *                                     方法
     ******************************************************************************/

    //字符串转16进制数组
    public static byte[] hexStr2ByteArray(String str) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("this hexString must not be empty");
        }
        str = str.toLowerCase();//转为小写字母
        // The length is halved, so an odd-length string drops its last character; "0a1f" gives two
        // bytes, 0x0A then 0x1F, high nibble first.
        final byte[] byteArray = new byte[str.length() / 2];
        int k = 0;
        for (int i = 0; i < byteArray.length; i++) {//因为是16进制，最多只会占用4位，转换成字节需要两个16进制的字符，高位在先
            byte high = (byte) (Character.digit(str.charAt(k), 16) & 0xff);
            byte low = (byte) (Character.digit(str.charAt(k + 1), 16) & 0xff);
            // Shifts the first digit into the upper four bits and ORs in the second digit, so 'a'
            // and '1' give 0xA1.
            byteArray[i] = (byte) (high << 4 | low);
            k += 2;
        }
        return byteArray;
    }

    /**
     * Read from et_pwd in jiesuan and sent with the pay request.
     */
    private String pwd;


    @Override
    protected void onDestroy() {
        if (dialog_input_cardNo != null) dialog_input_cardNo.hide();
        super.onDestroy();
    }

    String orderID;
    String ZtID;
    String orderUid;
    private String uid = "";
    String StoreID;
    String CardID;
    String settlementWayUID;
    String alone_nfc = "0";


    @Override
    public void backData(String result, int methodCode) {
        // The loading view is hidden for every answer, before the method code is checked.
        LoadView.hide();
        switch (methodCode) {
            case MyHttpUtil.FLAG_PAY_JIESUAN_FROM:
                // An empty settlement answer counts as failure, and the screen stays open.
                if ("".equals(result)) {
                    CmmUtil.showToast(this, "添加结算失败");
                    return;
                }
                // uid is cleared only after the settlement succeeds.
                uid = "";
                // ADD_JIESUAN_BACK tells listeners the payment finished.
                EventBus.getDefault().post(new CommentEvent("pay success", SignalR_Service.ADD_JIESUAN_BACK));
                finish();
                break;
            case MyHttpUtil.GET_COOKIE:
                cookie = result;
                // A card ID passed in the intent is looked up here, now that requests can carry
                // the cookie.
                if (!TextUtils.isEmpty(CardID)) {
                    tv_states.setVisibility(View.GONE);
                    getInfo(CardID);
                }
                break;
            case MyHttpUtil.CARD_PAY:
                try {
                    JSONObject Object = new JSONObject(result);
                    int ResultCode = Object.getInt("ResultCode");
                    if (ResultCode == 0) {
                        JSONArray Data = Object.getJSONArray("Data");
                        JSONObject dataJsonObject = null;
                        if (Data.length() != 0) {
                            dataJsonObject = (JSONObject) Data.get(0);
                        }
                        // Picks the entry whose avoideRepeatNum equals uid. With three entries
                        // where the second matches, the second is used; if none match, the loop
                        // ends on the last one.
                        for (int i = 0; i < Data.length(); i++) {
                            dataJsonObject = (JSONObject) Data.get(i);
                            if (dataJsonObject.getString("avoideRepeatNum").equals(uid)) {
                                break;
                            }
                        }
                        // Reached with null only when Data is empty; the exception sends this into
                        // the catch below, which shows the data-error toast.
                        if (dataJsonObject == null) {
                            throw new JSONException("Data is empty");
                        }
                        // Adds the order uid before saving, so the stored and Base64-sent message
                        // carries it.
                        dataJsonObject.put("OrderID", orderUid);
                        saveInfo(dataJsonObject.toString());
                    } else {
                        CmmUtil.showToast(this, Object.getString("Message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    CmmUtil.showToast(this, "数据异常,请检查菜品，菜品类型，菜品统计类型及套餐是否含有特殊字符");
                }
                break;
            case MyHttpUtil.READ_CARD_INFO:
                //在线读卡
                try {
                    JSONObject Object = new JSONObject(result);
                    int ResultCode = Object.getInt("ResultCode");
                    Logger.w("cardno_result:" + Object.toString());
                    if (ResultCode == 0) {
                        // showCardInfo parses the same string again, this time with Gson into
                        // CardInfo.
                        showCardInfo(result);
                    } else {
                        CmmUtil.showToast(this, Object.getString("Message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    CmmUtil.showToast(this, "数据异常,请检查菜品，菜品类型，菜品统计类型及套餐是否含有特殊字符");
                }
        }
    }

    /**
     * Stores the payment record with payOrder.save() before sending addJieSuan3 with the card
     * answer Base64-encoded; the settlement answer comes back to backData with this activity as
     * its listener.
     */
    private void saveInfo(String result) {
        LoadView.hide();
        Log.i("backResult: ", result);
        Done_Pay_Order payOrder = new Done_Pay_Order();
        payOrder.setBackPayType("2");
        payOrder.setMessage(result);
        payOrder.setOrderSN(CardNo);
        payOrder.setOrderID(orderUid);
        payOrder.setOutTradeNo(uid);
        payOrder.setShiShouMoney(needPayMoney);
        payOrder.setZt_ID(ZtID);
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        // The record's time is the local device time, written as yyyy-MM-dd HH:mm:ss.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str = formatter.format(curDate);
        payOrder.setDateTime(str);
        payOrder.setPay_OrderID(orderID);
        payOrder.setSendInfo(sendInfo);
        payOrder.setTlementWayUID(settlementWayUID);
        payOrder.save();
        new MyHttpUtil(this)
                .addJieSuan3(orderUid,
                        "2", uid, needPayMoney + "",
                        CardNo, CmmUtil.encodeBase64(result),
                        null, settlementWayUID, MyApp.WaiterID,
                        null, this);
        // When this flag is set, the screen closes without waiting for the settlement answer;
        // otherwise it closes only on a non-empty answer in backData.
        if (CmmUtil.isXj_Enable) {
            finish();
        }
    }
}
