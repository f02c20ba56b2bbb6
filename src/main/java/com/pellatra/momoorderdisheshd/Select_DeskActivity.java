/*
 * Lists the restaurant's desks in a five-column grid and lets the waiter pick one for a waiter
 * function. The picked desk either opens OrderedOpActivity, starts a second copy of this screen to
 * pick a target desk, or, in that second copy (FROM_TO_OP), sends a move-dish or change-desk
 * request. Every server reply returns through backData and is routed by request code, with any
 * unmatched code treated as the desk list. A hall popup narrows the grid by hall. The two
 * rlv_ItemClick overloads record the tapped desk and the chosen hall, and the OK handler later
 * reads the desk.
 */
package com.pellatra.momoorderdisheshd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellatra.momoorderdisheshd.Interfaces.BackDataListener;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_Item_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_item_back_data_Listeners;
import com.pellatra.momoorderdisheshd.data.Rlv_Alldesk_Adapters;
import com.pellatra.momoorderdisheshd.model.DeskHall;
import com.pellatra.momoorderdisheshd.model.DeskStatus;
import com.pellatra.momoorderdisheshd.model.Waiter_Op;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;
import com.pellatra.momoorderdisheshd.util.ToastUtil;
import com.pellatra.momoorderdisheshd.view.LoadView;
import com.pellatra.momoorderdisheshd.view.PW_Select_Hall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Select_DeskActivity extends BaseActivity implements BackDataListener, Rlv_Item_Listeners, Rlv_item_back_data_Listeners<DeskHall> {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_waiter_funtion_title)
    TextView tvWaiterFuntionTitle;
    @BindView(R.id.tv_back_waiter)
    TextView tvBackWaiter;
    @BindView(R.id.tv_ok_select)
    TextView tvOkSelect;
    @BindView(R.id.rlv_desk)
    RecyclerView rlvDesk;
    @BindView(R.id.tv_select_Hall)
    TextView tvSelectHall;
    @BindView(R.id.v_Mask)
    View vMask;
    /**
     * Full desk list from the latest load, sorted by DisplayID; hall filtering builds its subsets
     * from this list.
     */
    private List<DeskStatus> deskStatusList;
    /**
     * Rebuilt from scratch on every hall pick other than the all-halls entry.
     */
    private List<DeskStatus> filterDeskStatusList;
    private Rlv_Alldesk_Adapters<DeskStatus> rlv_alldesk_adapters;
    /**
     * True in the target-picking step; OK then sends a server request instead of opening another
     * screen.
     */
    private boolean formToOp;
    /**
     * TableID of the last tapped desk; while it is null, OK only shows a toast.
     */
    private String deskUID;
    private String waiterFuntionTitle;
    /**
     * Intent key for the desk UID, used both for the source desk passed to the target step and,
     * through a string resource key, elsewhere.
     */
    public static final String DESK_UID = "DESK_UID";
    private PW_Select_Hall pw_select_hall;
    private boolean isMoveDish;
    private boolean isChangeDesk;
    /**
     * Move-dish inputs from the launching intent; opDeskUID, also read for change desk, is the
     * source desk.
     */
    private String UID;
    private String opDishNum;
    private String opDeskUID;
    private int opIndex;
    /**
     * Starts empty so the suffix check on OK has a string; afterwards it holds the ZTName of the
     * tapped desk.
     */
    private String selectZtName = "";
    /**
     * Sent as the isOrdered argument of getDeskStatus. It is 1 by default and 0 only when picking
     * a change-desk target; onRestart reloads with the same state.
     */
    private int requestDeskState = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_desk);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Reads the mode from the intent; the function title extra is dereferenced here, so the
     * launcher must supply it, and it is matched against the Waiter_Op names to set isMoveDish and
     * isChangeDesk.
     */
    private void initData() {

        Intent intent = getIntent();
        formToOp = intent.getBooleanExtra("FROM_TO_OP", false);
        waiterFuntionTitle = intent.getStringExtra(getString(R.string.waiter_op_function));
        tvWaiterFuntionTitle.setText(waiterFuntionTitle + "-选择桌台");
        isMoveDish = waiterFuntionTitle.equals(Waiter_Op.MoveDish.getName());
        isChangeDesk = waiterFuntionTitle.equals(Waiter_Op.ChangeDesk.getName());
        if (formToOp) {
            tvWaiterFuntionTitle.setText(waiterFuntionTitle + "-选择目标桌台");
            if (isChangeDesk) {
                opDeskUID = intent.getStringExtra(DESK_UID);
                requestDeskState = 0;
            } else if (isMoveDish) {
                UID = intent.getStringExtra("DISH_UID");
                opDishNum = intent.getStringExtra("OP_DISH_NUMBER");
                opIndex = intent.getIntExtra("OP_INDEX", -1);
                opDeskUID = intent.getStringExtra(DESK_UID);
            }
            // INVISIBLE rather than GONE keeps the header layout unchanged in the target step.
            tvBackWaiter.setVisibility(View.INVISIBLE);
        }
        rlvDesk.setLayoutManager(new GridLayoutManager(Select_DeskActivity.this, 5));
        requestDeskData(requestDeskState);
    }

    /**
     * The flag is sent as text, so 1 becomes "1"; the reply reaches backData under a request code
     * that falls through to getDesk.
     */
    private void requestDeskData(int isOrdered) {
        // LoadView.hide is only reached in getDesk, whether or not the TableList JSON parses.
        LoadView.show(this, "正在加载");
        new MyHttpUtil(this).getDeskStatus(isOrdered + "", this);
    }

    /**
     * OK needs a tapped desk whose ZTName does not end in "-反"; either failure shows a toast and
     * nothing is sent.
     */
    @OnClick({R.id.iv_back, R.id.tv_back_waiter, R.id.tv_ok_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back_waiter:
                finish();
                break;
            case R.id.tv_ok_select:
                if (deskUID == null) {
                    CmmUtil.showToast(this, "请先选择桌台");
                } else {

                    if (selectZtName.endsWith("-反")) {
                        ToastUtil.showShort(this, "当前桌台为反结算桌台无法操作！");
                    } else {
                        jumpOp();
                    }
                }

                break;
        }
    }

    /**
     * In the target step, move-dish and change-desk call the server with the source from the
     * intent and the tapped desk as target. On the first screen, change-desk starts this screen
     * again with FROM_TO_OP so a target can be chosen; other functions open OrderedOpActivity for
     * the desk. In the target step with neither function, nothing happens.
     */
    private void jumpOp() {

        if (formToOp) {

            if (isMoveDish) {

                new MyHttpUtil(this).moveDish(UID, deskUID, opDishNum, MyApp.WaiterID, MyApp.WaiterName, this, MyHttpUtil.MOVE_DISH);
            } else if (isChangeDesk) {
                new MyHttpUtil(this).changeDesk(opDeskUID, deskUID, MyApp.WaiterID, CmmUtil.getSerialNumber(MyApp.WaiterID), this, MyHttpUtil.CHANGE_DESK);
            }
        } else {
            if (isChangeDesk) {
                startActivity(new Intent(Select_DeskActivity.this, Select_DeskActivity.class)
                        .putExtra(getString(R.string.waiter_op_function), waiterFuntionTitle)
                        .putExtra(DESK_UID, deskUID)
                        .putExtra("FROM_TO_OP", true));
            } else {
                startActivity(new Intent(Select_DeskActivity.this, OrderedOpActivity.class)
                        .putExtra(getString(R.string.deskUID), deskUID)
                        .putExtra(getString(R.string.waiter_op_function), waiterFuntionTitle));
            }

        }
    }

    /**
     * Single callback for every request made with this activity as listener; requestCode selects
     * the handler.
     */
    @Override
    public void backData(String result, int requestCode) {

        switch (requestCode) {
            case MyHttpUtil.CHANGE_DESK://换台

                // RESULT_OK is set and the screen closes whether or not the reply was a success;
                // the toast carries the outcome.
                moveOrChangeDeskDish(result, "换台成功");
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case MyHttpUtil.MOVE_DISH://移菜
                // Only a move the server accepted is reported back, so the source list drops it.
                // opIndex is -1 when the launching intent had no OP_INDEX. parseDouble throws if
                // opDishNum is null or not numeric.
                if (moveOrChangeDeskDish(result, "移菜成功")) {
                    setResult(Activity.RESULT_OK, new Intent()
                            .putExtra("OP_INDEX", opIndex)
                            .putExtra("OP_DISH_NUMBER", Double.parseDouble(opDishNum)));
                }
                // On failure no result is set, so the caller receives RESULT_CANCELED.
                finish();
                break;
            default://查询桌台
                getDesk(result);
                break;
        }

    }

    /**
     * Success means the raw reply equals the quoted JSON string "success"; any other reply is
     * shown verbatim as the toast text.
     */
    private boolean moveOrChangeDeskDish(String backData, String s) {
        if ("\"success\"".equals(backData)) {
            CmmUtil.showToast(this, s );
            return true;
        } else {
            CmmUtil.showToast(this, backData);
            return false;
        }
    }

    /**
     * Rebuilds the grid from the TableList field and always shows the full list, replacing any
     * hall filter; a parse failure hides the loader and shows a toast.
     */
    private void getDesk(String result) {
        try {
            JSONObject object = new JSONObject(result);
            deskStatusList = CmmUtil.ConverList(object.getString("TableList"), DeskStatus.class);
            if (formToOp) {
                if (isMoveDish) {
                    // When choosing a move target, the source desk is dropped so a dish cannot be
                    // moved onto its own desk.
                    for (DeskStatus status : deskStatusList) {
                        if (status.getTableID().equals(opDeskUID)) {
                            deskStatusList.remove(status);
                            // Stops at the first match; continuing the for-each after remove would
                            // throw ConcurrentModificationException.
                            break;
                        }
                    }
                }
            }

            // Ascending by DisplayID through subtraction, e.g. 3 and 12 give -9, so desk 3 comes
            // first.
            Collections.sort(deskStatusList, new Comparator<DeskStatus>() {

                @Override
                public int compare(DeskStatus o1, DeskStatus o2) {
                    return o1.getDisplayID() - o2.getDisplayID();
                }
            });

            rlv_alldesk_adapters = new Rlv_Alldesk_Adapters<>(Select_DeskActivity.this, R.layout.rlv_deskstatus_item, deskStatusList).setOnItemClickListener(Select_DeskActivity.this);
            rlvDesk.setAdapter(rlv_alldesk_adapters);
            LoadView.hide();
        } catch (JSONException e) {
            e.printStackTrace();
            LoadView.hide();
            CmmUtil.showToast(this, "桌台数据加载失败");
        }
    }

    @Override
    public void rlv_ItemClick(int p) {
        deskUID = rlv_alldesk_adapters.getDatas().get(p).getTableID();
        selectZtName = rlv_alldesk_adapters.getDatas().get(p).getZTName();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the same kind of desk as the first load.
        requestDeskData(requestDeskState);
    }

    @OnClick(R.id.tv_select_Hall)
    public void onViewClicked() {
        View view = LayoutInflater.from(this).inflate(R.layout.pw_select_hall_view, null);
        if (pw_select_hall == null) {
            pw_select_hall = new PW_Select_Hall(vMask, view, ViewGroup.LayoutParams.MATCH_PARENT, getWindow().getDecorView().getHeight() * 4 / 10, false, Select_DeskActivity.this);
        }
        pw_select_hall.showAsDropDown(tvSelectHall);

    }

    @Override
    public void rlv_ItemClick(DeskHall data) {

        tvSelectHall.setText(data.getTMLCName() + "桌台 ");
        filterDeskStatusList = new ArrayList<>();
        String tmlcid = data.getUID();
        if ("0".equals(tmlcid)) {

            rlv_alldesk_adapters = new Rlv_Alldesk_Adapters<>(Select_DeskActivity.this, R.layout.rlv_deskstatus_item, deskStatusList).setOnItemClickListener(Select_DeskActivity.this);
            rlvDesk.setAdapter(rlv_alldesk_adapters);
        } else {
            for (DeskStatus deskStatus : deskStatusList) {

                if (deskStatus.getTMLCID().equals(tmlcid)) {
                    filterDeskStatusList.add(deskStatus);
                }
            }
            rlv_alldesk_adapters = new Rlv_Alldesk_Adapters<>(Select_DeskActivity.this, R.layout.rlv_deskstatus_item, filterDeskStatusList).setOnItemClickListener(Select_DeskActivity.this);
            rlvDesk.setAdapter(rlv_alldesk_adapters);
        }


    }

}
