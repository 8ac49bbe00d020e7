/*
 * Immutable value holding leaderboard timing data as four primitive longs and one flag. equals,
 * hashCode and toString are all based on these five fields.
 */
package social.leaderboard.domain.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CompositeHelpers;
import unnamed.UtilityHelpers;

public final class LeaderboardInfo {
    public final long referenceDate;
    public final long lastSuccessfulUpdateAt;
    public final long expectedNextUpdateAt;
    public final long delayInMinutes;
    public final boolean isDataOutdated;

    public LeaderboardInfo(long referenceDate, long lastSuccessfulUpdateAt, long expectedNextUpdateAt, long delayInMinutes, boolean isDataOutdated) {
        this.referenceDate = referenceDate;
        this.lastSuccessfulUpdateAt = lastSuccessfulUpdateAt;
        this.expectedNextUpdateAt = expectedNextUpdateAt;
        this.delayInMinutes = delayInMinutes;
        this.isDataOutdated = isDataOutdated;
    }

    @Override
    public final int hashCode() {
        // Folds the four longs in declaration order, starting from referenceDate's hash times 31,
        // and then adds the boolean's hash. Equal objects get equal hashes because equals compares
        // exactly these five fields.
        int result = CompositeHelpers.hashLong(CompositeHelpers.hashLong(CompositeHelpers.hashLong(Long.hashCode(referenceDate) * 31, 31, lastSuccessfulUpdateAt), 31, expectedNextUpdateAt), 31, delayInMinutes);
        return Boolean.hashCode(isDataOutdated) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        // The resulting text has the form LeaderboardInfo(referenceDate=…,
        // lastSuccessfulUpdateAt=…, expectedNextUpdateAt=…, delayInMinutes=…, isDataOutdated=…).
        StringBuilder builder = UtilityHelpers.appendLong(referenceDate, "LeaderboardInfo(referenceDate=", ", lastSuccessfulUpdateAt=");
        builder.append(lastSuccessfulUpdateAt);
        builder.append(", expectedNextUpdateAt=").append(expectedNextUpdateAt).append(", delayInMinutes=");
        return builder.append(delayInMinutes).append(", isDataOutdated=").append(isDataOutdated).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof LeaderboardInfo)) {
            return false;
        }
        LeaderboardInfo other = (LeaderboardInfo) o;
        // The fields are primitives, so == compares values, and the first mismatch ends the check.
        if (referenceDate != other.referenceDate) {
            return false;
        }
        if (lastSuccessfulUpdateAt != other.lastSuccessfulUpdateAt) {
            return false;
        }
        if (expectedNextUpdateAt != other.expectedNextUpdateAt) {
            return false;
        }
        if (delayInMinutes != other.delayInMinutes) {
            return false;
        }
        return isDataOutdated == other.isDataOutdated;
    }
}
