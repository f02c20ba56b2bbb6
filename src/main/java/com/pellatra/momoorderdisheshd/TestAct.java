/*
 * Activity that only shows the activity_test layout, with no other logic or state.
 */
package com.pellatra.momoorderdisheshd;

import android.app.Activity;
import android.os.Bundle;

public class TestAct extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_test);
  }
}
