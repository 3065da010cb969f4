/*
 * Plain holder of an age range's type and display text.
 */
package com.norbevex.filimo.models.entities;

public class AgeRange {
    public String type;
    public String txt;
}
