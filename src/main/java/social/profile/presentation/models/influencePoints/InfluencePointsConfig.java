/*
 * Holds the Influence Points settings as an immutable value of three feature flags and a ranking
 * period. Equality, hashing and text are all built from these four fields, so two configs with the
 * same values compare equal and hash alike.
 */
package social.profile.presentation.models.influencePoints;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import BranoLio.ui.models.MarketCardUtils;
import unnamed.CompositeHelpers;

/**
 * Configuration for Influence Points feature.
 */
public final class InfluencePointsConfig {
    /** Whether the switch is enabled */
    public final boolean isSwitchEnabled;
    /** Whether sportsbook info section is enabled */
    public final boolean isSportsbookEnabled;
    /** Whether casino info section is enabled */
    public final boolean isCasinoEnabled;
    /** Ranking period */
    public final int rankingPeriod;

    /**
     * The ranking period comes first in the parameter list although it is the last field, so
     * positional callers must keep this order.
     */
    public InfluencePointsConfig(int rankingPeriod, boolean isSwitchEnabled, boolean isSportsbookEnabled, boolean isCasinoEnabled) {
        this.isSwitchEnabled = isSwitchEnabled;
        this.isSportsbookEnabled = isSportsbookEnabled;
        this.isCasinoEnabled = isCasinoEnabled;
        this.rankingPeriod = rankingPeriod;
    }

    @Override
    public final int hashCode() {
        // The three flags are folded through CompositeHelpers.hashBoolean with multiplier 31, and
        // the period is then added unchanged, since Integer.hashCode returns its argument.
        int hash = CompositeHelpers.hashBoolean(
                CompositeHelpers.hashBoolean(Boolean.hashCode(isSwitchEnabled) * 31, 31, isSportsbookEnabled),
                31, isCasinoEnabled);
        return Integer.hashCode(rankingPeriod) + hash;
    }

    @Override
    @NotNull
    public final String toString() {
        // The first two flags go through MarketCardUtils.buildBooleanText; the casino flag and the
        // period are appended to the builder it returns.
        return MarketCardUtils.buildBooleanText("InfluencePointsConfig(isSwitchEnabled=", ", isSportsbookEnabled=",
                ", isCasinoEnabled=", isSwitchEnabled, isSportsbookEnabled).append(isCasinoEnabled)
                .append(", rankingPeriod=").append(rankingPeriod).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InfluencePointsConfig)) {
            return false;
        }
        InfluencePointsConfig other = (InfluencePointsConfig) o;
        if (isSwitchEnabled != other.isSwitchEnabled) {
            return false;
        }
        if (isSportsbookEnabled != other.isSportsbookEnabled) {
            return false;
        }
        if (isCasinoEnabled != other.isCasinoEnabled) {
            return false;
        }
        // The period is checked last, after all three flags match.
        return rankingPeriod == other.rankingPeriod;
    }
}
