/*
 * Immutable group of four long timestamps with value equality, hashing and a readable string form.
 * Equality compares all four fields, and hashCode combines the same four, so equal instances
 * always hash alike.
 */
package casino.viewModels.missions.details;

import BranoLio.ui.models.InsightCardsUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CompositeHelpers;
import unnamed.UtilityHelpers;

/**
 * Helper class to group timestamp fields
 */
public final class MissionTimestamps {

    public final long expirationTime;

    public final long startTime;

    public final long optInFrom;

    public final long optInTo;

    public MissionTimestamps(long expirationTime, long startTime, long optInFrom, long optInTo) {
        this.expirationTime = expirationTime;
        this.startTime = startTime;
        this.optInFrom = optInFrom;
        this.optInTo = optInTo;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31. It starts from expirationTime's hash times
        // 31, passes that through CompositeHelpers.hashLong with startTime and again with
        // optInFrom, then adds optInTo's hash last.
        int hash = CompositeHelpers.hashLong(
                CompositeHelpers.hashLong(Long.hashCode(expirationTime) * 31, 31, startTime), 31, optInFrom);
        return Long.hashCode(optInTo) + hash;
    }

    @Override
    @NotNull
    public final String toString() {
        // Produces text of the form MissionTimestamps(expirationTime=..., startTime=...,
        // optInFrom=..., optInTo=...), with helper methods supplying the first and last parts.
        StringBuilder builder = UtilityHelpers.appendLong(expirationTime, "MissionTimestamps(expirationTime=", ", startTime=");
        builder.append(startTime);
        builder.append(", optInFrom=").append(optInFrom).append(", optInTo=");
        return InsightCardsUtils.appendLongWith(optInTo, ")", builder);
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MissionTimestamps)) {
            return false;
        }
        MissionTimestamps other = (MissionTimestamps) o;
        // Fields are compared one at a time in declaration order, and the first mismatch returns
        // false.
        if (expirationTime != other.expirationTime) {
            return false;
        }
        if (startTime != other.startTime) {
            return false;
        }
        if (optInFrom != other.optInFrom) {
            return false;
        }
        return optInTo == other.optInTo;
    }
}
