/*
 * Single callback through which a caller requests another loading attempt.
 */
package com.garrinix.controller.listener;

public interface LoadingListener {
    void retry();
}
