/*
 * Immutable value holding two int timestamps and a long expiresIn, with equality and hashing over
 * all three fields.
 */
package ag.obraria.virtualstadium.datasdk.network.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CacheData {
    public final int createdTimestamp;
    public final long expiresIn;
    public final int expiresTimestamp;

    /**
     * Parameter order differs from field order: the second argument is expiresTimestamp and the
     * third is expiresIn.
     */
    public CacheData(int createdTimestamp, int expiresTimestamp, long expiresIn) {
        this.createdTimestamp = createdTimestamp;
        this.expiresTimestamp = expiresTimestamp;
        this.expiresIn = expiresIn;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (created*31 + expiresTs)*31 + hash(expiresIn); for example 1, 2
        // and 3 give (31+2)*31 + 3 = 1026, and equal objects always hash alike.
        return Long.hashCode(this.expiresIn) + (Integer.hashCode(this.createdTimestamp) * 31 + Integer.hashCode(this.expiresTimestamp)) * 31;
    }

    @Override
    @NotNull
    public final String toString() {
        return "CacheData(createdTimestamp=" + this.createdTimestamp + ", expiresTimestamp=" + this.expiresTimestamp + ", expiresIn=" + this.expiresIn + ")";
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CacheData) {
            CacheData cacheData = (CacheData) obj;
            // Stops at the first differing field; all three must match for true.
            return this.createdTimestamp != cacheData.createdTimestamp ? false : this.expiresTimestamp != cacheData.expiresTimestamp ? false : this.expiresIn == cacheData.expiresIn;
        }
        return false;
    }
}
