/*
 * Robolectric tests for the dictionary tabs: Tab0Activity looks words up, suggests them and adds
 * them to the word book, while Tab2Activity lists, deletes and opens rows in EditWordActivity.
 * Each test starts SecondActivity through AppTest's helpers, clicks children of known containers
 * and idles the main looper so dialogs and toasts exist before they are read. Two tests compare
 * open SQLite databases before and after an action to check that none is left open.
 */
package com.example.appk;

import static com.example.appk.AppTest.start;
import static com.example.appk.AppTest.tab;
import static com.example.appk.AppTest.tabController;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Look-up, suggestions and the word book, each tab started from SecondActivity's own tab intent. */
@RunWith(RobolectricTestRunner.class)
public class WordBookTest {
	/** Clicks the look-up tab's button (0 the field, 1 search_word, 2 delete_word) after typing word. */
	static void type(Tab0Activity tab0, String word, int button) {
		// button indexes the field's parent, so the layout must keep the field, search and clear
		// views in that order.
		tab0.word_edittext.setText(word);
		((ViewGroup) tab0.word_edittext.getParent()).getChildAt(button).performClick();
		shadowMainLooper().idle();
	}

	/** Looks word up and adds it to the word book from the dialog. */
	static void add(Tab0Activity tab0, String word) {
		type(tab0, word, 1);
		// The look-up dialog's positive button is the add action; idling lets its toast be posted.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowMainLooper().idle();
	}

	/** The databases that are open now, closed ones drop out. */
	static List<?> openDatabases() throws Exception {
		// getActiveDatabases is private and static in SQLiteDatabase, hence setAccessible and
		// invoke with a null receiver.
		Method active = SQLiteDatabase.class.getDeclaredMethod("getActiveDatabases");
		active.setAccessible(true);
		return (List<?>) active.invoke(null);
	}

	static List<String> rows(ListAdapter adapter) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// Each item is a string of the word, a space and its meaning, e.g. "apple 苹果".
			rows.add((String) adapter.getItem(i));
		}
		return rows;
	}

	/** Taps the word book's first row and picks item 0 (删除) or 1 (编辑). */
	static void pick(Tab2Activity tab2, int which) {
		// Clicks position 0 with no view and id 0, which reaches the list's item click listener
		// and opens the action dialog.
		tab2.listview.performItemClick(null, 0, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
		shadowMainLooper().idle();
	}

	@Test
	public void typingAPrefixSuggestsTheMatchingWords() throws Exception {
		Tab0Activity tab0 = tab(start(), "tab0");
		// Snapshot taken before typing; the check below holds only if every database the
		// suggestion query opened was closed again.
		List<?> open = openDatabases();
		tab0.word_edittext.setText("ap");
		// The expected list is in the adapter's order, which is not alphabetical: ape comes last.
		assertEquals(Arrays.asList("apple 苹果", "apply 申请", "april 四月", "ape 猿"), rows(tab0.word_edittext.getAdapter()));
		assertTrue(open.containsAll(openDatabases()));
	}

	@Test
	public void lookUpShowsTheMeaningOrSaysNotFound() throws Exception {
		Tab0Activity tab0 = tab(start(), "tab0");
		type(tab0, "apple", 1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("apple", shadowOf(dialog).getTitle());
		assertEquals("苹果", shadowOf(dialog).getMessage());
		// appl is a prefix of apple but does not match as a whole word, so the look-up ends in the
		// not-found toast.
		type(tab0, "appl", 1);
		assertEquals("没找到单词", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void addingAWordTwiceKeepsOneRow() throws Exception {
		SecondActivity second = start();
		Tab0Activity tab0 = tab(second, "tab0");
		add(tab0, "apple");
		assertEquals("插入成功！", ShadowToast.getTextOfLatestToast());
		add(tab0, "apple");
		assertEquals("生词本有同样的单词，不用再插入", ShadowToast.getTextOfLatestToast());
		// A newly built tab2 activity reads the word book, showing that the second add stored no
		// duplicate row.
		assertEquals(Arrays.asList("apple 苹果"), rows(AppTest.<Tab2Activity>tab(second, "tab2").listview.getAdapter()));
	}

	@Test
	public void clearEmptiesTheWordField() throws Exception {
		Tab0Activity tab0 = tab(start(), "tab0");
		type(tab0, "apple", 2);
		assertEquals("", tab0.word_edittext.getText().toString());
	}

	@Test
	public void deleteRemovesTheRow() throws Exception {
		SecondActivity second = start();
		add(tab(second, "tab0"), "ice cream");
		List<?> open = openDatabases();
		Tab2Activity tab2 = tab(second, "tab2");
		pick(tab2, 0);
		assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
		assertTrue(rows(tab2.listview.getAdapter()).isEmpty());
		assertTrue(open.containsAll(openDatabases()));
	}

	@Test
	public void editSavesTheNewMeaning() throws Exception {
		SecondActivity second = start();
		add(tab(second, "tab0"), "ice cream");
		ActivityController<Tab2Activity> list = tabController(second, "tab2");
		pick(list.get(), 1);
		// Robolectric records but does not launch the edit intent, so the test builds
		// EditWordActivity from it.
		Intent intent = shadowOf(list.get()).getNextStartedActivity();
		EditWordActivity edit = Robolectric.buildActivity(EditWordActivity.class, intent).setup().get();
		// The editor receives the tapped row's full text, word and meaning together.
		assertEquals("ice cream 冰淇淋", edit.english_edit.getText().toString());
		edit.chinese_edit.setText("雪糕");
		((ViewGroup) edit.chinese_edit.getParent()).getChildAt(2).performClick();
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		assertTrue(edit.isFinishing());
		// Pausing and resuming the same list activity is what lets the row show the new meaning.
		list.pause().resume();
		assertEquals(Arrays.asList("ice cream 雪糕"), rows(list.get().listview.getAdapter()));
	}

	@Test
	public void wordBookIsKeptWhenTheAppStartsAgain() throws Exception {
		add(tab(start(), "tab0"), "apple");
		// The second start builds a new SecondActivity in the same test, so the word must have
		// been stored outside the first activity.
		assertEquals(Arrays.asList("apple 苹果"), rows(AppTest.<Tab2Activity>tab(start(), "tab2").listview.getAdapter()));
	}
}
