/*
 * Dagger module that binds the EventWorker.Factory interface to EventWorker_AssistedFactory.
 */
package com.norbevex.filimo.core.di;

import com.norbevex.filimo.features.tracking.webengage.EventWorker;
import com.norbevex.filimo.features.tracking.webengage.EventWorker_AssistedFactory;

import dagger.Binds;

@dagger.Module
public abstract class AssistedInject_SampleAssistedInjectModule {
    /**
     * The private constructor stops instances; Dagger only reads the abstract binding.
     */
    private AssistedInject_SampleAssistedInjectModule() {
    }

    @Binds
    abstract EventWorker.Factory bindEventWorkerFactory(EventWorker_AssistedFactory factory);
}
