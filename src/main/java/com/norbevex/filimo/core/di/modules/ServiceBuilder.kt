/*
 * Generates a dagger.android injector for DownloadService, with a PerActivity-scoped subcomponent
 * created on each injection.
 */
package com.norbevex.filimo.core.di.modules

import com.norbevex.filimo.core.di.scopes.PerActivity
import com.norbevex.filimo.services.DownloadService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBuilder {
    @PerActivity
    @ContributesAndroidInjector
    abstract fun contributeDownloadServiceInjector(): DownloadService
}
