// Stand-in for ExoPlayer 2.10's SimpleCache: owns the media cache folder. The stand-in stores no
// media in it.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public final class SimpleCache {
    private final File cacheDir;
    private final LeastRecentlyUsedCacheEvictor evictor;

    public SimpleCache(File cacheDir, LeastRecentlyUsedCacheEvictor evictor) {
        this.cacheDir = cacheDir;
        this.evictor = evictor;
        cacheDir.mkdirs();
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public LeastRecentlyUsedCacheEvictor getEvictor() {
        return evictor;
    }
}
