/*
 * Holds five per-match averages for one player as an immutable value. equals compares each average
 * with Double.compare, and hashCode folds all five fields with Double.hashCode and a helper step,
 * so the two agree on which instances match. The no-argument constructor gives an all-zero record.
 */
package arena.domain.model.statistics;

import BranoLio.ui.DualRoleCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Player averages per match. */
public final class ArenaPlayerStatistics {
    public final double pointsPerMatch;
    public final double assistsPerMatch;
    public final double reboundsPerMatch;
    public final double blocksPerMatch;
    public final double threePointersMadePerMatch;

    /**
     * Sets every average to 0.0, for cases where no statistics are known.
     */
    public ArenaPlayerStatistics() {
        this(0.0, 0.0, 0.0, 0.0, 0.0);
    }

    @Override
    public final int hashCode() {
        // Starts from the points hash times 31 and folds in assists, rebounds and blocks in that
        // order, then adds the three-pointers hash; changing the order changes the result.
        int hash = DualRoleCallback.doubleHashStep(DualRoleCallback.doubleHashStep(DualRoleCallback.doubleHashStep(
                Double.hashCode(pointsPerMatch) * 31, 31, assistsPerMatch), 31, reboundsPerMatch), 31, blocksPerMatch);
        return Double.hashCode(threePointersMadePerMatch) + hash;
    }

    public ArenaPlayerStatistics(double pointsPerMatch, double assistsPerMatch, double reboundsPerMatch,
                                 double blocksPerMatch, double threePointersMadePerMatch) {
        this.pointsPerMatch = pointsPerMatch;
        this.assistsPerMatch = assistsPerMatch;
        this.reboundsPerMatch = reboundsPerMatch;
        this.blocksPerMatch = blocksPerMatch;
        this.threePointersMadePerMatch = threePointersMadePerMatch;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArenaPlayerStatistics)) {
            return false;
        }
        ArenaPlayerStatistics other = (ArenaPlayerStatistics) o;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0
        // (Double.compare(0.0, -0.0) is 1), in line with how Double.hashCode treats these values.
        if (Double.compare(pointsPerMatch, other.pointsPerMatch) != 0) {
            return false;
        }
        if (Double.compare(assistsPerMatch, other.assistsPerMatch) != 0) {
            return false;
        }
        if (Double.compare(reboundsPerMatch, other.reboundsPerMatch) != 0) {
            return false;
        }
        if (Double.compare(blocksPerMatch, other.blocksPerMatch) != 0) {
            return false;
        }
        return Double.compare(threePointersMadePerMatch, other.threePointersMadePerMatch) == 0;
    }

    @Override
    @NotNull
    public final String toString() {
        // Uses Java's default double formatting, so 12.5 prints as 12.5 and zero prints as 0.0.
        return "ArenaPlayerStatistics(pointsPerMatch=" + pointsPerMatch + ", assistsPerMatch=" + assistsPerMatch
                + ", reboundsPerMatch=" + reboundsPerMatch
                + ", blocksPerMatch=" + blocksPerMatch + ", threePointersMadePerMatch=" + threePointersMadePerMatch + ")";
    }
}
