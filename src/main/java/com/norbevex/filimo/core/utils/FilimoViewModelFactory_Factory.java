/*
 * Builds FilimoViewModelFactory from the map of ViewModel classes to their providers. get()
 * fetches the map from its provider each time and passes it to the constructor, so each call
 * yields a new factory unless the component scopes it.
 */
package com.norbevex.filimo.core.utils;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Factory for FilimoViewModelFactory. The map holds providers, so no ViewModel is built until
 * FilimoViewModelFactory.create() asks for one.
 */
public final class FilimoViewModelFactory_Factory implements Factory<FilimoViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public FilimoViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public FilimoViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static FilimoViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new FilimoViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * Static entry for callers that already hold the map. It does no null check and hands the map
   * unchanged to the constructor.
   */
  public static FilimoViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new FilimoViewModelFactory(creators);
  }
}
