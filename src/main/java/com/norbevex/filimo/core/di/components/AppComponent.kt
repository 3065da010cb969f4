/*
 * Declares the application-wide singleton Dagger graph, built from AndroidSupportInjectionModule
 * and AppModule. The Builder takes the Application at build time, and ContextModule then exposes
 * it as Context to every provider that needs one.
 */
package com.norbevex.filimo.core.di.components

import android.app.Application
import com.norbevex.filimo.app.FilimoApp
import com.norbevex.filimo.core.di.FilimoWorkerFactory
import com.norbevex.filimo.core.di.modules.AppModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class
    ]
)
interface AppComponent : AndroidInjector<FilimoApp> {

    override fun inject(instance: FilimoApp?)

    /**
     * Lets a holder of the component fetch FilimoWorkerFactory directly, without field injection.
     */
    fun factory(): FilimoWorkerFactory

    @Component.Builder
    interface Builder {
        /**
         * Places the given Application in the graph; build() throws if application() was not
         * called first.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
