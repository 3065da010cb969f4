/*
 * Exception with no message or cause; only its class tells callers what failed.
 */
package com.norbevex.filimo.commons

class IabInitFailedException : Exception()
