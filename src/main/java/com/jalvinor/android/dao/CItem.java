/*
 * Holds a chapter id and its title, both fixed at construction. toString gives the title, so a
 * list of these shows titles.
 */
package com.jalvinor.android.dao;

/**
 * A catalog entry: the chapter number as id and its title as value, which the list shows.
 */
public class CItem {

	private String id;
	private String value;

	public CItem(String id, String value) {
		this.id = id;
		this.value = value;
	}

	public String getId() {
		return id;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return value;
	}
}
