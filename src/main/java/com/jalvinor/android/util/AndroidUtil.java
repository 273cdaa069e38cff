/*
 * Reads raw resources as text, either whole or line by line, through one helper. That helper opens
 * a buffered reader in the named charset. The class also scales the tab height to the screen
 * width. Reading failures are printed, not thrown, so callers always get a result, possibly empty.
 */
package com.jalvinor.android.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class AndroidUtil {

	/**
	 * Returns the whole raw resource decoded in the given charset.
	 */
	public static String readFile(Context context, int rawId, String charset) {
		StringBuilder text = new StringBuilder();
		// try-with-resources closes the reader and the raw stream. On an IOException, including an
		// unknown charset name, whatever was read so far is returned.
		try (BufferedReader reader = open(context, rawId, charset)) {
			char[] buffer = new char[4096];
			int n;
			while ((n = reader.read(buffer)) != -1) {
				text.append(buffer, 0, n);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return text.toString();
	}

	/**
	 * Returns the lines of the raw resource decoded in the given charset.
	 */
	public static List<String> readFileToList(Context context, int rawId, String charset) {
		List<String> lines = new ArrayList<String>();
		try (BufferedReader reader = open(context, rawId, charset)) {
			String line;
			// readLine strips the line terminators, so joining the list does not restore the
			// original text byte for byte.
			while ((line = reader.readLine()) != null) {
				lines.add(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return lines;
	}

	/**
	 * Height in pixels of the translation tabs: 50 at screen width 320, scaled with the width.
	 */
	public static int altTabs(Context context) {
		// The multiplication comes first so that integer division loses less. Width 720 gives 50 *
		// 720 / 320 = 112, truncated from 112.5.
		return 50 * context.getResources().getDisplayMetrics().widthPixels / 320;
	}

	private static BufferedReader open(Context context, int rawId, String charset) throws IOException {
		InputStream in = context.getResources().openRawResource(rawId);
		return new BufferedReader(new InputStreamReader(in, charset));
	}
}
