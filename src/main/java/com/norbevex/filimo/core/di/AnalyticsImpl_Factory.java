/*
 * Dagger factory that builds AnalyticsImpl from five providers. The constructor or create() only
 * stores the providers. get() resolves the WorkManager at once, but passes Gson and the Adjust,
 * Metrix and Branch trackers as Lazy handles, then hands everything to newInstance, which just
 * calls the AnalyticsImpl constructor. Each get() call yields a new AnalyticsImpl with its own
 * Lazy wrappers.
 */
package com.norbevex.filimo.core.di;

import androidx.work.WorkManager;

import com.norbevex.filimo.features.tracking.adjust.AdjustTracker;
import com.norbevex.filimo.features.tracking.branch.BranchTracker;
import com.norbevex.filimo.features.tracking.metrix.MetrixTracker;
import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsImpl_Factory implements Factory<AnalyticsImpl> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AdjustTracker> adjustTrackerProvider;

  private final Provider<MetrixTracker> metrixTrackerProvider;

  private final Provider<BranchTracker> branchTrackerProvider;

  public AnalyticsImpl_Factory(Provider<WorkManager> workManagerProvider,
      Provider<Gson> gsonProvider, Provider<AdjustTracker> adjustTrackerProvider,
      Provider<MetrixTracker> metrixTrackerProvider,
      Provider<BranchTracker> branchTrackerProvider) {
    this.workManagerProvider = workManagerProvider;
    this.gsonProvider = gsonProvider;
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.metrixTrackerProvider = metrixTrackerProvider;
    this.branchTrackerProvider = branchTrackerProvider;
  }

  @Override
  public AnalyticsImpl get() {
    // DoubleCheck.lazy defers each provider call until the Lazy is first read and then caches the
    // result, so these four dependencies are not built when AnalyticsImpl is made; WorkManager, by
    // contrast, is fetched eagerly here.
    return newInstance(workManagerProvider.get(), DoubleCheck.lazy(gsonProvider), DoubleCheck.lazy(adjustTrackerProvider), DoubleCheck.lazy(metrixTrackerProvider), DoubleCheck.lazy(branchTrackerProvider));
  }

  public static AnalyticsImpl_Factory create(Provider<WorkManager> workManagerProvider,
      Provider<Gson> gsonProvider, Provider<AdjustTracker> adjustTrackerProvider,
      Provider<MetrixTracker> metrixTrackerProvider,
      Provider<BranchTracker> branchTrackerProvider) {
    return new AnalyticsImpl_Factory(workManagerProvider, gsonProvider, adjustTrackerProvider, metrixTrackerProvider, branchTrackerProvider);
  }

  // Takes already resolved values, so callers that hold the objects can build an AnalyticsImpl
  // without going through providers.
  public static AnalyticsImpl newInstance(WorkManager workManager, Lazy<Gson> gson,
      Lazy<AdjustTracker> adjustTracker, Lazy<MetrixTracker> metrixTracker,
      Lazy<BranchTracker> branchTracker) {
    return new AnalyticsImpl(workManager, gson, adjustTracker, metrixTracker, branchTracker);
  }
}
