/*
 * Immutable value holder of three layout flags for the table market column headers, compared field
 * by field. equals, hashCode and toString all read the same three flags in declaration order, so
 * two instances built from equal arguments can stand in for each other as keys or in state
 * comparisons.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket;

import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MarketCardUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.CompositeHelpers;

public final class ColumnHeadersChromeState {
    public final boolean hasStatsBackground;
    public final boolean topPaddingDoubled;
    public final boolean headersAlignedEnd;

    /**
     * Arguments map in order to hasStatsBackground, topPaddingDoubled and headersAlignedEnd.
     */
    public ColumnHeadersChromeState(boolean z, boolean z2, boolean z3) {
        this.hasStatsBackground = z;
        this.topPaddingDoubled = z2;
        this.headersAlignedEnd = z3;
    }

    @Override
    public final int hashCode() {
        // Seeds with hasStatsBackground's hash times 31, folds in topPaddingDoubled through the
        // helper, then adds headersAlignedEnd's hash.
        return Boolean.hashCode(this.headersAlignedEnd) + CompositeHelpers.hashBoolean(Boolean.hashCode(this.hasStatsBackground) * 31, 31, this.topPaddingDoubled);
    }

    @Override
    @NotNull
    public final String toString() {
        return InsightCardsUtils.appendBooleanWith(MarketCardUtils.buildBooleanText("ColumnHeadersChromeState(hasStatsBackground=",
                ", topPaddingDoubled=", ", headersAlignedEnd=", this.hasStatsBackground, this.topPaddingDoubled), this.headersAlignedEnd, ")");
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColumnHeadersChromeState)) {
            return false;
        }
        ColumnHeadersChromeState columnHeadersChromeState = (ColumnHeadersChromeState) obj;
        // Every flag must match, since no other field exists to compare.
        return this.hasStatsBackground == columnHeadersChromeState.hasStatsBackground && this.topPaddingDoubled == columnHeadersChromeState.topPaddingDoubled && this.headersAlignedEnd == columnHeadersChromeState.headersAlignedEnd;
    }
}
