/*
 * Shows a long toast with a fixed message whenever a broadcast it is registered for arrives,
 * without reading the intent.
 */
package com.example.appk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class ListenerRing extends BroadcastReceiver {
	/**
	 * 接受系统广播消息的，只要重写onReceive方法就可以
	 * */
	@Override
    public void onReceive(Context context, Intent intent) 
    {
		Toast.makeText( context, "开机花了10秒钟", Toast.LENGTH_LONG).show();
    }

}
