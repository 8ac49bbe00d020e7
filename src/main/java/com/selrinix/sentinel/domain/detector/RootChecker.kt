package com.selrinix.sentinel.domain.detector

/**
 * Checks if the device is rooted.
 */
public interface RootChecker {
    /**
     * Checks if the device is rooted.
     * @return True if the device is rooted, false otherwise.
     */
    public suspend fun isRooted(): Boolean
}
