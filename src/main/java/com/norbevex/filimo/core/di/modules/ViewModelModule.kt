/*
 * Binds FilimoViewModelFactory as the app's ViewModelProvider.Factory and adds PlayerViewModel to
 * a Dagger map whose keys are ViewModel classes, set through ViewModelKey.
 */
package com.norbevex.filimo.core.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norbevex.filimo.core.di.qualifiers.ViewModelKey
import com.norbevex.filimo.core.utils.FilimoViewModelFactory
import com.norbevex.filimo.features.player.PlayerViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindsSertificarViewModelFactory(
        filimoViewModelFactory: FilimoViewModelFactory,
    ): ViewModelProvider.Factory

    /**
     * The map entry's key is PlayerViewModel::class, so only classes listed like this have a
     * provider in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PlayerViewModel::class)
    abstract fun bindsPlayerViewModel(playerViewModel: PlayerViewModel): ViewModel
}
