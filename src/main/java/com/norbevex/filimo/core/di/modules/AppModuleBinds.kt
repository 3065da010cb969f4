/*
 * Adds thirteen initializers to a multibound Set<AppInitializer> through @Binds @IntoSet, one
 * method per initializer. Dagger builds each initializer from its own injectable constructor and
 * puts it into the set, so adding an initializer to the set means adding a method here. Dagger
 * treats the set as unordered, so an initializer that must run after another cannot depend on
 * where its method sits in this list.
 */
package com.norbevex.filimo.core.di.modules

import com.norbevex.filimo.core.di.appinitializers.AppInitializer
import com.norbevex.filimo.core.di.appinitializers.CacheManagerInitializer
import com.norbevex.filimo.core.di.appinitializers.CalligraphyInitializer
import com.norbevex.filimo.core.di.appinitializers.CastInitializer
import com.norbevex.filimo.core.di.appinitializers.CrashlyticsInitializer
import com.norbevex.filimo.core.di.appinitializers.FabricInitializer
import com.norbevex.filimo.core.di.appinitializers.FileDownloaderInitializer
import com.norbevex.filimo.core.di.appinitializers.GlideInitializer
import com.norbevex.filimo.core.di.appinitializers.KotPrefInitializer
import com.norbevex.filimo.core.di.appinitializers.LoggerInitializer
import com.norbevex.filimo.core.di.appinitializers.NotificationChannelsInitializer
import com.norbevex.filimo.core.di.appinitializers.PrefsInitializer
import com.norbevex.filimo.core.di.appinitializers.StethoInitializer
import com.norbevex.filimo.core.di.appinitializers.TimberInitializer
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class AppModuleBinds {

    @Binds
    @IntoSet
    abstract fun provideCrashlyticsInitializer(bind: CrashlyticsInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideStethoInitializer(bind: StethoInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideFabricInitializer(bind: FabricInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideLoggerInitializer(bind: LoggerInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideTimberInitializer(bind: TimberInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideCalligraphyInitializer(bind: CalligraphyInitializer): AppInitializer

    /**
     * Contributes PrefsInitializer to the same set; the method name has no effect on the binding.
     */
    @Binds
    @IntoSet
    abstract fun provudePrefsInitializer(bind: PrefsInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideKotPrefInitializer(bind: KotPrefInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideFileDownloaderInitializer(bind: FileDownloaderInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideCacheManagerInitializer(bind: CacheManagerInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideGlideInitializer(bind: GlideInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideNotificationChannelsInitializer(bind: NotificationChannelsInitializer): AppInitializer

    /**
     * The last contribution listed, but as the set is unordered this does not make CastInitializer
     * run last.
     */
    @Binds
    @IntoSet
    abstract fun provideCastInitializer(bind: CastInitializer): AppInitializer
}
