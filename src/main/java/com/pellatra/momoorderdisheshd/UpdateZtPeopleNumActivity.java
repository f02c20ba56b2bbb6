/*
 * Loads the desk states behind a spinner, sorts them by display number into a five-column grid,
 * and remembers the last desk tapped. The confirm button goes on only for a chosen desk whose
 * status is "1" and whose BillID is not empty. It then opens a count dialog, and the entered count
 * is sent with that BillID. The server's reply message is shown as a toast. backData here serves
 * only the first desk request; the update reply goes to its own listener.
 */
package com.pellatra.momoorderdisheshd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.Interfaces.BackDataListener;
import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Result_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_Item_Listeners;
import com.pellatra.momoorderdisheshd.data.Rlv_Alldesk_Adapters;
import com.pellatra.momoorderdisheshd.model.DeskStatus;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;
import com.pellatra.momoorderdisheshd.view.Dialog_Input_People;
import com.pellatra.momoorderdisheshd.view.LoadView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Changes the number of diners of an open desk: pick the desk, type the new count, and the desk's
 * order (BillID) is updated on the server.
 */
public class UpdateZtPeopleNumActivity extends BaseActivity implements BackDataListener, Rlv_Item_Listeners, View.OnClickListener {

    private RecyclerView rlvDesk;
    /**
     * Filled in backData. rlv_ItemClick reads it by position, which matches the grid because the
     * adapter is built on this same sorted list.
     */
    private List<DeskStatus> deskStatusList;
    /**
     * Null until a desk is tapped; each tap replaces it, and it is not cleared after an update is
     * sent.
     */
    private DeskStatus selectDesk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_zt_people_num);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_ok_select).setOnClickListener(this);
        rlvDesk = (RecyclerView) findViewById(R.id.rlv_desk);
        rlvDesk.setLayoutManager(new GridLayoutManager(this, 5));
        LoadView.show(this, "正在加载");
        // The reply arrives in this activity's backData, which hides the spinner shown above after
        // both a good parse and a JSON failure.
        new MyHttpUtil(this).getDeskStatus("1", this);
    }

    @Override
    public void backData(String result, int requestCode) {
        try {
            JSONObject object = new JSONObject(result);
            deskStatusList = CmmUtil.ConverList(object.getString("TableList"), DeskStatus.class);
            // Ascending by DisplayID; for example, ids 12, 3 and 7 come out as 3, 7 and 12.
            Collections.sort(deskStatusList, new Comparator<DeskStatus>() {
                @Override
                public int compare(DeskStatus o1, DeskStatus o2) {
                    return o1.getDisplayID() - o2.getDisplayID();
                }
            });
            rlvDesk.setAdapter(new Rlv_Alldesk_Adapters<>(this, R.layout.rlv_deskstatus_item, deskStatusList).setOnItemClickListener(this));
        } catch (JSONException e) {
            e.printStackTrace();
            CmmUtil.showToast(this, "桌台数据加载失败");
        }
        LoadView.hide();
    }

    @Override
    public void rlv_ItemClick(int position) {
        selectDesk = deskStatusList.get(position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok_select:
                if (selectDesk == null) {
                    CmmUtil.showToast(this, "请先选择桌台");
                } else if (!"1".equals(selectDesk.getStatus()) || TextUtils.isEmpty(selectDesk.getBillID())) {
                    CmmUtil.showToast(this, "该桌台未开台");
                } else {
                    inputPeopleNum(selectDesk);
                }
                break;
        }
    }

    private void inputPeopleNum(final DeskStatus desk) {
        new Dialog_Input_People(this, "修改桌台人数-" + desk.getZTName(), new OtherEvent_Result_Listeners<String>() {
            @Override
            public void OtherEventBackResult(String peopleNum) {
                // The count text from the dialog is sent unchanged, and the reply's msg is shown
                // whatever the code is.
                new MyHttpUtil(UpdateZtPeopleNumActivity.this).updateOrderZTPeopleNum(desk.getBillID(), peopleNum, new BackDataListener() {
                    @Override
                    public void backData(String msg, int code) {
                        CmmUtil.showToast(UpdateZtPeopleNumActivity.this, msg);
                    }
                });
            }
        }).show();
    }
}
