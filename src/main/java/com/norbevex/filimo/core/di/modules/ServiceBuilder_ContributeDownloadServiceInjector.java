/*
 * Lets DownloadService receive its dependencies through Android injection. The module declares a
 * subcomponent for DownloadService and puts that subcomponent's factory into the injector map
 * under the DownloadService class key.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.core.di.scopes.PerActivity;
import com.norbevex.filimo.services.DownloadService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for ServiceBuilder.contributeDownloadServiceInjector(): binds the DownloadService
 * subcomponent factory into the service injector map.
 */
@Module(
    subcomponents =
        ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.class)
public abstract class ServiceBuilder_ContributeDownloadServiceInjector {
  private ServiceBuilder_ContributeDownloadServiceInjector() {}

  /**
   * Exposes the subcomponent factory as a plain AndroidInjector.Factory under the DownloadService
   * key. A second binding for the same key in the same map would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(DownloadService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownloadServiceSubcomponent.Factory builder);

  /**
   * Each injection gets its own subcomponent, so PerActivity bindings last as long as that
   * injector, not as long as the whole app.
   */
  @Subcomponent
  @PerActivity
  public interface DownloadServiceSubcomponent extends AndroidInjector<DownloadService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DownloadService> {}
  }
}
