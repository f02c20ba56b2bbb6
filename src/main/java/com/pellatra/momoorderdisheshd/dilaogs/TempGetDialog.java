/*
 * Dialog that lists every stored TempOrderInfo row in a RecyclerView. The constructor inflates
 * dialog_temp_get, binds rv, attaches the adapter and loads the list. showDialog then shows the
 * dialog with that layout at 40% of the screen width. Tapping a row's download icon passes the
 * row's getS() value to the SureListener, and tapping the delete icon removes the row from the
 * database and reloads the list. mList is shared with the adapter, which displays whatever it
 * holds.
 */
package com.pellatra.momoorderdisheshd.dilaogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.data.TempGetAdapter;
import com.pellatra.momoorderdisheshd.model.TempOrderInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

public class TempGetDialog extends Dialog {
    private static final String TAG = TempGetDialog.class.getSimpleName();
    @BindView(R.id.rv)
    RecyclerView rv;

    private View v;
    private Context mContext;
    private TempGetAdapter adapter;
    private List<TempOrderInfo> mList = new ArrayList<>();
    public SureListener sureListener;

    public TempGetDialog(Context context) {
        super(context, R.style.DialogStyle);
        mContext = context;
        v = LayoutInflater.from(context).inflate(R.layout.dialog_temp_get, null);
        ButterKnife.bind(this, v);
        // This must follow ButterKnife.bind, because initAdapter uses rv.
        initData();
    }

    private void initData() {
        initAdapter();
        // The adapter must exist before initList runs, because initList calls notifyDataSetChanged
        // on it.
        initList();
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TempGetAdapter(mList);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                // position indexes mList, the same list the adapter was built with, so it matches
                // the row that was tapped.
                TempOrderInfo tempOrderInfo = mList.get(position);
                if (tempOrderInfo == null)
                    return;
                switch (view.getId()) {
                    case R.id.iv_temp_download:
                        sureListener.onsure(tempOrderInfo.getS());
                        break;
                    case R.id.iv_temp_del:
                        tempOrderInfo.delete();
                        // The whole table is queried again rather than one entry being removed, so
                        // after a delete the list mirrors the database.
                        initList();
                        break;
                }
            }
        });
    }

    private void initList() {
        List<TempOrderInfo> select = SQLite.select().from(TempOrderInfo.class).queryList();
        // The list is cleared and refilled in place rather than replaced, because the adapter
        // holds this same list object.
        mList.clear();
        mList.addAll(select);
        adapter.notifyDataSetChanged();
    }


    public TempGetDialog showDialog() {
        this.show();
        Window window = this.getWindow();
        window.setContentView(v);
        WindowManager.LayoutParams mParams = window.getAttributes();
        mParams.dimAmount = 0.6f;
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        mParams.width = (int) (width * 0.4);
        window.setAttributes(mParams);
        return this;
    }


    public interface SureListener {
        void onsure(String tips);
    }

    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }

}
