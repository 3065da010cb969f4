/*
 * Supplies ExoUtil instances to Dagger from seven providers. The player, track selector and track
 * name providers are passed on as live Provider objects, so ExoUtil decides when and how often to
 * fetch them. The four media-source factory providers are wrapped in Lazy holders that resolve at
 * most once. get() builds those wrappers and hands everything to newInstance, which only calls the
 * ExoUtil constructor, so get() itself fetches no dependency.
 */
package com.norbevex.filimo.features.player;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.TrackNameProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExoUtil_Factory implements Factory<ExoUtil> {
  private final Provider<SimpleExoPlayer> exoPlayerProvider;

  private final Provider<DefaultTrackSelector> trackSelectorProvider;

  private final Provider<TrackNameProvider> trackNameProvider;

  /**
   * This provider and the three after it are never called directly here. get() only wraps them, so
   * their objects are created when ExoUtil first asks for them.
   */
  private final Provider<ExtractorMediaSource.Factory> extractorMediaSourceProvider;

  private final Provider<HlsMediaSource.Factory> hlsMediaSourceProvider;

  private final Provider<SingleSampleMediaSource.Factory> singleSampleMediaSourceProvider;

  private final Provider<DashMediaSource.Factory> dashMediaSourceProvider;

  public ExoUtil_Factory(
      Provider<SimpleExoPlayer> exoPlayerProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<TrackNameProvider> trackNameProvider,
      Provider<ExtractorMediaSource.Factory> extractorMediaSourceProvider,
      Provider<HlsMediaSource.Factory> hlsMediaSourceProvider,
      Provider<SingleSampleMediaSource.Factory> singleSampleMediaSourceProvider,
      Provider<DashMediaSource.Factory> dashMediaSourceProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
    this.trackSelectorProvider = trackSelectorProvider;
    this.trackNameProvider = trackNameProvider;
    this.extractorMediaSourceProvider = extractorMediaSourceProvider;
    this.hlsMediaSourceProvider = hlsMediaSourceProvider;
    this.singleSampleMediaSourceProvider = singleSampleMediaSourceProvider;
    this.dashMediaSourceProvider = dashMediaSourceProvider;
  }

  public static ExoUtil_Factory create(
      Provider<SimpleExoPlayer> exoPlayerProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<TrackNameProvider> trackNameProvider,
      Provider<ExtractorMediaSource.Factory> extractorMediaSourceProvider,
      Provider<HlsMediaSource.Factory> hlsMediaSourceProvider,
      Provider<SingleSampleMediaSource.Factory> singleSampleMediaSourceProvider,
      Provider<DashMediaSource.Factory> dashMediaSourceProvider) {
    return new ExoUtil_Factory(
        exoPlayerProvider,
        trackSelectorProvider,
        trackNameProvider,
        extractorMediaSourceProvider,
        hlsMediaSourceProvider,
        singleSampleMediaSourceProvider,
        dashMediaSourceProvider);
  }

  /**
   * Passes its arguments to the ExoUtil constructor in the same order. The first three stay
   * Provider and the last four must already be Lazy, matching the constructor's parameter types.
   */
  public static ExoUtil newInstance(
      Provider<SimpleExoPlayer> exoPlayerProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<TrackNameProvider> trackNameProvider,
      Lazy<ExtractorMediaSource.Factory> extractorMediaSourceProvider,
      Lazy<HlsMediaSource.Factory> hlsMediaSourceProvider,
      Lazy<SingleSampleMediaSource.Factory> singleSampleMediaSourceProvider,
      Lazy<DashMediaSource.Factory> dashMediaSourceProvider) {
    return new ExoUtil(
        exoPlayerProvider,
        trackSelectorProvider,
        trackNameProvider,
        extractorMediaSourceProvider,
        hlsMediaSourceProvider,
        singleSampleMediaSourceProvider,
        dashMediaSourceProvider);
  }

  /**
   * Each call creates fresh DoubleCheck wrappers, so caching is per ExoUtil. Two ExoUtil objects
   * from this factory share a media-source factory only if the underlying provider returns a
   * shared instance. Within one ExoUtil, repeated get() calls on the HLS holder return the object
   * produced by the first call.
   */
  @Override
  public ExoUtil get() {
    return newInstance(
        exoPlayerProvider,
        trackSelectorProvider,
        trackNameProvider,
        DoubleCheck.lazy(extractorMediaSourceProvider),
        DoubleCheck.lazy(hlsMediaSourceProvider),
        DoubleCheck.lazy(singleSampleMediaSourceProvider),
        DoubleCheck.lazy(dashMediaSourceProvider));
  }
}
