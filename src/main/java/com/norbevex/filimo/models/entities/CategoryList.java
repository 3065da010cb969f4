/*
 * Holds the category list under the public field category.
 */
package com.norbevex.filimo.models.entities;

import java.util.ArrayList;

public class CategoryList {

    public ArrayList<Category> category;
}
