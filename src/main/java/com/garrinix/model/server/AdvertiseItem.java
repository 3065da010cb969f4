/*
 * Carries the fields of one advertisement and converts some of them on read: both colors become
 * ints through StringUtil.parseColor, and the alignment text becomes an ImageView scale type.
 */
package com.garrinix.model.server;

import android.widget.ImageView;

import com.garrinix.util.StringUtil;

public class AdvertiseItem {
	private String bgcolor;
	private String type;
	private String descr;
	private String itemid;
	private String pic;
	private String pic_size = "640X1";
	private String pic_align;
	public String pic_h;
	public String pic_h_size;
	public String pic_v;
	public String pic_v_size;
	private String textcolor;
	private String title;

	public int getBgcolor() {

		return StringUtil.parseColor(bgcolor);
	}

	public String getDescr() {
		return descr;
	}

	public String getItemid() {
		return itemid;
	}

	public String getPic() {
		return pic;
	}

	/**
	 * Only the exact text "left" gives FIT_START; any other value, null included, gives FIT_END.
	 */
	public ImageView.ScaleType getPic_align() {

		return "left".equals(pic_align) ? ImageView.ScaleType.FIT_START
				: ImageView.ScaleType.FIT_END;
	}

	public String getPic_size() {
		return pic_size;
	}

	public int getTextcolor() {

		return StringUtil.parseColor(textcolor);
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}
}
