/*
 * A blank view whose minimum width and height are set to the given pixel sizes, so a layout gives
 * it at least that area.
 */
package com.jalvinor.android.dao;

import android.content.Context;
import android.view.View;

/**
 * The reading page, of the given size in pixels; ContentActivity anchors its popups to it.
 */
public class PageWidget extends View {

	public PageWidget(Context context, int width, int height) {
		super(context);
		setMinimumWidth(width);
		setMinimumHeight(height);
	}
}
