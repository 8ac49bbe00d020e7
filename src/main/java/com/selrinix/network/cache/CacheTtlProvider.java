/*
 * Supplies a time-to-live as a long count of seconds.
 */
package com.selrinix.network.cache;

public interface CacheTtlProvider {
    long getTtlSeconds();
}
