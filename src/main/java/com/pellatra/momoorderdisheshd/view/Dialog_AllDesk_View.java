/*
 * Runs a desk-picking dialog that loads every desk's status from the server and sorts it. A second
 * request merges each desk's reservation flag, and the desks are shown four per row. Tapping a
 * desk records its position. When opening tables is enabled in settings and the desk is not open,
 * the tap walks through opening it, either directly or from its reservation. Choosing a hall
 * either asks the server for a status subset or keeps the full list and filters it here by hall
 * ID. The OK button reports the picked desk, or null, to the listener set through
 * select_item_resultlisteners.
 */
package com.pellatra.momoorderdisheshd.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pellatra.momoorderdisheshd.Interfaces.BackDataListener;
import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Result_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_Item_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_item_back_data_Listeners;
import com.pellatra.momoorderdisheshd.MyApp;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.data.Rlv_Alldesk_Adapters;
import com.pellatra.momoorderdisheshd.dilaogs.YuDingInfoAndKaiTaiDialog;
import com.pellatra.momoorderdisheshd.model.AllDeskInfo;
import com.pellatra.momoorderdisheshd.model.DeskHall;
import com.pellatra.momoorderdisheshd.model.DeskStatus;
import com.pellatra.momoorderdisheshd.model.Setup_Info;
import com.pellatra.momoorderdisheshd.model.YuDingInfo;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;
import com.pellatra.momoorderdisheshd.util.ToastUtil;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Dialog_AllDesk_View implements Rlv_Item_Listeners, Rlv_item_back_data_Listeners<DeskHall>, BackDataListener {
    @BindView(R.id.rlv_alldesk)
    RecyclerView rlvAlldesk;

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.iv_alldesk_view_close)
    ImageView ivAlldeskViewClose;
    @BindView(R.id.tv_select_Hall)
    TextView tvSelectHall;
    @BindView(R.id.v_Mask)
    View vMask;
    @BindView(R.id.refresh)
    ImageView refresh;
    private PW_Select_Hall pw_select_hall;
    private DeskHall mDeskHall;
    private Context context;
    private final Unbinder bind;
    private AlertDialog alertDialog;
    private Rlv_Alldesk_Adapters<DeskStatus> alldesk_adapters;
    private Rlv_item_back_data_Listeners<DeskStatus> rlv_item_back_data_listeners;
    /**
     * Position in the adapter's current list; -1 means nothing is picked.
     */
    int index = -1;    //选中ID


    //选择区域后筛选的桌台
    private List<DeskStatus> filterList;
    private View v;
    /**
     * Non-empty only after a real hall is chosen; the load reply then shows just that hall's desks
     * instead of all of them.
     */
    private String uid = "";    //区域ID

    /**
     * Re-read from settings on every desk tap, so a changed setting applies without reopening the
     * dialog.
     */
    private boolean isUseKaiTai = false;
    /**
     * Reservation rows from the second request, matched to desks by UID against TableID.
     */
    private List<AllDeskInfo> allDeskInfoList = new ArrayList<AllDeskInfo>();
    /**
     * Latest sorted desk list from the server, before any hall filter.
     */
    private List<DeskStatus> list;


    /**
     * Binding runs right after inflating, so the bound fields exist for the layout manager. The
     * first load starts here, before show, with an empty state meaning all desks.
     */
    public Dialog_AllDesk_View(Context context) {

        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alldesk_view, null);

        alertDialog = new AlertDialog.Builder(context).setView(view).setCancelable(false).create();
        bind = ButterKnife.bind(this, view);
        int spanCount = 4;
        rlvAlldesk.setLayoutManager(new GridLayoutManager(context, spanCount));
        requestDeskData("");
    }

    /**
     * Must be set before OK is pressed or a table opening finishes, since those paths call this
     * listener without a null check.
     */
    public void select_item_resultlisteners(Rlv_item_back_data_Listeners<DeskStatus> rlv_item_back_data_listeners) {
        this.rlv_item_back_data_listeners = rlv_item_back_data_listeners;
    }

    public void show() {
        if (alertDialog != null) {
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
        }
    }

    /**
     * Unbinds only while the dialog is showing, so hiding an already dismissed dialog does not
     * clear the bindings a second time, which the binding rejects. After unbinding, the bound
     * fields are null.
     */
    public void hide() {
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
            bind.unbind();
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_ok, R.id.refresh, R.id.tv_select_Hall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                hide();
                break;
            case R.id.btn_ok:
                // With no pick the listener is still called, with null, before the warning toast.
                if (index != -1) {
                    rlv_item_back_data_listeners.rlv_ItemClick(alldesk_adapters.getDatas().get(index));
                    hide();
                } else {
                    rlv_item_back_data_listeners.rlv_ItemClick(null);
                    hide();
                    CmmUtil.showToast(context, "未选中任何桌台");
                }
                break;
            case R.id.tv_select_Hall:
                // The hall popup is built once, on first use, at the dialog's full width and 4/10
                // of its height, e.g. 800 px tall gives 320. This dialog receives the chosen hall.
                if (pw_select_hall == null) {
                    v = LayoutInflater.from(context).inflate(R.layout.pw_select_hall_view, null);
                    pw_select_hall = new PW_Select_Hall(vMask, v, alertDialog.getWindow().getDecorView().getWidth(), alertDialog.getWindow().getDecorView().getHeight() * 4 / 10, true, this);
                }
                pw_select_hall.showAsDropDown(tvSelectHall);
                break;
            case R.id.refresh:
                // Repeats the last hall's request, or loads all desks if no hall has been chosen
                // yet.
                if(mDeskHall!=null){
                    setRequset(mDeskHall);
                }else{
                    requestDeskData("");
                }
                break;
        }
    }

    @Override
    public void rlv_ItemClick(int index) {
        this.index = index;
        final DeskStatus deskStatus = alldesk_adapters.getDatas().get(this.index);
        //开台
        isUseKaiTai =  Setup_Info.getInfo(context).isIs_useKaiTai();
        if (isUseKaiTai) {
            //不为1时开台
            if (!deskStatus.getStatus().equals("1")) {
                //如果是已预定 则需要先查询预定信息 再开台操作
                if (!deskStatus.getStatus().equals("1") && deskStatus.getYuDingStatus() == 1) {
                    //获取桌台预定信息
                    MyHttpUtil httpUtil = new MyHttpUtil(context);
                    // Reserved desks fetch their reservation first; the reply is parsed with Gson
                    // straight into YuDingInfo and offered in a dialog.
                    httpUtil.getZhuoTaiPreordainInfo(deskStatus.getTableID(), new BackDataListener() {
                        @Override
                        public void backData(String result, int type) {
                            Gson gson = new Gson();
                            YuDingInfo yuDingInfo = gson.fromJson(result, YuDingInfo.class);
                            Log.v("zzzzzz", "预定信息是：" + yuDingInfo.toString());
                            YuDingInfoAndKaiTaiDialog dialog = new YuDingInfoAndKaiTaiDialog(context, yuDingInfo, new YuDingInfoAndKaiTaiDialog.kaiTaiListener() {
                                @Override
                                public void notifyType(int i) {
                                    // A choice of 1 opens the table with a typed guest count; any
                                    // other choice opens it with the reservation's PeopleNum and
                                    // UID.
                                    if (i == 1) {
                                        showInputKaiTai(deskStatus.getTableID());
                                    } else {
                                        yuDingkaitai(yuDingInfo.PeopleNum + "", deskStatus.getTableID(), yuDingInfo.getUID());
                                    }
                                }
                            });
                            dialog.showDialog();
                        }
                    });
                } else {
                    showInputKaiTai(deskStatus.getTableID());
                }
            }
        }
    }

    /**
     * Asks for the guest count and passes the entered text on to kaitai for this desk.
     */
    private void showInputKaiTai(final String zhuotaiId) {
        Dialog_Input_People dialog_input_people = new Dialog_Input_People(context, "开台", new OtherEvent_Result_Listeners<String>() {
            @Override
            public void OtherEventBackResult(String resultData) {
                kaitai(resultData, zhuotaiId);
            }
        });
        dialog_input_people.show();
    }

    /**
     * An empty result counts as failure and only shows a toast; otherwise the desk list reloads.
     * Either way, the listener then receives the desk at index from the adapter's data at that
     * moment.
     */
    private void kaitai(String person, String zhuoID) {
        MyHttpUtil httpUtil = new MyHttpUtil(context);
        httpUtil.kaiTaiByMobile("", zhuoID, person, MyApp.WaiterID, new BackDataListener() {
            @Override
            public void backData(String result, int type) {
                if (CmmUtil.isNull(result)) {
                    CmmUtil.showToast(context, "开台失败");
                } else {
                    requestDeskData("");
                }
                rlv_item_back_data_listeners.rlv_ItemClick(alldesk_adapters.getDatas().get(index));
            }
        });
    }

    /**
     * Works like kaitai but also sends the reservation UID. A ResultCode of 1 shows the server's
     * Message and returns with no reload and no listener call. A parse error is only logged, and
     * the flow continues as on success.
     */
    private void yuDingkaitai(String person, String zhuoID, String uid) {
        MyHttpUtil httpUtil = new MyHttpUtil(context);
        httpUtil.YuDingKaiTaiByMobile("", zhuoID, person, MyApp.WaiterID, uid, new BackDataListener() {
            @Override
            public void backData(String result, int type) {
                if (CmmUtil.isNull(result)) {
                    CmmUtil.showToast(context, "开台失败");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int resultCode = jsonObject.getInt("ResultCode");
                        if (resultCode == 1) {    //开台失败
                            ToastUtil.showShort(context, jsonObject.getString("Message"));
                            return;
                        }
                    } catch (Exception ex) {
                        Log.v("zzzzzz", "解析json出错了!" + ex.toString());
                    }
                    requestDeskData("");
                }
                rlv_item_back_data_listeners.rlv_ItemClick(alldesk_adapters.getDatas().get(index));
            }
        });

    }

    @OnClick(R.id.iv_alldesk_view_close)
    public void onViewClicked() {
        hide();
    }

    @Override
    public void rlv_ItemClick(DeskHall hall) {
        setRequset(hall);
        mDeskHall = hall;
    }

    /**
     * 获取桌台信息
     */
    private void requestDeskData(String tableState) {
        LoadView.show(context, "正在加载");
        MyHttpUtil httpUtil = new MyHttpUtil(context);
        httpUtil.getDeskStatus(tableState, this);
    }

    @Override
    public void backData(String result, int type) {
        try {
            JSONObject object = new JSONObject(result);
            String tableList = object.getString("TableList");
            list = CmmUtil.ConverList(tableList, DeskStatus.class);
            Logger.w("Dialog_AllDesk_View_list:"+list.toString());
            Collections.sort(list);
            // 获取全部桌台预定信息
            MyHttpUtil myHttpUtil = new MyHttpUtil(context);
            myHttpUtil.getAllZhuoTai(new BackDataListener() {
                @Override
                public void backData(String result, int type) {
                    allDeskInfoList = CmmUtil.ConverList(result, AllDeskInfo.class);
                    // Each desk takes its reservation status from the first row whose UID equals
                    // its TableID; desks without a match keep their current value. The work grows
                    // as desks times rows.
                    for (int i = 0; i < list.size(); i++) {
                        DeskStatus deskStatus = list.get(i);
                        for (int j = 0; j < allDeskInfoList.size(); j++) {
                            AllDeskInfo allDeskInfo = allDeskInfoList.get(j);
                            if (allDeskInfo.getUID().equals(deskStatus.getTableID())) {
                                deskStatus.setYuDingStatus(allDeskInfo.getYuDingStatus());
                                break;
                            }
                        }
                    }
                    // hide() unbinds the views, which sets rlvAlldesk to null, so a reply arriving
                    // after the dialog closed stops here.
                    if (rlvAlldesk == null) {
                        return;
                    }
                    // With no hall filter the full sorted list is shown; otherwise only that
                    // hall's desks, e.g. uid "A3" keeps desks whose TMLCID is "A3".
                    if (uid.equals("")) {
                        alldesk_adapters = new Rlv_Alldesk_Adapters<>(context, R.layout.rlv_alldesk_item, list).setOnItemClickListener(Dialog_AllDesk_View.this);
                        rlvAlldesk.setAdapter(alldesk_adapters);
                    } else {
                        notfitDesk(uid, list);
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sits after the catch, so the loading view hides even when the JSON fails to parse.
        LoadView.hide();

    }

    /**
     * Clears the client filter first, so a pseudo-hall does not keep an earlier real hall's
     * filter. For a real hall the filter is set again right after its request.
     */
    private void setRequset(DeskHall hall) {
        tvSelectHall.setText(hall.getTMLCName() + "桌台 ");
        // Hall UIDs "0", "1" and "2" are pseudo-halls that map to server states "", "0" (free)
        // and "1" (dining), as Status "1" marks an open desk. Any other UID loads everything and
        // filters on the client.
        String uid = hall.getUID();
        this.uid = "";
        // The new list has other positions, so the earlier pick is dropped.
        index = -1;
        if ("0".equals(uid)) {    //全部
            requestDeskData("");
        } else if ("1".equals(uid)) {    //空闲
            requestDeskData("0");
        } else if ("2".equals(uid)) {    //就餐
            requestDeskData("1");
        } else {
            requestDeskData("");
            this.uid = uid;
        }
    }

    /**
     * Returns without touching the adapter when CmmUtil.isNull reports the list, so the previous
     * desks stay shown. Otherwise it builds a fresh subset and a new adapter, and index then
     * refers to positions in that subset.
     */
    private void notfitDesk(String uid, List<DeskStatus> list) {
        if (CmmUtil.isNull(list)) {
            return;
        }
        filterList = new ArrayList<DeskStatus>();
        for (DeskStatus hall : list) {
            if (hall.getTMLCID().equals(uid)) {
                filterList.add(hall);
            }
        }

        alldesk_adapters = new Rlv_Alldesk_Adapters<>(context, R.layout.rlv_alldesk_item, filterList).setOnItemClickListener(Dialog_AllDesk_View.this);
        rlvAlldesk.setAdapter(alldesk_adapters);

    }
}
