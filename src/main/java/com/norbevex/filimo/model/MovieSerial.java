/*
 * Holds one serial entry's title, numeric part, part_fa text and uid, exposed through getters
 * only.
 */
package com.norbevex.filimo.model;

public class MovieSerial {

    private String title;
    private int part;
    private String part_fa;
    private String uid;

    public int getPart() {
        return part;
    }

    public String getPart_fa() {
        return part_fa;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }
}
