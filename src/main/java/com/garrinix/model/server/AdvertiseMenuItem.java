/*
 * Holds one advertising menu entry as plain strings; unlike AdvertiseItem, its colors are returned
 * as raw text and not parsed into ints.
 */
package com.garrinix.model.server;

public class AdvertiseMenuItem  {
	private String bgcolor;
	private String icon;
	private String image;
	private String itemid;
	private String textcolor;
	private String title;
	private String type;

	public String getBgcolor() {
		return bgcolor;
	}

	public String getIcon() {
		return icon;
	}

	public String getImage() {
		return image;
	}

	public String getItemid() {
		return itemid;
	}

	public String getTextcolor() {
		return textcolor;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}
}
