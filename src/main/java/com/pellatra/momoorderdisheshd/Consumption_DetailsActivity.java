/*
 * Shows a consumption details layout whose only bound view, tv, closes the screen when tapped;
 * ButterKnife.bind in onCreate wires the field and the click after setContentView inflates the
 * layout.
 */
package com.pellatra.momoorderdisheshd;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class Consumption_DetailsActivity extends AppCompatActivity {

    @BindView(R.id.tv)
    TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumption__details);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv)
    public void onViewClicked() {
        finish();
    }
}
