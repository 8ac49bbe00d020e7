package com.selrinix.network.base.response.interceptors.appblocked;

/**
 * Reports whether the app is blocked; implementations decide what counts as blocked.
 */
public interface AppBlockedChecker {
    /**
     * Returns whether the app is currently blocked.
     */
    boolean isBlocked();
}
