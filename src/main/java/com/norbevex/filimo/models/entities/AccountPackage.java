/*
 * Mutable holder of the text, colour, title and link for one account package entry.
 */
package com.norbevex.filimo.models.entities;

public class AccountPackage {
    public String link_txt;
    public String descr;
    public String color;
    public String title;
    public String link;
}
