/*
 * Declares an exception with no message or cause, for offline gallery code.
 */
package com.norbevex.filimo.features.offlineGallery

class DownloadedGalleryMovieNotFoundException:Exception()
