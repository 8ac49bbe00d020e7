/*
 * A value object pairing a points count with a long reference date. Equality and hashing both use
 * both fields, so equal items always hash alike. toString prints both fields in a fixed format.
 */
package social.core.domain.models.influencePoints;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InfluencePointsItem {
    public final int points;
    public final long referenceDate;

    public InfluencePointsItem(int points, long referenceDate) {
        this.points = points;
        this.referenceDate = referenceDate;
    }

    @Override
    public final boolean equals(@Nullable java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so comparing with null returns false.
        if (!(other instanceof InfluencePointsItem)) {
            return false;
        }
        InfluencePointsItem influencePointsItem = (InfluencePointsItem) other;
        if (this.points != influencePointsItem.points) {
            return false;
        }
        return this.referenceDate == influencePointsItem.referenceDate;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself. For points 2 and referenceDate 5 the hash is 2
        // * 31 + 5 = 67.
        int result = Integer.hashCode(this.points) * 31;
        return Long.hashCode(this.referenceDate) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        return "InfluencePointsItem(points=" + this.points + ", referenceDate=" + this.referenceDate + ")";
    }
}
