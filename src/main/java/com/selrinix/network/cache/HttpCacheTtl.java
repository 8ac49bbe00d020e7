/*
 * Value type with no fields whose instances are all equal to one another. hashCode is fixed at
 * Long.hashCode(0L), and toString always reports seconds=0.
 */
package com.selrinix.network.cache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HttpCacheTtl {
    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof HttpCacheTtl)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(0L);
    }

    @NotNull
    @Override
    public final String toString() {
        return "HttpCacheTtl(seconds=0)";
    }
}
