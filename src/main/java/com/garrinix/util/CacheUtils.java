package com.garrinix.util;

import android.content.Context;

import java.io.File;

/**
 * Files of the app's cache directory.
 */
public class CacheUtils {

    /**
     * The cache file with this name, to write to.
     */
    public static File getCacheFile(String name, Context context) {
        return new File(context.getCacheDir(), name);
    }

    /**
     * The cache file with this name if it exists and was written less than cacheTimeSeconds ago,
     * else null.
     */
    public static File getCacheFile(String name, Context context, int cacheTimeSeconds) {
        File file = getCacheFile(name, context);
        if (!file.exists()) {
            return null;
        }
        long age = System.currentTimeMillis() - file.lastModified();
        return age < cacheTimeSeconds * 1000L ? file : null;
    }
}
