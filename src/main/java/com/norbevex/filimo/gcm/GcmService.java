/*
 * Declares an empty class with no fields or methods.
 */
package com.norbevex.filimo.gcm;

public class GcmService {}
