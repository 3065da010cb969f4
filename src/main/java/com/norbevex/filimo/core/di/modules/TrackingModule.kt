/*
 * Adds three Tracker implementations to a Dagger multibound Set<Tracker> and one AppInitializer to
 * a Set<AppInitializer>. Any class that injects one of these sets receives every element
 * contributed to it by every module.
 */
package com.norbevex.filimo.core.di.modules

import com.norbevex.filimo.core.di.appinitializers.AppInitializer
import com.norbevex.filimo.core.di.appinitializers.WebEngageInitializer
import com.norbevex.filimo.features.tracking.Tracker
import com.norbevex.filimo.features.tracking.adjust.AdjustTracker
import com.norbevex.filimo.features.tracking.branch.BranchTracker
import com.norbevex.filimo.features.tracking.metrix.MetrixTracker
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class TrackingModule {

    @Binds
    @IntoSet
    abstract fun provideMetrixTracker(bind: MetrixTracker): Tracker

    @Binds
    @IntoSet
    abstract fun provideAdjustTracker(bind: AdjustTracker): Tracker

    @Binds
    @IntoSet
    abstract fun provideBranchTracker(bind: BranchTracker): Tracker

    /**
     * This initializer goes into the same Set<AppInitializer> that WorkerBindingModule also adds
     * to.
     */
    @Binds
    @IntoSet
    abstract fun provideWebEngageInitializer(bind: WebEngageInitializer): AppInitializer
}
