/*
 * Shows the about screen, with a version line built from CmmUtil.getVersionInfo, and closes when
 * the back icon is tapped. The orientation and screen tracking come from BaseActivity's onCreate,
 * which runs before the layout is set.
 */
package com.pellatra.momoorderdisheshd;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pellatra.momoorderdisheshd.util.CmmUtil;

/**
 * About screen: the app's name and version.
 */
public class AboutOurActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_our);
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_version)).setText("版本：" + CmmUtil.getVersionInfo(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
