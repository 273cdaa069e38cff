/*
 * Attaches one click listener to the three launcher buttons. onClick picks the target screen by
 * view id and starts it. Only the random entry sends extras: random=true and a chapter number as a
 * string.
 */
package com.jalvinor.android.dao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import java.util.Random;

/**
 * The launcher: opens the catalog, a random chapter or the About screen.
 */
public class MainActivity extends DaoTitleActivity implements OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViewById(R.id.main_catalog).setOnClickListener(this);
		findViewById(R.id.main_random).setOnClickListener(this);
		findViewById(R.id.main_about).setOnClickListener(this);
	}

	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.main_catalog:
			intent = new Intent(this, CatalogActivity.class);
			break;
		case R.id.main_random:
			intent = new Intent(this, ContentActivity.class);
			intent.putExtra("random", true);
			// nextInt(81) yields 0 to 80, so adding 1 gives chapters 1 to 81. For example, 0
			// becomes "1" and 80 becomes "81".
			intent.putExtra("catalog", String.valueOf(new Random().nextInt(81) + 1));
			break;
		// Any other id, which here can only be main_about, opens About.
		default:
			intent = new Intent(this, AboutActivity.class);
			break;
		}
		startActivity(intent);
	}
}
