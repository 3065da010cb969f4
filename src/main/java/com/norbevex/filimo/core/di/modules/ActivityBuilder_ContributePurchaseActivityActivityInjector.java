/*
 * Adds a per-activity subcomponent for PurchaseActivity. Its factory is registered in the
 * class-keyed map that the activity injector looks up when a PurchaseActivity is injected.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.core.di.scopes.PerActivity;
import com.norbevex.filimo.ui.activities.PurchaseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for ActivityBuilder.contributePurchaseActivityActivityInjector(): binds the
 * PurchaseActivity subcomponent factory into the activity injector map.
 */
@Module(
    subcomponents =
        ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributePurchaseActivityActivityInjector {
  private ActivityBuilder_ContributePurchaseActivityActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PurchaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PurchaseActivitySubcomponent.Factory builder);

  @Subcomponent
  @PerActivity
  public interface PurchaseActivitySubcomponent extends AndroidInjector<PurchaseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PurchaseActivity> {}
  }
}
