/*
 * Immutable pair of opt-in flags with value equality: two statuses are equal exactly when both
 * flags match, and the constructor accepts all four combinations.
 */
package tournaments.shared.domain.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TournamentOptInStatus {
    public final boolean isOptedIn;
    public final boolean canOptIn;

    public TournamentOptInStatus(boolean isOptedIn, boolean canOptIn) {
        this.isOptedIn = isOptedIn;
        this.canOptIn = canOptIn;
    }

    @Override
    @NotNull
    public final String toString() {
        return "TournamentOptInStatus(isOptedIn=" + this.isOptedIn + ", canOptIn=" + this.canOptIn + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof TournamentOptInStatus)) return false;
        TournamentOptInStatus that = (TournamentOptInStatus) other;
        if (this.isOptedIn != that.isOptedIn) return false;
        return this.canOptIn == that.canOptIn;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combine of Boolean hashes, where true hashes to 1231 and
        // false to 1237. For example, (true, false) gives 1231 * 31 + 1237 = 39398.
        return (Boolean.hashCode(this.isOptedIn) * 31) + Boolean.hashCode(this.canOptIn);
    }
}
