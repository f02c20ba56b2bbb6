package com.pellatra.momoorderdisheshd;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.data.Rlv_Waiter_Function_Adapter;
import com.pellatra.momoorderdisheshd.model.Waiter_Op;

import java.util.ArrayList;
import java.util.List;

/**
 * Waiter operations menu. The rows follow the adapter's icon order: retreat, move dish, change
 * desk, urge, people count and abnormal orders (the last two open their own screens).
 * Waiter_Op.Give (赠送) is left out: the adapter has no icon for a seventh row and no screen
 * handles a gift.
 */
public class Waiter_OpActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiter_op);
        findViewById(R.id.iv_back).setOnClickListener(this);
        initData();
    }

    private void initData() {
        List<String> functions = new ArrayList<>();
        functions.add(Waiter_Op.RetreatFood.getName());
        functions.add(Waiter_Op.MoveDish.getName());
        functions.add(Waiter_Op.ChangeDesk.getName());
        functions.add(Waiter_Op.Urge.getName());
        functions.add(Waiter_Op.UpdateZtPeopleNum.getName());
        functions.add(Waiter_Op.PayDoneOrder.getName());
        RecyclerView rlvWaiterFunction = (RecyclerView) findViewById(R.id.rlv_waiter_function);
        rlvWaiterFunction.setLayoutManager(new GridLayoutManager(this, 3));
        rlvWaiterFunction.setAdapter(new Rlv_Waiter_Function_Adapter(this, R.layout.rlv_waiter_function_item, functions));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
