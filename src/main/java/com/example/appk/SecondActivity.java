/*
 * Sets up the main tabbed screen. It first makes sure the dictionary database is copied into
 * place, then hides the action bar. It then builds four icon-only tabs, each hosting its own
 * activity. Choosing a menu item opens an about dialog.
 */
package com.example.appk;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

public class SecondActivity extends TabActivity {

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// This runs before the tabs are added, so the copied file exists by the time the tab
		// activities open it by path.
		MyData.copy(this);
		// 隐藏ActionBar
		ActionBar actionBar = getActionBar();
		actionBar.hide();
		setContentView(R.layout.activity_second);
		// 1.取得宿主 整个标签区域(由选项卡组成)必须从TabHost中借助TabSpec对象来管理Tab标签
		TabHost tabhost = getTabHost();
		// Each indicator label is empty, so only the drawable shows, and the tags "tab0" to "tab3"
		// name the tabs.
		TabSpec tab_spec_0 = tabhost.newTabSpec("tab0").setIndicator("",getResources().getDrawable(R.drawable.img1)).setContent(new Intent(this, Tab0Activity.class));
		TabSpec tab_spec_1 = tabhost.newTabSpec("tab1").setIndicator("", getResources().getDrawable(R.drawable.img2)).setContent(new Intent(this, Tab1Activity.class));
		TabSpec tab_spec_2 = tabhost.newTabSpec("tab2").setIndicator("", getResources().getDrawable(R.drawable.img3)).setContent(new Intent(this, Tab2Activity.class));
		TabSpec tab_spec_3 = tabhost.newTabSpec("tab3").setIndicator("", getResources().getDrawable(R.drawable.ic_drawer_search_normal)).setContent(new Intent(this, Tab3Activity.class));
		tabhost.addTab(tab_spec_0);
		tabhost.addTab(tab_spec_1);
		tabhost.addTab(tab_spec_2);
		tabhost.addTab(tab_spec_3);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The dialog is shown for any selected item before the id is checked. After that,
		// action_settings is consumed by returning true, and other items go to the superclass.
		AlertDialog.Builder alertbuilder = new AlertDialog.Builder(this);
		alertbuilder.setMessage("示例作者制作！感谢你的使用");
		View view = View.inflate(this, R.layout.about_ours, null);
		alertbuilder.setView(view);
		AlertDialog alerDialog = alertbuilder.create();
		alerDialog.show();
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
