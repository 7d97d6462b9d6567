/*
 * Runs the lookup tab. As the user types, afterTextChanged loads the t_words rows whose english
 * starts with the text and hands them to the field as suggestions. search_word looks up the exact
 * word and shows its meaning in a dialog that can add it to word_book. The list field is shared,
 * and MyAdapter reads it directly.
 */
package com.example.appk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class Tab0Activity extends Activity {
	AutoCompleteTextView word_edittext;
	/**
	 * Holds the suggestion rows as "english chinese". afterTextChanged rebuilds it on every edit,
	 * and MyAdapter reads it by position.
	 */
	List<String> list = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab0_activity);
		word_edittext = findViewById(R.id.word_edittext);
		word_edittext.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			// This runs after every edit and opens and closes the database each time. The text
			// plus "%" forms a LIKE prefix match, so "ap" finds "apple" and "apply".
			public void afterTextChanged(Editable s) {
				String select_word = "select * from t_words where english like ?";
				SQLiteDatabase db = openOrCreateDatabase(
						MyData.getDataPath(getApplicationContext()), MODE_PRIVATE, null);
				Cursor cursor = db.rawQuery(select_word,
						new String[]{word_edittext.getText().toString() + "%"});
				list.clear();
				while (cursor.moveToNext()) 
				{
					// With select *, column 0 is taken as english and column 1 as chinese.
					String english = cursor.getString(0);
					String chinese = cursor.getString(1);
					list.add(english + " " + chinese);
				}
				cursor.close();
				db.close();
				// A new adapter over the same list is set after each query.
				MyAdapter myAdapter = new MyAdapter(Tab0Activity.this,
						R.layout.text_view, list);
				word_edittext.setAdapter(myAdapter);
				
			}

		});

	}

	/**
	 * Setting empty text fires afterTextChanged, whose pattern then becomes just "%" and matches
	 * every row.
	 */
	public void delete_word(View v) {
		System.out.println("点击了delete_word");
		word_edittext.setText("");
	}

	public void search_word(View v) {
		SQLiteDatabase db = openOrCreateDatabase(
				MyData.getDataPath(getApplicationContext()), MODE_PRIVATE, null);
		// This is an exact match, and only the first matching row is read.
		String query_sql = "select * from t_words where english=?";
		Cursor cursor = db.rawQuery(query_sql,
				new String[]{word_edittext.getText().toString()});
		boolean isSuccess = cursor.moveToNext();
		if (isSuccess) 
		{
			final String word = word_edittext.getText().toString();
			// The meaning is read before the cursor is closed on the next line.
			final String meaning = cursor.getString(1);
			cursor.close();
			// 弹出提示
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(word);
			builder.setMessage(meaning);
			// Any exception from the insert is caught and reported with the message that the word
			// is already in the book.
			builder.setPositiveButton("添加到生词本", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							try {
								String insert_sql = "insert into word_book(english,chinese) values(?,?)";
								db.execSQL(insert_sql, new Object[]{word, meaning});
								Toast.makeText(Tab0Activity.this, "插入成功！", Toast.LENGTH_LONG).show();
							} catch (Exception e) {
								Toast.makeText(Tab0Activity.this, "生词本有同样的单词，不用再插入", Toast.LENGTH_LONG).show();
							}
						}
					});
			builder.setNegativeButton("取消", null);
			AlertDialog alerDialog = builder.create();
			// The add button still needs db, so it is closed when the dialog goes.
			alerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
						public void onDismiss(DialogInterface dialog) {
							db.close();
						}
					});
			alerDialog.show();
		} else 
		{
			// No dialog opens on this path, so both the cursor and the database are closed here.
			cursor.close();
			db.close();
			Toast toast = Toast.makeText(this, "没找到单词", Toast.LENGTH_LONG);
			// The toast is placed at the bottom-right corner with no offset.
			toast.setGravity(Gravity.BOTTOM|Gravity.RIGHT, 0, 0);
			toast.show();
		}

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
	 * These lifecycle overrides only call the superclass.
	 */
	protected void onStart() {
		super.onStart();
	}

	protected void onResume() {
		super.onResume();
	}

	protected void onPause() {
		super.onPause();
	}

	protected void onStop() {
		super.onStop();
	}

	protected void onRestart() {
		super.onRestart();
	}

	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * getCount, getItem and getView all read the outer list, which is the same object passed to
	 * the constructor.
	 */
	class MyAdapter extends ArrayAdapter<String> {
		public MyAdapter(Context context, int textViewResourceId,
				List<String> objects) {
			super(context, textViewResourceId, objects);
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public String getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row view is inflated on every call, and convertView is not reused.
			View view = View.inflate(Tab0Activity.this, R.layout.text_view,
					null);
			TextView tv = view.findViewById(R.id.adapter_item_id);
			tv.setText(list.get(position));
			return view;
		}

	}

}
