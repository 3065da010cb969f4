package com.norbevex.filimo.models.entities;

import java.util.ArrayList;

/**
 * Inherits the ui paging field alongside its item list.
 */
public class MovieList extends BaseListModel {

    public ArrayList<MovieItem> mMovieItems;
}
