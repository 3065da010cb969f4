package com.norbevex.filimo.core.di

import dagger.Module

// Pulls in the module generated for the @AssistedInject classes.
@Module(
    includes = [
        AssistedInject_SampleAssistedInjectModule::class
    ]
)
/**
 * Including this module brings in the bindings of the generated assisted-inject module.
 */
interface SampleAssistedInjectModule
