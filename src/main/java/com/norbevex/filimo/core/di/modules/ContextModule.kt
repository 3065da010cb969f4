package com.norbevex.filimo.core.di.modules

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module

/**
 * Every injected Context is the Application itself, never an Activity, so holding it does not keep
 * a screen alive.
 */
@Module
abstract class ContextModule {

    /**
     * This is how we provide Context for DI.
     * Using @Binds allows us to bind Context without having to use @Provide to write a method
     * body with new instance of Context.
     *
     * @param application is subclass of Context, so it can be responsible
     *                    for providing this dependency.
     */
    @Binds
    abstract fun bindsContext(application: Application): Context
}
