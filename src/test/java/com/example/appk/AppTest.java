/*
 * Robolectric tests that start SecondActivity from the package's launch intent and check its tabs,
 * options menu and the dictionary file, plus the boot broadcast's toast. The static helpers start,
 * tabController and tab are shared with WordBookTest: start gives a resumed SecondActivity, and
 * the tab helpers build a tab's activity from the intent stored in its TabSpec.
 */
package com.example.appk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Start, tabs 1 and 3, about and boot message, driven as the app is started from its launcher. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Builds SecondActivity with the launch intent the package manager resolves for the package,
	 * so it receives the same intent as a launcher start; setup() takes it through create, start
	 * and resume.
	 */
	static SecondActivity start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.example.appk");
		return Robolectric.buildActivity(SecondActivity.class, launch).setup().get();
	}

	/** Starts the activity that a tab of SecondActivity holds, from the tab's own intent. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> ActivityController<T> tabController(SecondActivity second, String tag) throws Exception {
		Intent intent = shadowOf(shadowOf(second.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
		// The class comes from the intent's component, so the caller's T is not checked here; a
		// mismatched T fails with ClassCastException where the result is assigned.
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	static <T extends Activity> T tab(SecondActivity second, String tag) throws Exception {
		return AppTest.<T>tabController(second, tag).get();
	}

	@Test
	public void startShowsFourTabsAndCopiesTheDictionary() {
		SecondActivity second = start();
		assertFalse(second.getActionBar().isShowing());
		TabHost tabhost = second.getTabHost();
		// Index i pairs tag "tab"+i with its icon and activity, e.g. i = 3 expects tab3 to start
		// Tab3Activity with the search drawable.
		int[] icons = {R.drawable.img1, R.drawable.img2, R.drawable.img3, R.drawable.ic_drawer_search_normal};
		Class<?>[] activities = {Tab0Activity.class, Tab1Activity.class, Tab2Activity.class, Tab3Activity.class};
		for (int i = 0; i < 4; i++) {
			TabHost.TabSpec spec = shadowOf(tabhost).getSpecByTag("tab" + i);
			assertEquals(activities[i].getName(), shadowOf(spec).getContentAsIntent().getComponent().getClassName());
			// Compares the resource id the indicator drawable was loaded from, not the drawable
			// object itself.
			assertEquals(icons[i], shadowOf(shadowOf(spec).getIndicatorIcon()).getCreatedFromResId());
		}
		assertEquals("tab0", shadowOf(tabhost).getCurrentTabSpec().getTag());
		// A non-empty dictionary.db in the files directory shows that startup wrote the dictionary
		// there.
		assertTrue(second.getFileStreamPath("dictionary.db").length() > 0);
	}

	@Test
	public void tabsOneAndThreeOpenWithTheirLayouts() throws Exception {
		SecondActivity second = start();
		for (String tag : new String[]{"tab1", "tab3"}) {
			// android.R.id.content wraps what setContentView added, so child 0 is the root of the
			// tab's layout.
			ViewGroup content = tab(second, tag).findViewById(android.R.id.content);
			assertTrue(content.getChildAt(0) instanceof LinearLayout);
		}
	}

	@Test
	public void aboutItemShowsTheAboutDialog() {
		SecondActivity second = start();
		RoboMenu menu = new RoboMenu(second);
		// RoboMenu gives a menu the test can fill through onCreateOptionsMenu and then search by
		// id.
		second.onCreateOptionsMenu(menu);
		MenuItem item = menu.findItem(R.id.action_settings);
		assertEquals("关于", item.getTitle());
		assertTrue(second.onOptionsItemSelected(item));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("示例作者制作！感谢你的使用", shadowOf(dialog).getMessage());
		assertTrue(shadowOf(dialog).getView() instanceof LinearLayout);
	}

	@Test
	public void bootCompletedShowsTheBootMessage() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// The broadcast reaches receivers through the main looper, so the looper must be idled
		// before the toast exists.
		shadowMainLooper().idle();
		assertEquals("开机花了10秒钟", ShadowToast.getTextOfLatestToast());
	}
}
