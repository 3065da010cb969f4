/*
 * Home page section list whose injectAdsData puts a new HomeItem with no fields set at index 0 and
 * returns the same list for chaining; homepage must be non-null.
 */
package com.norbevex.filimo.models.entities;

import java.util.ArrayList;

public class HomeList {

    public ArrayList<HomeItem> homepage;

    public HomeList injectAdsData(AdvertiseList advertiseList) {
        HomeItem homeItem = new HomeItem();
        homepage.add(0, homeItem);
        return this;
    }
}
