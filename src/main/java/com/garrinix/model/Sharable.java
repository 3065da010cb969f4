package com.garrinix.model;

/**
 * An item that can be shared as a title and a text with its link.
 */
public interface Sharable {

	String getShareTitle();

	String getShareDescription();

	String getShareUrl();
}
