/*
 * Makes InstallReferrerService injectable through dagger.android: a subcomponent for the service
 * is declared and its factory is bound into the class-keyed injector map, where dagger.android
 * finds it by the service's class. Unlike the fragment modules, this subcomponent carries a scope
 * annotation.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.core.di.scopes.PerActivity;
import com.norbevex.filimo.features.tracking.InstallReferrerService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for IntentServiceBuilder.contributeInstallReferrerInjector(): binds the
 * InstallReferrerService subcomponent factory into the service injector map.
 */
@Module(
    subcomponents =
        IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.class)
public abstract class IntentServiceBuilder_ContributeInstallReferrerInjector {
  /**
   * Never instantiated; Dagger reads only the annotations.
   */
  private IntentServiceBuilder_ContributeInstallReferrerInjector() {}

  @Binds
  @IntoMap
  @ClassKey(InstallReferrerService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstallReferrerServiceSubcomponent.Factory builder);

  @Subcomponent
  @PerActivity
  public interface InstallReferrerServiceSubcomponent
      extends AndroidInjector<InstallReferrerService> {
    /**
     * create(instance) builds the scoped subcomponent for one service object.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstallReferrerService> {}
  }
}
