/*
 * Adds a per-activity subcomponent for QrScannerActivity. Its factory is registered in the
 * class-keyed map that the activity injector looks up when a QrScannerActivity is injected.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.core.di.scopes.PerActivity;
import com.norbevex.filimo.features.QrScannerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for ActivityBuilder.contributeQrScannerActivityInjector(): binds the QrScannerActivity
 * subcomponent factory into the activity injector map.
 */
@Module(
    subcomponents =
        ActivityBuilder_ContributeQrScannerActivityInjector.QrScannerActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeQrScannerActivityInjector {
  private ActivityBuilder_ContributeQrScannerActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(QrScannerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QrScannerActivitySubcomponent.Factory builder);

  @Subcomponent
  @PerActivity
  public interface QrScannerActivitySubcomponent extends AndroidInjector<QrScannerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QrScannerActivity> {}
  }
}
