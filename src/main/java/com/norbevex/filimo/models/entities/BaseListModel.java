/*
 * Base for list models, carrying paging info in ui as a NextPage.
 */
package com.norbevex.filimo.models.entities;

public class BaseListModel {

    public NextPage ui;
}
