// Stand-in for the maker's Smart View SDK (not published): the connection states of a TV.
package com.sabaidea.smartviewsdk;

public enum ConnectStates {
    CONNECTING, CONNECTED, DISCONNECTED
}
