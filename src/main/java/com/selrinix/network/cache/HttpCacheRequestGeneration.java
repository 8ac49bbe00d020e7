/*
 * Immutable wrapper around one long generation number with value equality. Two instances are equal
 * exactly when their values match, and hashCode is Long.hashCode of that value. This makes
 * instances usable as map keys or set members: new HttpCacheRequestGeneration(3) equals another
 * built from 3.
 */
package com.selrinix.network.cache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HttpCacheRequestGeneration {
    public final long value;

    public HttpCacheRequestGeneration(long value) {
        this.value = value;
    }

    @NotNull
    @Override
    public final String toString() {
        return unnamed.UtilityHelpers.concatWithLong(value, "HttpCacheRequestGeneration(value=", ")");
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof HttpCacheRequestGeneration)) return false;
        HttpCacheRequestGeneration that = (HttpCacheRequestGeneration) other;
        return value == that.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }
}
