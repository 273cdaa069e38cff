/*
 * Each test builds ContentActivity from an intent and drives it with clicks, menu items and seek
 * bar calls. It then inspects the activity's package-visible fields. Preferences written by one
 * instance stay in the default SharedPreferences for the rest of that test, and the restore checks
 * depend on this: a second open() must read what the first saved. Robolectric resets them between
 * tests, so each test starts from the activity's defaults.
 */
package com.jalvinor.android.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

	/**
	 * Both extras are always set, and setup() runs the lifecycle through resume, so the chapter
	 * text, buttons and ads are ready on return.
	 */
	private static ContentActivity open(String catalog, boolean random) {
		Intent intent = new Intent().putExtra("catalog", catalog).putExtra("random", random);
		return Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
	}

	/**
	 * performClick runs the view's OnClickListener synchronously.
	 */
	private static void click(ContentActivity content, int id) {
		content.findViewById(id).performClick();
	}

	/** Previous / next: arrows hidden at 1 and 81; every second press renews the interstitial. */
	@Test
	public void arrowsStepThroughChaptersAndHideAtTheEnds() {
		ContentActivity content = open("1", false);
		// Chapter 1 has no previous chapter, so left is INVISIBLE and still takes its space.
		// Outside random mode the random button is GONE.
		assertEquals(View.INVISIBLE, content.btnLeft.getVisibility());
		assertEquals(View.VISIBLE, content.btnRight.getVisibility());
		assertEquals(View.GONE, content.btnRandom.getVisibility());
		assertTrue(((LinearLayout) content.findViewById(R.id.adLayout)).getChildAt(0) instanceof AdView);
		// Kept so its identity can be compared after each arrow press.
		InterstitialAd interstitial = content.interstitial;

		click(content, R.id.btn_right);
		assertTrue(content.tvOri.getText().toString().startsWith("2. 天下皆知美之为美"));
		assertEquals(View.VISIBLE, content.btnLeft.getVisibility());
		// Identity is compared rather than state, since the stub InterstitialAd holds nothing that
		// could tell two instances apart.
		assertSame(interstitial, content.interstitial);
		click(content, R.id.btn_left);
		assertTrue(content.tvOri.getText().toString().startsWith("1. 道,可道,非恒道"));
		assertNotSame(interstitial, content.interstitial);

		// Chapter 81 is the upper end, so right is hidden there.
		content = open("81", false);
		assertEquals(View.VISIBLE, content.btnLeft.getVisibility());
		assertEquals(View.INVISIBLE, content.btnRight.getVisibility());
		click(content, R.id.btn_left);
		// This is chapter 80's Chinese text. Leaving 81 makes right visible again.
		assertTrue(content.tvCn.getText().toString().startsWith("国小人少"));
		assertEquals(View.VISIBLE, content.btnRight.getVisibility());
	}

	/** Random chapter: arrows hidden, the random button shows another chapter. */
	@Test
	public void randomButtonShowsAnotherChapter() {
		// In random mode both arrows stay INVISIBLE whatever the chapter, here 5.
		ContentActivity content = open("5", true);
		assertEquals(View.INVISIBLE, content.btnLeft.getVisibility());
		assertEquals(View.INVISIBLE, content.btnRight.getVisibility());
		assertEquals(View.VISIBLE, content.btnRandom.getVisibility());
		click(content, R.id.btn_random);
		String text = content.tvOri.getText().toString();
		// (?s) lets the dot match newlines, so a multi-line text that starts with a number, a dot
		// and a space matches. The startsWith check then requires another chapter: "15. " passes,
		// while "5. " fails.
		assertTrue(text.matches("(?s)\\d+\\. .+") && !text.startsWith("5. "));
		assertEquals(View.INVISIBLE, content.btnRight.getVisibility());
	}

	/** Back to catalog or main: the button and the menu item finish and open their screen. */
	@Test
	public void catalogButtonAndMainMenuItemLeave() {
		ContentActivity content = open("7", false);
		click(content, R.id.btn_catalog);
		// isFinishing turns true once finish() has run. The next started activity is the one the
		// button opened.
		assertTrue(content.isFinishing());
		assertEquals(CatalogActivity.class.getName(),
				shadowOf(content).getNextStartedActivity().getComponent().getClassName());

		// A fresh instance is needed, since the first is already finishing.
		content = open("7", false);
		// clickMenuItem hands the item with this id to the activity's menu handler.
		shadowOf(content).clickMenuItem(R.id.item_main);
		assertTrue(content.isFinishing());
		assertEquals(MainActivity.class.getName(),
				shadowOf(content).getNextStartedActivity().getComponent().getClassName());
	}

	/** Font size: progress + 15, saved on release and restored by the next screen. */
	@Test
	public void fontSizeIsSetSavedAndRestored() {
		ContentActivity content = open("3", false);
		click(content, R.id.btn_font);
		assertTrue(content.popupFont.isShowing());
		// setProgress fires onProgressChanged, which applies 7 + 15 = 22 at once, before any
		// release.
		content.seekFont.setProgress(7);
		assertEquals(22f, content.tvEn.getTextSize(), 0.01f);
		// A programmatic setProgress does no touch tracking, so the release callback is invoked
		// directly to trigger the save.
		content.onStopTrackingTouch(content.seekFont);
		// The stored value is the size, 22, not the progress, 7.
		assertEquals(22, prefs(content).getInt(Constants.TEXT_SIZE, 0));

		content = open("4", false);
		// The font menu item opens the same popup as the button.
		shadowOf(content).clickMenuItem(R.id.item_font);
		assertTrue(content.popupFont.isShowing());
		assertEquals(22f, content.tvOri.getTextSize(), 0.01f);
		// The restored size maps back to the bar: 22 - 15 = 7.
		assertEquals(7, content.seekFont.getProgress());
	}

	/** Brightness and night mode: set, saved (LIGHT at least 20) and restored by the next screen. */
	@Test
	public void brightnessAndNightModeAreSavedAndRestored() {
		ContentActivity content = open("3", false);
		shadowOf(content).clickMenuItem(R.id.item_brightness);
		assertTrue(content.popupBrightness.isShowing());
		// 102 / 255 = 0.4, applied to the window while sliding.
		content.seekBrightness.setProgress(102);
		assertEquals(0.4f, content.getWindow().getAttributes().screenBrightness, 0.001f);
		content.onStopTrackingTouch(content.seekBrightness);
		assertEquals(102, prefs(content).getInt(Constants.LIGHT, 0));
		// Progress 5 is saved as 20, as the next assertion shows.
		content.seekBrightness.setProgress(5);
		content.onStopTrackingTouch(content.seekBrightness);
		assertEquals(20, prefs(content).getInt(Constants.LIGHT, 0));

		click(content, R.id.btn_brightness);
		// Turns night mode on and saves IS_NIGHT at once, with no release step.
		content.nightButton.performClick();
		assertTrue(prefs(content).getBoolean(Constants.IS_NIGHT, false));
		assertEquals(Color.rgb(128, 128, 128), content.tvOri.getCurrentTextColor());

		content = open("4", false);
		// The new instance reads IS_NIGHT and LIGHT during create.
		assertTrue(content.isNight);
		assertEquals(Color.rgb(128, 128, 128), content.tvCn.getCurrentTextColor());
		// The restored window uses the saved 20, not the 5 last set: 20 / 255 is about 0.078.
		assertEquals(20 / 255f, content.getWindow().getAttributes().screenBrightness, 0.001f);
		// A second toggle turns night off and switches to the day color 64,64,68.
		content.nightButton.performClick();
		assertFalse(prefs(content).getBoolean(Constants.IS_NIGHT, true));
		assertEquals(Color.rgb(64, 64, 68), content.tvEn.getCurrentTextColor());
	}

	/**
	 * These are the default preferences the activity uses for TEXT_SIZE, LIGHT and IS_NIGHT.
	 */
	private static SharedPreferences prefs(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	/** Copy: original, Chinese and English on the clipboard, and a toast naming the chapter. */
	@Test
	public void copyPutsTheThreeTextsOnTheClipboard() {
		ContentActivity content = open("8", false);
		click(content, R.id.btn_copy);
		ClipboardManager clipboard = (ClipboardManager) content.getSystemService(Context.CLIPBOARD_SERVICE);
		// The clip joins the three texts with the JVM's own line separator.
		String sep = System.getProperty("line.separator");
		assertEquals(content.tvOri.getText() + sep + content.tvCn.getText() + sep + content.tvEn.getText(),
				clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertTrue(content.tvOri.getText().toString().startsWith("8. 上善若水"));
		// The toast reads the chapter number, a space, then the copy_ok_info string.
		assertEquals("8 " + content.getString(R.string.copy_ok_info), ShadowToast.getTextOfLatestToast());
	}

	/** Back key: an open popup closes first, the screen stays. */
	@Test
	public void backKeyClosesAnOpenPopupFirst() {
		ContentActivity content = open("9", false);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		click(content, R.id.btn_font);
		// onKeyDown is called directly. Returning true means back was consumed by closing the
		// popup.
		assertTrue(content.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertFalse(content.popupFont.isShowing());
		click(content, R.id.btn_brightness);
		assertTrue(content.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertFalse(content.popupBrightness.isShowing());
		// Neither back press finished the activity.
		assertFalse(content.isFinishing());
	}

	@Test
	public void englishTabOpensOutsideChineseLocales() {
		// Without qualifiers, Robolectric runs in an English locale, so the English tab opens
		// first.
		assertEquals("tab_en", ((TabHost) open("10", false).findViewById(R.id.tabhost)).getCurrentTabTag());
	}

	@Test
	@Config(qualifiers = "zh-rCN")
	public void chineseTabOpensInChina() {
		assertEquals("tab_cn", ((TabHost) open("10", false).findViewById(R.id.tabhost)).getCurrentTabTag());
	}

	/** A chapter with no raw file leaves the views as they were. */
	@Test
	public void missingChapterLeavesTheTextEmpty() {
		// 82 is past the last chapter. The activity still starts, and its views keep their empty
		// default text.
		ContentActivity content = open("82", false);
		assertEquals("", content.tvOri.getText().toString());
		assertEquals("", content.tvEn.getText().toString());
	}
}
