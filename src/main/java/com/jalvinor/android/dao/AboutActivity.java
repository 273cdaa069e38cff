/*
 * Shows two tabs of about text, labelled in Chinese and in English, each a scrolling TextView
 * filled from a raw resource decoded as gb2312. onCreate builds the tabs, sets every tab
 * indicator's height, then fills the text and calls displayAd.
 */
package com.jalvinor.android.dao;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.jalvinor.android.util.AndroidUtil;

public class AboutActivity extends DaoTitleActivity {

	TextView tvAboutCn;
	TextView tvAboutEn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);

		TabHost tabs = findViewById(R.id.tabhost);
		// setup() has to run before addTab when the TabHost comes from findViewById rather than
		// from a TabActivity.
		tabs.setup();
		tabs.addTab(tabs.newTabSpec("tab_cn").setIndicator("關於" )
				.setContent(R.id.tv_about_cn));
		tabs.addTab(tabs.newTabSpec("tab_en").setIndicator("About")
				.setContent(R.id.tv_about_en));

		TabWidget tabW = tabs.getTabWidget();
		for (int i = 0; i < tabW.getChildCount(); i++) {
			View view = tabW.getChildAt(i);
			// Layout height values are pixels, so 50 is not scaled for screen density.
			view.getLayoutParams().height = 50;
		}

		displayText();
		displayAd();
	}

	private void displayText() {
		tvAboutCn = findViewById(R.id.tv_about_cn);
		tvAboutCn.setMovementMethod(ScrollingMovementMethod.getInstance());
		tvAboutEn = findViewById(R.id.tv_about_en);
		tvAboutEn.setMovementMethod(ScrollingMovementMethod.getInstance());

		// getIdentifier returns 0 when no raw resource has that name, so the checks below leave
		// the view unchanged if a text is missing.
		int idCn = getResources().getIdentifier("about_cn", "raw", getPackageName());
		int idEn = getResources().getIdentifier("about_en", "raw", getPackageName());

		if (idCn > 0) {
			tvAboutCn.setText(AndroidUtil.readFile(this, idCn, "gb2312"));
		}
		if (idEn > 0) {
			tvAboutEn.setText(AndroidUtil.readFile(this, idEn, "gb2312"));
		}
	}
}
