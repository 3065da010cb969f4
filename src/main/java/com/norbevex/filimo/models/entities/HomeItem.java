/*
 * One home page section holding a category, slider data and videos; the getters rename the fields,
 * so getSliderData reads slider_data and getVideoList reads data.
 */
package com.norbevex.filimo.models.entities;

import com.norbevex.filimo.model.VideoItem;
import com.garrinix.model.server.AdvertiseItem;

import java.util.ArrayList;

public class HomeItem {

    private Category category;
    private AdvertiseItem slider_data;
    private ArrayList<VideoItem> data;

    public Category getCategory() {
        return category;
    }

    public AdvertiseItem getSliderData() {
        return slider_data;
    }

    public ArrayList<VideoItem> getVideoList() {
        return data;
    }
}
