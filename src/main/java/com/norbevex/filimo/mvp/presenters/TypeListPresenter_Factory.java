/*
 * Creates TypeListPresenter objects from two providers, one for the list-type use case and one for
 * the movies-by-category use case. get() resolves both on every call, in constructor argument
 * order, and builds a new presenter. newInstance takes both use cases directly and bypasses the
 * providers.
 */
package com.norbevex.filimo.mvp.presenters;

import com.norbevex.filimo.domain.GetListTypeUsecase;
import com.norbevex.filimo.domain.GetMovieListByCatUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TypeListPresenter_Factory implements Factory<TypeListPresenter> {
  private final Provider<GetListTypeUsecase> getListTypeUsecaseProvider;

  private final Provider<GetMovieListByCatUsecase> getMovieListByCatUsecaseProvider;

  public TypeListPresenter_Factory(
      Provider<GetListTypeUsecase> getListTypeUsecaseProvider,
      Provider<GetMovieListByCatUsecase> getMovieListByCatUsecaseProvider) {
    this.getListTypeUsecaseProvider = getListTypeUsecaseProvider;
    this.getMovieListByCatUsecaseProvider = getMovieListByCatUsecaseProvider;
  }

  @Override
  public TypeListPresenter get() {
    // The list-type provider is called before the category provider. If either throws, no
    // presenter is created.
    return new TypeListPresenter(
        getListTypeUsecaseProvider.get(), getMovieListByCatUsecaseProvider.get());
  }

  /**
   * Only wraps the constructor. Both providers are stored without being called.
   */
  public static TypeListPresenter_Factory create(
      Provider<GetListTypeUsecase> getListTypeUsecaseProvider,
      Provider<GetMovieListByCatUsecase> getMovieListByCatUsecaseProvider) {
    return new TypeListPresenter_Factory(
        getListTypeUsecaseProvider, getMovieListByCatUsecaseProvider);
  }

  /** Proxies {@link TypeListPresenter#TypeListPresenter(GetListTypeUsecase, GetMovieListByCatUsecase)}. */
  public static TypeListPresenter newInstance(
      GetListTypeUsecase getListTypeUsecase,
      GetMovieListByCatUsecase getMovieListByCatUsecase) {
    return new TypeListPresenter(getListTypeUsecase, getMovieListByCatUsecase);
  }
}
