// Stand-in for ExoPlayer 2.10's CacheDataSink: where a CacheDataSource would write what it reads.
// The stand-in cache stores nothing, so nothing is written.
package com.google.android.exoplayer2.upstream.cache;

public final class CacheDataSink {
    private final SimpleCache cache;
    private final long maxCacheFileSize;

    public CacheDataSink(SimpleCache cache, long maxCacheFileSize) {
        this.cache = cache;
        this.maxCacheFileSize = maxCacheFileSize;
    }
}
