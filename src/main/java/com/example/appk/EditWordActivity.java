package com.example.appk;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class EditWordActivity extends Activity{
	EditText english_edit,chinese_edit;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_word_activity);
		ActionBar actionBar = getActionBar();
		actionBar.hide();
		Intent intent = getIntent();
		// The extra holds a whole word-book row as "english chinese". It is shown as is so that
		// dianji can cut the key back out.
		String word = intent.getStringExtra("word");
		english_edit = (EditText) findViewById(R.id.english_edit);
		chinese_edit = (EditText) findViewById(R.id.chinese_edit);
		english_edit.setText(word);
	}
	public void dianji(View v){
		String danci = english_edit.getText().toString();
		// The key is the text before the first space: "apple 苹果" gives "apple".
		String yinyu = danci.substring(0, danci.indexOf(" ")).trim();
		SQLiteDatabase database =  openOrCreateDatabase(MyData.getDataPath(getApplicationContext()), 0, null);
		String edit_word = "update word_book set chinese=? where english= ?";
		database.execSQL(edit_word, new Object[]{chinese_edit.getText().toString(), yinyu});
		Toast.makeText(this, "修改成功", 1).show();
		finish();
	}
}
