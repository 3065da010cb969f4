// Stand-in for ExoPlayer 2.10's CacheDataSource. The stand-in cache never holds data, so every
// read goes to the upstream source, as a real cache miss does.
package com.google.android.exoplayer2.upstream.cache;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

public final class CacheDataSource implements DataSource {

    public interface EventListener {
    }

    public static final int FLAG_BLOCK_ON_CACHE = 1;
    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 1 << 1;

    private final SimpleCache cache;
    private final DataSource upstreamDataSource;
    private final DataSource cacheReadDataSource;
    private final CacheDataSink cacheWriteDataSink;
    private final int flags;
    private final EventListener eventListener;

    public CacheDataSource(SimpleCache cache, DataSource upstream, DataSource cacheReadDataSource,
            CacheDataSink cacheWriteDataSink, int flags, EventListener eventListener) {
        this.cache = cache;
        this.upstreamDataSource = upstream;
        this.cacheReadDataSource = cacheReadDataSource;
        this.cacheWriteDataSink = cacheWriteDataSink;
        this.flags = flags;
        this.eventListener = eventListener;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // The cache, cache sources, flags and listener are ignored; the library's source first
        // checks the cache and copies upstream data into the sink.
        return upstreamDataSource.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        return upstreamDataSource.read(buffer, offset, readLength);
    }

    @Override
    public Uri getUri() {
        return upstreamDataSource.getUri();
    }

    @Override
    public void close() throws IOException {
        upstreamDataSource.close();
    }
}
