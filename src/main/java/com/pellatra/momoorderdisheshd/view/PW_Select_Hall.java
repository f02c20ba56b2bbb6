package com.pellatra.momoorderdisheshd.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.Interfaces.Rlv_item_back_data_Listeners;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.data.Rlv_DeskHall_Adapters;
import com.pellatra.momoorderdisheshd.model.DeskHall;
import com.pellatra.momoorderdisheshd.util.CmmUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Hall picker dropped under the hall button. It lists the saved halls plus a "全部" entry with
 * UID "0" (selected at first) and, where the caller asks for desk states, "空闲" (UID "1", free desks)
 * and "就餐" (UID "2", dining desks); it shows the mask while open and reports the tapped hall.
 */
public class PW_Select_Hall extends PopupWindow implements Rlv_item_back_data_Listeners<DeskHall> {

    private View mask;
    private Rlv_item_back_data_Listeners<DeskHall> rlv_item_back_data_listeners;

    public PW_Select_Hall(View mask, View contentView, int width, int height, boolean deskStates, Rlv_item_back_data_Listeners<DeskHall> rlv_item_back_data_listeners) {
        super(contentView, width, height);
        this.mask = mask;
        this.rlv_item_back_data_listeners = rlv_item_back_data_listeners;
        // A background lets a tap outside close the popup.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);

        Context context = contentView.getContext();
        List<DeskHall> halls = new ArrayList<>();
        List<DeskHall> saved = CmmUtil.getDeskHallInfo(context);
        if (saved != null) {
            halls.addAll(saved);
        }
        addEntry(halls, "0", "全部");
        if (deskStates) {
            addEntry(halls, "1", "空闲");
            addEntry(halls, "2", "就餐");
        }

        RecyclerView rlvDeskHall = (RecyclerView) contentView.findViewById(R.id.rlv_deskHall);
        rlvDeskHall.setLayoutManager(new GridLayoutManager(context, 6));
        rlvDeskHall.setAdapter(new Rlv_DeskHall_Adapters(context, R.layout.rlv_deskhall_item, halls).setItemClik(this));
    }

    private static void addEntry(List<DeskHall> halls, String uid, String name) {
        DeskHall entry = new DeskHall();
        entry.setUID(uid);
        entry.setTMLCName(name);
        halls.add(entry);
    }

    @Override
    public void showAsDropDown(View anchor) {
        mask.setVisibility(View.VISIBLE);
        super.showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        mask.setVisibility(View.GONE);
        super.dismiss();
    }

    @Override
    public void rlv_ItemClick(DeskHall deskHall) {
        rlv_item_back_data_listeners.rlv_ItemClick(deskHall);
        dismiss();
    }
}
