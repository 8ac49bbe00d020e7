/*
 * Single-method contract that invalidates the HTTP cache, taking no arguments and returning
 * nothing.
 */
package com.selrinix.network.cache;

public interface HttpCacheInvalidator {
    public abstract void invalidate();
}
