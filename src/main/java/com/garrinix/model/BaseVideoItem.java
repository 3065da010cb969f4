package com.garrinix.model;

/**
 * Represents basic information about a video item.
 * 
 */
public abstract class BaseVideoItem implements Sharable {
	/** Item's unique id. */
	private String uid;
	/** Text title to be displayed. */
	private String title;

	@Override
	public String getShareDescription() {
		// The uid follows the share URL with no separator. For example, title "A", share URL "u/"
		// and uid "7" give "A\r\n u/7".
		return getTitle() + "\r\n " + getShareUrl() + getUid();
	}

	@Override
	public String getShareTitle() {
		return getTitle();
	}

	public String getTitle() {
		return title;
	}

	public String getUid() {
		return uid;
	}

}
