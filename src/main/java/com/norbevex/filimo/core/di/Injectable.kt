package com.norbevex.filimo.core.di

/**
 * Marker interface for classes that need to be injected.
 */
interface Injectable
