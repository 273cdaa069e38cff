/*
 * Robolectric tests for the catalog. They check that the two lists split the 81 chapters between
 * the tabs and that a banner is added. A tapped row must start ContentActivity with the chapter
 * number, its title and random=false. That recorded intent is then replayed into a real
 * ContentActivity to confirm the three texts load.
 */
package com.jalvinor.android.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatalogActivityTest {

	/** Catalog: two tabs listing chapters 1-37 and 38-81, a banner below. */
	@Test
	public void listsBothPartsUnderTheirTabs() {
		CatalogActivity catalog = Robolectric.buildActivity(CatalogActivity.class).setup().get();
		TabHost tabs = (TabHost) catalog.findViewById(R.id.tabhost);
		// The Dao tab must be the one shown first.
		assertEquals("tab_dao", tabs.getCurrentTabTag());
		// 37 + 44 = 81. The first list holds chapters 1-37 and the second holds 38-81.
		assertEquals(37, catalog.lvDao.getCount());
		assertEquals(44, catalog.lvDe.getCount());
		assertEquals(Constants.titleMap.get("1"), catalog.lvDao.getItemAtPosition(0).toString());
		// Position 43 is the last of the 44 rows, which is chapter 81. Rows are compared through
		// toString, which is the title.
		assertEquals(Constants.titleMap.get("81"), catalog.lvDe.getItemAtPosition(43).toString());
		LinearLayout ad = (LinearLayout) catalog.findViewById(R.id.adLayout);
		// displayAd ran, so the banner is the container's first child.
		assertTrue(ad.getChildAt(0) instanceof AdView);
	}

	/** Read a chapter: a tap on a title opens it, with its original and both translations. */
	@Test
	public void tapOpensTheChapter() {
		CatalogActivity catalog = Robolectric.buildActivity(CatalogActivity.class).setup().get();

		// Position 2 in the first list is chapter 3, since its rows start at chapter 1.
		Intent first = tap(catalog, catalog.lvDao, 2);
		assertEquals("3", first.getStringExtra("catalog"));
		assertEquals(Constants.titleMap.get("3"), first.getStringExtra("catalogText"));
		// With a default of true, this fails if the extra is missing, so the catalog must put
		// random=false explicitly.
		assertFalse(first.getBooleanExtra("random", true));

		// Position 0 in the second list is chapter 38.
		Intent second = tap(catalog, catalog.lvDe, 0);
		assertEquals(ContentActivity.class.getName(), second.getComponent().getClassName());
		assertEquals("38", second.getStringExtra("catalog"));

		ContentActivity content = Robolectric.buildActivity(ContentActivity.class, second).setup().get();
		assertTrue(content.tvOri.getText().toString().startsWith("38. 上德不德，是以有德"));
		assertTrue(content.tvCn.getText().toString().startsWith("上德的人不自以为有德"));
		assertTrue(content.tvEn.getText().toString().startsWith("High virtue"));
	}

	private static Intent tap(CatalogActivity catalog, ListView list, int position) {
		// performItemClick runs the list's item listener. getNextStartedActivity pops the intent
		// that listener started, or gives null if there was none.
		shadowOf(list).performItemClick(position);
		return shadowOf(catalog).getNextStartedActivity();
	}
}
