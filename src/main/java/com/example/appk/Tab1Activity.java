/*
 * Tab activity that shows the tab1_activity layout and adds no behaviour of its own.
 */
package com.example.appk;

import android.app.Activity;
import android.os.Bundle;

public class Tab1Activity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab1_activity);
	}
}
