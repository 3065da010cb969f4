/*
 * Video detail holder carrying one MovieCast in mMovieCast.
 */
package com.norbevex.filimo.models.entities;

public class VideoDetailItem {

    public MovieCast mMovieCast;
}
