/*
 * Immutable value holding push betslip settings: polling interval, whether push is enabled and
 * whether the hub is connected. equals, hashCode and toString all use these same three fields, so
 * instances compare by value.
 */
package common.helpers.pushbetslip;

import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MarketCardUtils;
import unnamed.CompositeHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PushBetslipConfig {
    public final boolean isHubConnected;

    public final boolean isPushBetslipEnabled;

    public final long pollingIntervalMillis;

    /**
     * Arguments come in a different order from the fields: interval first, then the enabled flag,
     * then hub connected.
     */
    public PushBetslipConfig(long pollingIntervalMillis, boolean isPushBetslipEnabled, boolean isHubConnected) {
        this.isPushBetslipEnabled = isPushBetslipEnabled;
        this.isHubConnected = isHubConnected;
        this.pollingIntervalMillis = pollingIntervalMillis;
    }

    @Override
    public final int hashCode() {
        // Adds the interval's long hash to a helper result seeded with the enabled flag's hash
        // times 31 and given isHubConnected, so each of the three fields feeds the hash.
        return Long.hashCode(this.pollingIntervalMillis) + CompositeHelpers.hashBoolean(Boolean.hashCode(this.isPushBetslipEnabled) * 31, 31, this.isHubConnected);
    }

    @Override
    @NotNull
    public final String toString() {
        // The helper gets the three label fragments and both flags; the interval and the closing
        // parenthesis are appended last.
        StringBuilder builder = MarketCardUtils.buildBooleanText("PushBetslipConfig(isPushBetslipEnabled=", ", isHubConnected=", ", pollingIntervalMillis=", this.isPushBetslipEnabled, this.isHubConnected);
        return InsightCardsUtils.appendLongWith(this.pollingIntervalMillis, ")", builder);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushBetslipConfig)) {
            return false;
        }
        PushBetslipConfig other = (PushBetslipConfig) obj;
        if (this.isPushBetslipEnabled != other.isPushBetslipEnabled) {
            return false;
        }
        if (this.isHubConnected != other.isHubConnected) {
            return false;
        }
        return this.pollingIntervalMillis == other.pollingIntervalMillis;
    }
}
