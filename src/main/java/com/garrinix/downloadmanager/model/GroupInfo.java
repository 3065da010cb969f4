/*
 * Pairs a group name with a size value; both are set once in the constructor and only read
 * afterwards.
 */
package com.garrinix.downloadmanager.model;

public class GroupInfo {

	protected String group;
	protected long size;

	public GroupInfo(String group, long size) {
		this.group = group;
		this.size = size;
	}

	public String getGroup() {
		return group;
	}

	public long getSize() {
		return size;
	}

}
