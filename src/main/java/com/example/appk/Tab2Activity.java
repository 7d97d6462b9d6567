/*
 * Runs the word-book tab. onResume reloads every word_book row into list, as display text, and
 * into keys, as the english value, then sets a fresh adapter. Tapping an entry offers delete or
 * edit. Delete removes the row by its key and reloads. Edit starts EditWordActivity with the entry
 * and its key. list and keys must stay the same length and order.
 */
package com.example.appk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class Tab2Activity extends Activity 
{
	ListView listview;
	List<String> list = new ArrayList<String>();
	// The english key of each entry in list, at the same position.
	List<String> keys = new ArrayList<String>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab2_activity);
		listview = findViewById(R.id.listview);
		// The position is captured as final so the dialog's click handler can look up both lists
		// later.
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					final int position, long id) {
				AlertDialog.Builder alerBuilder = new AlertDialog.Builder(Tab2Activity.this);
				alerBuilder.setTitle("请操作");
				// Index 0 is delete and index 1 is edit. The check only tests for 1, so any other
				// value deletes.
				String []items = new String[]{"删除","编辑"};
				alerBuilder.setItems(items, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) 
					{
						if (which == 1) 
						{
							// The whole "english chinese" entry is passed to be shown, and its key
							// as "english".
							String word = list.get(position);
							Intent intent = new Intent(Tab2Activity.this,EditWordActivity.class);
							intent.putExtra("word", word);
							intent.putExtra("english", keys.get(position));
							startActivity(intent);
						} else {
							// The key is kept apart, as english may hold spaces too.
							String english = keys.get(position);
							String delete_word = "delete from word_book where english = ?";
							SQLiteDatabase database = openOrCreateDatabase(MyData
											.getDataPath(getApplicationContext()),
											MODE_PRIVATE, null);
							database.execSQL(delete_word, new Object[]{english});
							database.close();
							Toast.makeText(Tab2Activity.this, "删除成功!", Toast.LENGTH_LONG).show();
							// Calling onResume directly runs the reload again, so the deleted
							// entry drops out of the list.
							onResume();
						}
					}
				});
				alerBuilder.create().show();
			}
		});
		
	}
	/**
	 * This runs each time the tab comes to the front, including after EditWordActivity finishes,
	 * so an edited meaning shows on return.
	 */
	protected void onResume() {
		String get_all_word = "select * from word_book";
		SQLiteDatabase db = openOrCreateDatabase(
				MyData.getDataPath(getApplicationContext()), MODE_PRIVATE, null);
		Cursor cursor = db.rawQuery(get_all_word, null);
		// Both lists are cleared together so their positions keep matching.
		list.clear();
		keys.clear();
		while (cursor.moveToNext()) 
		{
			String english = cursor.getString(0);
			String chinese = cursor.getString(1);
			list.add(english + " " + chinese);
			keys.add(english);
		}
		cursor.close();
		db.close();
		Tab2Adapter adapter = new Tab2Adapter();
		listview.setAdapter(adapter);
		super.onResume();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Reads the outer list directly, and each item's id is its position.
	 */
	class Tab2Adapter extends BaseAdapter {
		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new view is inflated for each row, and convertView is not reused.
			View view = View.inflate(Tab2Activity.this, R.layout.text_view,
					null);
			TextView tv = view.findViewById(R.id.adapter_item_id);
			tv.setText(list.get(position));
			return view;
		}

	}

}
