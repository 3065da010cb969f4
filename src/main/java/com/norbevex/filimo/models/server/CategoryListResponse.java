/*
 * Extends BaseResponse with a single public list of Category entries held in the category field.
 */
package com.norbevex.filimo.models.server;

import com.norbevex.filimo.models.entities.Category;
import com.garrinix.model.server.BaseResponse;

import java.util.ArrayList;

public class CategoryListResponse extends BaseResponse {
	public ArrayList<Category> category;
}
