/*
 * Starts AboutActivity through its full lifecycle. It checks that the Chinese tab is current and
 * that both about texts were filled, matching each by its opening words.
 */
package com.jalvinor.android.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	/** About: a Chinese and an English tab, each with its raw text. */
	@Test
	public void showsBothAboutTexts() {
		// setup() runs create, start and resume, so the views hold their texts when it returns.
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		TabHost tabs = (TabHost) about.findViewById(R.id.tabhost);
		assertEquals("tab_cn", tabs.getCurrentTabTag());
		// Reads the activity's package-visible TextView fields directly.
		assertTrue(about.tvAboutCn.getText().toString().startsWith("本应用收录《道德经》八十一章"));
		assertTrue(about.tvAboutEn.getText().toString().startsWith("This app holds the 81 chapters"));
	}
}
