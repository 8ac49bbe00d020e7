package com.selrinix.network.cache;

/**
 * Drops cached data when called.
 */
public interface CacheInvalidator {
    public abstract void invalidate();
}
