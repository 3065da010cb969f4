/*
 * Adapts one existing CacheDataSource to DataSource.Factory. Every createDataSource call returns
 * that same instance, not a new one.
 */
package com.norbevex.filimo.core.utils

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

class DefaultCacheDataSourceFactory(private val cacheDataSource: CacheDataSource) : DataSource.Factory {

    override fun createDataSource(): DataSource {
        return cacheDataSource
    }
}
