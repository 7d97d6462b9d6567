/*
 * Lets the user change the Chinese meaning of one word-book entry. onCreate puts the "word" extra
 * into the english field. dianji, a click handler taking a View, writes the text of chinese_edit
 * to the row whose english column equals the "english" extra, then closes the screen.
 */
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
		// The extra holds a whole word-book row as "english chinese" and is shown as is; dianji
		// takes the key from the "english" extra.
		String word = intent.getStringExtra("word");
		english_edit = findViewById(R.id.english_edit);
		chinese_edit = findViewById(R.id.chinese_edit);
		english_edit.setText(word);
	}
	public void dianji(View v){
		String yinyu = getIntent().getStringExtra("english");
		// The database is opened by the absolute path of the copied file and closed before the
		// toast, so no handle outlives this click.
		SQLiteDatabase database =  openOrCreateDatabase(MyData.getDataPath(getApplicationContext()), MODE_PRIVATE, null);
		String edit_word = "update word_book set chinese=? where english= ?";
		// Only the chinese column is written, and the english key keeps its value.
		database.execSQL(edit_word, new Object[]{chinese_edit.getText().toString(), yinyu});
		database.close();
		Toast.makeText(this, "修改成功", Toast.LENGTH_LONG).show();
		finish();
	}
}
