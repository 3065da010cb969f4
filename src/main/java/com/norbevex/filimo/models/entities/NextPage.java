/*
 * Paging info holding the forward paging value as a string.
 */
package com.norbevex.filimo.models.entities;

public class NextPage {

    public String pagingForward;
}
