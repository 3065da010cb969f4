/*
 * Holds the video lists a response can carry, one field for each kind of request, and getList
 * returns the one that matches a request's type. The private movieListBy fields can be read only
 * through getList. A type that has no branch throws RuntimeException. A matched field that was
 * never filled is returned as null.
 */
package com.norbevex.filimo.models.server;

import com.norbevex.filimo.model.VideoItem;
import com.norbevex.filimo.network.RequestType;
import com.garrinix.model.server.BaseResponse;
import com.garrinix.network.Requestable;

import java.util.ArrayList;

public class VideoListResponse extends BaseResponse {
	public ArrayList<VideoItem> movielistbycat;
	public ArrayList<VideoItem> vitrinvideos;
	public ArrayList<VideoItem> lastvideos;
	public ArrayList<VideoItem> mostviewedvideos;
	public ArrayList<VideoItem> search;
	public ArrayList<VideoItem> recom;
	public ArrayList<VideoItem> videobyuser;

	public ArrayList<VideoItem> movielistbyhd;

	private ArrayList<VideoItem> movieListByLast;


	private ArrayList<VideoItem> movieListByWatch;


	private ArrayList<VideoItem> movieListByWish;


	private ArrayList<VideoItem> movieListByRate;


	private ArrayList<VideoItem> movieListByRecom;


	private ArrayList<VideoItem> movieListBySpecial;

	private ArrayList<VideoItem> movieListByPay;


	private ArrayList<VideoItem> movieListByFree;

	/**
	 * Each branch compares request.getType() with a RequestType ordinal, so the integer must come
	 * from the same enum order; reordering RequestType constants shifts every value tested here.
	 * For example, a request whose type equals RequestType.SEARCH_VIDEOS.ordinal() gets the search
	 * list, and one equal to RELATED_VIDEOS.ordinal() gets recom.
	 */
	public ArrayList<VideoItem> getList(Requestable request) {
		if (request.getType() == RequestType.VITRIN_VIDEOS.ordinal()) {
			return vitrinvideos;
		} else if (request.getType() == RequestType.LAST_VIDEOS.ordinal()) {
			return lastvideos;
		} else if (request.getType() == RequestType.HOME.ordinal()) {
			// HOME reads mostviewedvideos, the same list that MOST_VISITED_VIDEOS returns further
			// down; this class has no separate home list.
			return mostviewedvideos;
		} else if (request.getType() == RequestType.CATEGORY_VIDEOS.ordinal()) {
			return movielistbycat;
		} else if (request.getType() == RequestType.SEARCH_VIDEOS.ordinal()) {
			return search;
		} else if (request.getType() == RequestType.RELATED_VIDEOS.ordinal()) {
			return recom;
		} else if (request.getType() == RequestType.USER_VIDEOS.ordinal()) {
			return videobyuser;
		} else if (request.getType() == RequestType.MOST_VISITED_VIDEOS.ordinal()) {
			// Same field as the HOME branch, so both request types see identical data.
			return mostviewedvideos;
		} else if (request.getType() == RequestType.MOVIELIST_BY_HD.ordinal()) {
			return movielistbyhd;
		} else if (request.getType() == RequestType.MOVIELIST_BY_LAST.ordinal()) {
			return movieListByLast;
		} else if (request.getType() == RequestType.MOVIELIST_BY_WATCH.ordinal()) {
			return movieListByWatch;
		} else if (request.getType() == RequestType.MOVIELIST_BY_WISH.ordinal()) {
			return movieListByWish;
		} else if (request.getType() == RequestType.MOVIELIST_BY_RATE.ordinal()) {
			return movieListByRate;
		} else if (request.getType() == RequestType.MOVIE_LIST_BY_RECOM.ordinal()) {
			return movieListByRecom;
		} else if (request.getType() == RequestType.MOVIE_LIST_BY_SPECIAL.ordinal()) {
			return movieListBySpecial;
		} else if (request.getType() == RequestType.MOVIELIST_BY_PAY.ordinal()) {
			return movieListByPay;
		} else if (request.getType() == RequestType.MOVIE_LIST_BY_FREE.ordinal()) {
			return movieListByFree;
		}
		// Reached for any type without a branch, ADVERTISE among them, which AdvertiseListResponse
		// handles.
		throw new RuntimeException("not impl. type");
	}
}
