/*
 * Registers PaymentListFragment with dagger.android: a subcomponent is declared for it, and the
 * factory for that subcomponent is bound into the class-keyed injector map. When
 * PaymentListFragment is injected, dagger.android finds this factory by class.
 */
package com.norbevex.filimo.core.di.modules;

import com.norbevex.filimo.ui.fragments.PaymentListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for FragmentBuilder.contributePaymentListFragmentInjector(): binds the
 * PaymentListFragment subcomponent factory into the fragment injector map.
 */
@Module(
    subcomponents =
        FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributePaymentListFragmentInjector {
  /**
   * Only the annotations matter, so construction is blocked.
   */
  private FragmentBuilder_ContributePaymentListFragmentInjector() {}

  /**
   * A second binding for the same class key would be rejected by Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentListFragmentSubcomponent extends AndroidInjector<PaymentListFragment> {
    /**
     * One create(instance) call builds one subcomponent for one fragment object.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentListFragment> {}
  }
}
