/*
 * Immutable pair of a movie title and uid; the constructor takes the title first.
 */
package com.norbevex.filimo.models.entities;

public class MovieDownloadInfo {
    public final String uid;
    public final String title;

    public MovieDownloadInfo(String title, String uid) {
        this.title = title;
        this.uid = uid;
    }
}
