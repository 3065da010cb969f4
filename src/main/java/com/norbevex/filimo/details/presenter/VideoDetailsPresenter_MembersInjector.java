/*
 * Sets the FirebaseMessaging dependency on an already-built VideoDetailsPresenter. This is done
 * either by injectMembers with the stored provider or by the static injectFirebaseMessaging
 * helper, which the presenter factory calls after construction.
 */
package com.norbevex.filimo.details.presenter;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class VideoDetailsPresenter_MembersInjector
    implements MembersInjector<VideoDetailsPresenter> {
  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public VideoDetailsPresenter_MembersInjector(
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  public static MembersInjector<VideoDetailsPresenter> create(
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new VideoDetailsPresenter_MembersInjector(firebaseMessagingProvider);
  }

  @Override
  public void injectMembers(VideoDetailsPresenter instance) {
    injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
  }

  public static void injectFirebaseMessaging(
      VideoDetailsPresenter instance, Lazy<FirebaseMessaging> firebaseMessaging) {
    // This is a direct field write, so the field must be visible within this package, and any
    // value set earlier is replaced.
    instance.firebaseMessaging = firebaseMessaging;
  }
}
