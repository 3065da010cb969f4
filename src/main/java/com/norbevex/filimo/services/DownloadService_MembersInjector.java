/*
 * Fills the two injectable fields of a DownloadService, its download presenter and its
 * notification manager, from providers held since construction. A caller builds the injector
 * through create or the constructor, then calls injectMembers on each service instance. Every call
 * asks each provider for a fresh value, so whether two services share one presenter depends on how
 * that provider is scoped. The static inject methods set either field alone without an injector.
 */
package com.norbevex.filimo.services;

import android.app.NotificationManager;

import com.norbevex.filimo.mvp.presenters.DownloadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadService_MembersInjector implements MembersInjector<DownloadService> {
  /**
   * Queried only inside injectMembers, never at construction, so no presenter is built until a
   * service is injected.
   */
  private final Provider<DownloadPresenter> downloadPresenterProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public DownloadService_MembersInjector(
      Provider<DownloadPresenter> downloadPresenterProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.downloadPresenterProvider = downloadPresenterProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<DownloadService> create(
      Provider<DownloadPresenter> downloadPresenterProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new DownloadService_MembersInjector(downloadPresenterProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(DownloadService instance) {
    // Presenter first, then notification manager; if the first get throws, the second field is
    // left unset.
    injectMDownloadPresenter(instance, downloadPresenterProvider.get());
    injectMNotificationManager(instance, notificationManagerProvider.get());
  }

  public static void injectMDownloadPresenter(
      DownloadService instance, DownloadPresenter mDownloadPresenter) {
    // Writes the field directly, so mDownloadPresenter must stay visible to this package for the
    // assignment to compile.
    instance.mDownloadPresenter = mDownloadPresenter;
  }

  public static void injectMNotificationManager(
      DownloadService instance, NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }
}
