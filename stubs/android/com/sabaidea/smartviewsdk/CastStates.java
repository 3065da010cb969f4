// Stand-in for the maker's Smart View SDK (not published): whether a stream is cast to the TV.
package com.sabaidea.smartviewsdk;

public enum CastStates {
    NOT_CASTING, CASTING
}
