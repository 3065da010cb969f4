/*
 * Generates a dagger.android injector for InstallReferrerService whose subcomponent carries the
 * PerActivity scope, so scoped bindings live per injection.
 */
package com.norbevex.filimo.core.di.modules

import com.norbevex.filimo.core.di.scopes.PerActivity
import com.norbevex.filimo.features.tracking.InstallReferrerService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class IntentServiceBuilder {
    @PerActivity
    @ContributesAndroidInjector
    abstract fun contributeInstallReferrerInjector(): InstallReferrerService
}
