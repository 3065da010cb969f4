/*
 * One episode of a serial, with a uid, a title and its part both as an int and as text.
 */
package com.norbevex.filimo.models.entities;

public class MovieSerial {

    private String uid;
    private String part_fa;
    private String title;
    private int part;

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
