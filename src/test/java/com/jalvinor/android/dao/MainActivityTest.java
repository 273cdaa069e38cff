/*
 * Starts MainActivity and clicks each launcher button. It then starts whatever activity the
 * recorded intent names, proving both the target and that it can run. The random entry is checked
 * for its flag, its 1-81 range and that ContentActivity shows the same chapter number.
 */
package com.jalvinor.android.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Start: the launcher's three entries each open their screen. */
	@Test
	public void launcherOpensCatalogRandomChapterAndAbout() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

		// open() builds the activity named by the recorded intent, so this shows the catalog
		// button launched CatalogActivity and that it could start.
		assertEquals(CatalogActivity.class, open(main, R.id.main_catalog).getClass());

		Intent random = click(main, R.id.main_random);
		assertTrue(random.getBooleanExtra("random", false));
		int chapter = Integer.parseInt(random.getStringExtra("catalog"));
		// The bounds match nextInt(81) + 1 in MainActivity.
		assertTrue(chapter >= 1 && chapter <= 81);
		ContentActivity content = Robolectric.buildActivity(ContentActivity.class, random).setup().get();
		// The original text starts with the number and ". ", which ties the random extra to the
		// chapter shown.
		assertTrue(content.tvOri.getText().toString().startsWith(chapter + ". "));

		AboutActivity about = (AboutActivity) open(main, R.id.main_about);
		assertTrue(about.tvAboutEn.getText().length() > 0);
	}

	private static Intent click(MainActivity main, int id) {
		main.findViewById(id).performClick();
		// Gives null if the click started nothing, in which case open() throws a
		// NullPointerException.
		return shadowOf(main).getNextStartedActivity();
	}

	private static Activity open(MainActivity main, int id) {
		Intent intent = click(main, id);
		try {
			// asSubclass throws ClassCastException if the intent names a class that is not an
			// Activity.
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			// Turns a missing class into a test failure instead of a checked exception.
			throw new AssertionError(e);
		}
	}
}
