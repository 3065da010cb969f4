/*
 * Assembles the playback stack: an OkHttp-backed HTTP source feeds a generic data source factory,
 * which backs the HLS, DASH, progressive and single-sample media source factories and a
 * disk-cached source. The bandwidth meter, media cache, cookie manager and track selection factory
 * are singletons shared by everything built from this graph. The player is created fresh on every
 * injection.
 */
package com.norbevex.filimo.core.di.modules

import android.content.Context

import androidx.annotation.NonNull

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider
import com.google.android.exoplayer2.ui.TrackNameProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.garrinix.util.DeviceInfo

import dagger.Module
import dagger.Provides
import dagger.Reusable

import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
class ExoModule {

    /**
     * One meter is shared by the HTTP factory and the generic data source factory, so transfers
     * through both feed the same bandwidth estimate.
     */
    @Provides
    @Singleton
    fun provideDefaultBandwidthMeter() = DefaultBandwidthMeter()

    @Reusable
    @Provides
    fun provideDefaultRenderersFactory(context: Context) = DefaultRenderersFactory(context)

    /**
     * The result serves file, asset and content URIs itself and hands http and https to the
     * injected OkHttp factory; every media source factory below receives it as DataSource.Factory.
     */
    @Reusable
    @Provides
    fun provideDefaultDataSourceFactory(context: Context, bandwidthMeter: DefaultBandwidthMeter, httpFactory: HttpDataSource.Factory): DataSource.Factory =
            DefaultDataSourceFactory(context, bandwidthMeter, httpFactory)

    @Reusable
    @Provides
    fun provideHlsMediaSourceFactory(@NonNull dataSourceFactory: DataSource.Factory): HlsMediaSource.Factory = HlsMediaSource.Factory(dataSourceFactory)

    @Reusable
    @Provides
    fun provideExtractorMediaSourceFactory(@NonNull dataSourceFactory: DataSource.Factory): ExtractorMediaSource.Factory = ExtractorMediaSource.Factory(dataSourceFactory)

    @Reusable
    @Provides
    fun provideDashMediaSourceFactory(@NonNull dataSourceFactory: DataSource.Factory): DashMediaSource.Factory = DashMediaSource.Factory(dataSourceFactory)

    @Reusable
    @Provides
    fun provideSingleSampleMediaSourceFactory(@NonNull dataSourceFactory: DataSource.Factory): SingleSampleMediaSource.Factory = SingleSampleMediaSource.Factory(dataSourceFactory)

    /**
     * Caps the media cache at 10L * 1024 * 1024 = 10,485,760 bytes; once that is exceeded, the
     * least recently used cached spans are evicted first.
     */
    @Reusable
    @Provides
    fun provideLeastRecentlyUsedCacheEvictor(): LeastRecentlyUsedCacheEvictor = LeastRecentlyUsedCacheEvictor(10L * 1024 * 1024)

    /**
     * Singleton, so every cached source writes into the one cache under cacheDir/media_cache, and
     * the evictor passed here is the only one it uses.
     */
    @Singleton
    @Provides
    fun provideSimpleCache(@NonNull context: Context, @NonNull evictor: LeastRecentlyUsedCacheEvictor) =
            SimpleCache(File(context.cacheDir, "media_cache"), evictor)

    /**
     * The second argument limits a single cache file to 10 MiB, so a longer stream is stored
     * across several files.
     */
    @Reusable
    @Provides
    fun provideCacheDataSink(cache: SimpleCache) = CacheDataSink(cache, 10L * 1024 * 1024)

    /**
     * Reads hit the cache through FileDataSource, misses go upstream and are written back through
     * the sink. FLAG_BLOCK_ON_CACHE makes a read wait while another reader or writer holds the
     * span, and FLAG_IGNORE_CACHE_ON_ERROR falls back to upstream after a cache error.
     */
    @Reusable
    @Provides
    fun provideCacheDataSource(
            cache: SimpleCache,
            dataSourceFactory: DefaultDataSourceFactory,
            sink: CacheDataSink) = CacheDataSource(cache, dataSourceFactory.createDataSource(), FileDataSource(), sink,
            CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null)

    /**
     * ACCEPT_ORIGINAL_SERVER stores only cookies whose domain matches the server that sent them.
     */
    @Provides
    @Singleton
    fun provideCookieManager(): CookieManager {
        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        return cookieManager
    }

    /**
     * Makes the shared CookieManager the JVM-wide default, so java.net HTTP code in the process
     * shares its cookie store.
     */
    @Provides
    @Singleton
    fun provideCookieHandler(cookieManager: CookieManager): CookieHandler {
        // Install the manager as the process-wide default only once
        if (CookieHandler.getDefault() !== cookieManager) {
            CookieHandler.setDefault(cookieManager)
        }
        return CookieHandler.getDefault()
    }

    @Reusable
    @Provides
    fun provideDefaultTrackSelector(factory: TrackSelection.Factory) = DefaultTrackSelector(factory)

    @Reusable
    @Provides
    fun provideLoadControl(): LoadControl = DefaultLoadControl()

    @Provides
    @Singleton
    fun provideTrackSelectionFactory(): TrackSelection.Factory = AdaptiveTrackSelection.Factory()

    @Provides
    @Singleton
    fun provideTrackNameProvider(context: Context) =
            DefaultTrackNameProvider(context.resources) as TrackNameProvider

    /**
     * The player hands these attributes to the audio output and uses them when it requests audio
     * focus.
     */
    @Provides
    @Singleton
    fun provideAudioAttributes() =
            AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.CONTENT_TYPE_MOVIE)
                    .build()


    @Provides
    @Singleton
    fun provideUserAgent(): String = DeviceInfo.getInstance().slashedUserAgent


    /**
     * Media requests go through the app's shared OkHttpClient, so its interceptors and cache apply
     * to playback traffic too.
     */
    @Provides
    @Singleton
    fun provideHttpDataSourceFactory(@NonNull userAgent: String, @NonNull defaultBandwidthMeter: DefaultBandwidthMeter,
                                     okHttpClient: OkHttpClient): HttpDataSource.Factory = OkHttpDataSourceFactory(okHttpClient, userAgent, defaultBandwidthMeter)

    /**
     * Unscoped, so each injection builds a new player that its caller must release. Passing true
     * lets the player manage audio focus itself, and the scaling mode fills the surface, cropping
     * video whose aspect ratio differs.
     */
    @Suppress("BooleanLiteralArgument")
    @Provides
    fun provideExoPlayer(context: Context,
                         renderersFactory: DefaultRenderersFactory,
                         trackSelector: DefaultTrackSelector,
                         loadControl: LoadControl,
                         audioAttributes: AudioAttributes) = ExoPlayerFactory
            .newSimpleInstance(context, renderersFactory, trackSelector, loadControl).apply {
                setAudioAttributes(audioAttributes, true)
                videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            }
}
