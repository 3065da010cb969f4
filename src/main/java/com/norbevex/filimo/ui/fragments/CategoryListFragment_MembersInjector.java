/*
 * Assigns a CategoryListFragment its mPresenter and analytics fields from two providers.
 * injectMembers is the full pass; injectMPresenter and injectAnalytics each set one field from a
 * value the caller already holds, without touching the providers.
 */
package com.norbevex.filimo.ui.fragments;

import com.norbevex.filimo.core.di.Analytics;
import com.norbevex.filimo.mvp.presenters.CategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryListFragment_MembersInjector
    implements MembersInjector<CategoryListFragment> {
  private final Provider<CategoryPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public CategoryListFragment_MembersInjector(
      Provider<CategoryPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory with the same two-provider order as the constructor; swapping the arguments
   * would not compile because their generic types differ.
   */
  public static MembersInjector<CategoryListFragment> create(
      Provider<CategoryPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new CategoryListFragment_MembersInjector(presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CategoryListFragment instance) {
    // Presenter is set before analytics, and each provider's get() runs once per injection.
    instance.mPresenter = presenterProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMPresenter(
      CategoryListFragment instance, CategoryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectAnalytics(
      CategoryListFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
