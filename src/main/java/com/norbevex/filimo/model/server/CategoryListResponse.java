/*
 * Response wrapper carrying a list of categories in the public field category.
 */
package com.norbevex.filimo.model.server;

import com.norbevex.filimo.model.Category;
import com.garrinix.model.server.BaseResponse;

import java.util.ArrayList;

public class CategoryListResponse extends BaseResponse {
    public ArrayList<Category> category;
}
