/*
 * Shows a small dialog with three fixed mode labels in a vertical list, and passes the tapped
 * row's position to a listener before closing. The constructor inflates the layout, binds the list
 * view and fills the adapter. Nothing is shown until showDialog is called, which puts the inflated
 * view into the window and sets the width to 30% of the screen. setSureListener must be called
 * before any row can be tapped, because the click handler calls the listener directly.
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
import com.pellatra.momoorderdisheshd.data.ChooseModeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseModeDialog extends Dialog {
    private Context mContext;
    private static final String TAG = ChooseModeDialog.class.getSimpleName();

    private View v;

    @BindView(R.id.rv)
    RecyclerView rv;


    private ChooseModeAdapter adapter;

    private List<String> mList = new ArrayList<>();

    public SureListener sureListener;

    /**
     * The index is the row position, so 0, 1 or 2 follow the order in which addList adds the
     * labels.
     */
    public interface SureListener {
        void onsure(int index);
    }

    public ChooseModeDialog(Context mContext) {
        super(mContext, R.style.DialogStyle);
        this.mContext = mContext;
        v = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_mode
                , null);
        // Binding must come before initData, which uses rv.
        ButterKnife.bind(this, v);
        initData();
    }

    private void initData() {
        // The list is filled before the adapter is built, so the adapter starts with all three
        // rows.
        addList();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ChooseModeAdapter(mList);
        rv.setAdapter(adapter);
        initAdapter();
    }

    private void initAdapter() {

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the second label passes 1. The dialog then closes whatever the listener
                // does.
                sureListener.onsure(position);
                dismiss();
            }
        });
    }

    private void addList() {
        mList.add("六图模式");
        mList.add("两图模式");
        mList.add("动态模式");
    }

    public ChooseModeDialog showDialog() {
        // The inflated view is attached to the window only here, after show, so the dialog has no
        // content until this method runs.
        show();
        Window window = getWindow();
        window.setContentView(v);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = .6f;
        // On a 1920-pixel-wide screen this gives 576 pixels.
        lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.3);
        window.setAttributes(lp);
        return this;
    }

    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }
}
