package com.garrinix.network;

/**
 * One kind of API request: its method name (the key of its result in the response), its type id,
 * how long its result may be served from the cache, and its url.
 */
public interface Requestable {

    /**
     * Seconds a cached result stays valid.
     */
    int getCacheTime();

    String getMethodName();

    int getType();

    String getUrl(Object... params);
}
