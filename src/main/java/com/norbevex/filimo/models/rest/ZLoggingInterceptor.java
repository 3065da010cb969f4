/*
 * Declares an empty final class with no fields or methods.
 */
package com.norbevex.filimo.models.rest;

public final class ZLoggingInterceptor {}
