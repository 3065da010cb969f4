/*
 * Holds a category's count, id, list type and title as strings, read through getters; the class
 * has no setters.
 */
package com.norbevex.filimo.model;

public class Category {


    private String cnt;
    private String id;
    private String list_type;
    private String title;

    public String getCnt() {
        return cnt;
    }

    public String getId() {
        return id;
    }

    public String getList_type() {
        return list_type;
    }

    public String getTitle() {
        return title;
    }


}
