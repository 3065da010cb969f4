/*
 * Holds fixed timing values and a minimum search length as public final constants.
 */
package com.norbevex.filimo.config;

public class PresenterConfig {
    public final long mClickDebounce = 150;
    public final int mInputMinSearchLength = 3;
    public final long mInputThrottle = 250;
    public final long mOutputThrottle = 500;

}
