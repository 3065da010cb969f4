/*
 * Builds PurchasePresenter objects from seven providers: two payment use cases, Gson, three
 * tracker types and Analytics. get() resolves the use cases, Gson and Analytics at once. It wraps
 * the three tracker providers with DoubleCheck.lazy, so no tracker is constructed until the
 * presenter calls get() on its Lazy. newInstance accepts ready values, including Lazy wrappers the
 * caller supplies, and bypasses the providers entirely.
 */
package com.norbevex.filimo.mvp.presenters;

import com.norbevex.filimo.core.di.Analytics;
import com.norbevex.filimo.domain.GetPaymentInfoUsecase;
import com.norbevex.filimo.domain.GetSendPaymentResultUsecase;
import com.norbevex.filimo.features.tracking.adjust.AdjustTracker;
import com.norbevex.filimo.features.tracking.branch.BranchTracker;
import com.norbevex.filimo.features.tracking.metrix.MetrixTracker;
import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasePresenter_Factory implements Factory<PurchasePresenter> {
  private final Provider<GetPaymentInfoUsecase> getPaymentInfoUsecaseProvider;

  private final Provider<GetSendPaymentResultUsecase> getSendPaymentResultUsecaseProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AdjustTracker> adjustTrackerProvider;

  private final Provider<MetrixTracker> metrixTrackerProvider;

  private final Provider<BranchTracker> branchTrackerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() runs, so an unbound dependency
   * fails at presenter creation, not here.
   */
  public PurchasePresenter_Factory(
      Provider<GetPaymentInfoUsecase> getPaymentInfoUsecaseProvider,
      Provider<GetSendPaymentResultUsecase> getSendPaymentResultUsecaseProvider,
      Provider<Gson> gsonProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<MetrixTracker> metrixTrackerProvider,
      Provider<BranchTracker> branchTrackerProvider,
      Provider<Analytics> analyticsProvider) {
    this.getPaymentInfoUsecaseProvider = getPaymentInfoUsecaseProvider;
    this.getSendPaymentResultUsecaseProvider = getSendPaymentResultUsecaseProvider;
    this.gsonProvider = gsonProvider;
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.metrixTrackerProvider = metrixTrackerProvider;
    this.branchTrackerProvider = branchTrackerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PurchasePresenter get() {
    // Each call makes fresh Lazy wrappers, so two presenters never share a cached tracker through
    // the wrapper itself. Any sharing comes only from the scope of the underlying provider.
    return new PurchasePresenter(
        getPaymentInfoUsecaseProvider.get(),
        getSendPaymentResultUsecaseProvider.get(),
        gsonProvider.get(),
        DoubleCheck.lazy(adjustTrackerProvider),
        DoubleCheck.lazy(metrixTrackerProvider),
        DoubleCheck.lazy(branchTrackerProvider),
        analyticsProvider.get());
  }

  /**
   * Equivalent to calling the constructor. The component may use either form.
   */
  public static PurchasePresenter_Factory create(
      Provider<GetPaymentInfoUsecase> getPaymentInfoUsecaseProvider,
      Provider<GetSendPaymentResultUsecase> getSendPaymentResultUsecaseProvider,
      Provider<Gson> gsonProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<MetrixTracker> metrixTrackerProvider,
      Provider<BranchTracker> branchTrackerProvider,
      Provider<Analytics> analyticsProvider) {
    return new PurchasePresenter_Factory(
        getPaymentInfoUsecaseProvider,
        getSendPaymentResultUsecaseProvider,
        gsonProvider,
        adjustTrackerProvider,
        metrixTrackerProvider,
        branchTrackerProvider,
        analyticsProvider);
  }

  /** Proxies {@link PurchasePresenter#PurchasePresenter(GetPaymentInfoUsecase, GetSendPaymentResultUsecase, Gson, Lazy, Lazy, Lazy, Analytics)}. */
  public static PurchasePresenter newInstance(
      GetPaymentInfoUsecase getPaymentInfoUsecase,
      GetSendPaymentResultUsecase getSendPaymentResultUsecase,
      Gson gson,
      Lazy<AdjustTracker> adjustTracker,
      Lazy<MetrixTracker> metrixTracker,
      Lazy<BranchTracker> branchTracker,
      Analytics analytics) {
    return new PurchasePresenter(
        getPaymentInfoUsecase,
        getSendPaymentResultUsecase,
        gson,
        adjustTracker,
        metrixTracker,
        branchTracker,
        analytics);
  }
}
