/*
 * Builds two tabbed lists of chapter titles, each read from a raw GBK file and wrapped in CItem
 * objects with numeric string ids. Tapping a row starts ContentActivity with that id under the
 * "catalog" extra. The first list numbers from 1 and the second from 38, so the ids have the same
 * form as the keys in the Constants title maps.
 */
package com.jalvinor.android.dao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.jalvinor.android.util.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

public class CatalogActivity extends DaoTitleActivity {

	ListView lvDao;
	ListView lvDe;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_catalog);

		configDaoList();
		configDeList();

		TabHost tabs = findViewById(R.id.tabhost);
		tabs.setup();

		String daojing = this.getResources().getString( R.string.daojing );
		String dejing = this.getResources().getString( R.string.dejing );

		tabs.addTab(tabs.newTabSpec("tab_dao").setIndicator( daojing ).setContent(
				R.id.listViewDao));
		tabs.addTab(tabs.newTabSpec("tab_de").setIndicator( dejing ).setContent(
				R.id.listViewDe));

		TabWidget tabW = tabs.getTabWidget();
		for (int i = 0; i < tabW.getChildCount(); i++) {
			View view = tabW.getChildAt(i);
			// Tab indicators here are 70 pixels high, taller than the 50 used on the about screen.
			view.getLayoutParams().height = 70;
		}
		displayAd();
	}

	private void configDaoList() {
		lvDao = findViewById(R.id.listViewDao);

		List<String> titles = AndroidUtil.readFileToList(this,
				R.raw.catalog_1, "GBK");
		List<CItem> cItems = new ArrayList<CItem>();

		// The item at index i gets id i + 1, so three titles get ids "1", "2" and "3".
		for ( int i = 0; i < titles.size(); i++ ) {
			cItems.add( new CItem( String.valueOf(i + 1), titles.get(i) ));
		}

		// This ArrayAdapter constructor needs R.layout.row to be a TextView, and it shows each
		// CItem through its toString().
		ArrayAdapter<CItem> adapter = new ArrayAdapter<CItem>(this,
				R.layout.row, cItems);
		lvDao.setAdapter(adapter);

		lvDao.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The item returned is the same CItem object placed in the adapter, so its id and
				// value are the ones set above.
				CItem cItem = (CItem) parent.getItemAtPosition(position);
				Intent intent = new Intent(CatalogActivity.this,
						ContentActivity.class);
				
				intent.putExtra("catalog", cItem.getId() );
				intent.putExtra("catalogText", cItem.getValue() );
				intent.putExtra("random", false);
				CatalogActivity.this.startActivity(intent);
			}
		});
	}

	private void configDeList() {
		lvDe = findViewById(R.id.listViewDe);

		List<String> titles = AndroidUtil.readFileToList(this,
				R.raw.catalog_2, "GBK");
		List<CItem> cItems = new ArrayList<CItem>();

		for ( int i = 0; i < titles.size(); i++ ) {
			// Ids start at 38 here: the first title gets "38", the second "39", and so on.
			cItems.add( new CItem( String.valueOf(38 + i), titles.get(i)));
		}

		ArrayAdapter<CItem> adapter = new ArrayAdapter<CItem>(this,
				R.layout.row, cItems);
		lvDe.setAdapter(adapter);

		lvDe.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				CItem cItem = (CItem) parent.getItemAtPosition(position);
				Intent intent = new Intent(CatalogActivity.this,
						ContentActivity.class);
				// Only the id is sent from this list; catalogText and random are not put, so
				// ContentActivity receives them as absent.
				intent.putExtra("catalog", cItem.getId() );
				CatalogActivity.this.startActivity(intent);

			}
		});

	}
}
