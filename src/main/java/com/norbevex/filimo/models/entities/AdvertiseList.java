/*
 * Holds the advertise entries as a list of Slider items.
 */
package com.norbevex.filimo.models.entities;

import java.util.ArrayList;

public class AdvertiseList {

    public ArrayList<Slider> advertise;

}
