/*
 * Each screen that extends this class registers a receiver for ACTION_EXIT in onCreate and removes
 * it in onDestroy. close() sends that broadcast, and the screen that calls it finishes too,
 * because its own receiver also gets it.
 */
package com.jalvinor.android.dao;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

/**
 * Base of every screen: while it lives, each activity listens for the app's exit broadcast and
 * finishes when it comes, so close() shuts the whole app at once.
 */
public class BroadcastExitActivity extends Activity {

	public static final String ACTION_EXIT = "com.jalvinor.android.dao.EXIT";

	private BroadcastReceiver exitReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Subclasses must call super.onCreate. Otherwise onDestroy unregisters a receiver that was
		// never registered, and Android throws IllegalArgumentException.
		registerReceiver(exitReceiver, new IntentFilter(ACTION_EXIT));
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(exitReceiver);
		super.onDestroy();
	}

	protected void close() {
		Intent intent = new Intent(ACTION_EXIT);
		// Limits delivery to receivers in this app's package.
		intent.setPackage(getPackageName());
		sendBroadcast(intent);
	}
}
