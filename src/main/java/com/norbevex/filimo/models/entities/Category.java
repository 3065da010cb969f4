/*
 * Read-only category record; without setters or a constructor, its four string fields, count
 * included, stay null unless filled reflectively.
 */
package com.norbevex.filimo.models.entities;

public class Category {
    private String id;
    private String title;
    private String cnt;
    private String list_type;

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
