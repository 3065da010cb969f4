/*
 * Sets the Analytics field of a WebViewFragment that already exists, drawing one value from the
 * held provider each time injectMembers runs. The static injectAnalytics can also be called on its
 * own with a value already in hand.
 */
package com.norbevex.filimo.features.webview;

import com.norbevex.filimo.core.di.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<Analytics> analyticsProvider;

  public WebViewFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<Analytics> analyticsProvider) {
    return new WebViewFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(WebViewFragment instance, Analytics analytics) {
    // This class writes the field directly, so the field cannot be private.
    instance.analytics = analytics;
  }
}
