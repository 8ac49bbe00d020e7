/*
 * Holds five immutable scoreboard display flags (chat, notification and watch-list icons, the
 * bet-builder booster and the newer bet-builder icon set) and gives them value semantics. Two
 * instances are equal exactly when all five booleans match. hashCode folds the same five values,
 * and toString passes each flag's label and value, in field order, to shared text helpers.
 */
package gr.valdelor.sportsbook.ui.composables.scoreboard;

import unnamed.CompositeHelpers;

import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MarketCardUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScoreboardCommonUiFlags {
    public final boolean isNewBetBuilderIconsEnabled;
    public final boolean showBetBuilderBooster;
    public final boolean showChatIcon;
    public final boolean showNotificationIcon;
    public final boolean showWatchListIcon;

    /**
     * Arguments run chat, notification, watch list, booster, new icons, which is not the field
     * declaration order; since all five are boolean, a swapped argument compiles without
     * complaint.
     */
    public ScoreboardCommonUiFlags(boolean showChatIcon, boolean showNotificationIcon, boolean showWatchListIcon, boolean showBetBuilderBooster, boolean isNewBetBuilderIconsEnabled) {
        this.showChatIcon = showChatIcon;
        this.showNotificationIcon = showNotificationIcon;
        this.showWatchListIcon = showWatchListIcon;
        this.showBetBuilderBooster = showBetBuilderBooster;
        this.isNewBetBuilderIconsEnabled = isNewBetBuilderIconsEnabled;
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder builder = MarketCardUtils.buildBooleanText("ScoreboardCommonUiFlags(showChatIcon=", ", showNotificationIcon=", ", showWatchListIcon=", this.showChatIcon, this.showNotificationIcon);
        CompositeHelpers.appendFlags(", showBetBuilderBooster=", ", isNewBetBuilderIconsEnabled=", builder, this.showWatchListIcon, this.showBetBuilderBooster);
        return InsightCardsUtils.appendBooleanWith(builder, this.isNewBetBuilderIconsEnabled, ")");
    }

    @Override
    public final int hashCode() {
        // Every flag that equals compares also feeds this hash, so equal objects hash alike, and a
        // new field must be added to both. With showChatIcon true the seed is
        // Boolean.hashCode(true) * 31 = 1231 * 31 = 38161.
        return Boolean.hashCode(this.isNewBetBuilderIconsEnabled) + CompositeHelpers.hashBoolean(CompositeHelpers.hashBoolean(CompositeHelpers.hashBoolean(Boolean.hashCode(this.showChatIcon) * 31, 31, this.showNotificationIcon), 31, this.showWatchListIcon), 31, this.showBetBuilderBooster);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // A null obj fails this instanceof test, so equals(null) returns false without
        // dereferencing anything.
        if (!(obj instanceof ScoreboardCommonUiFlags)) {
            return false;
        }
        ScoreboardCommonUiFlags commonUIFlags = (ScoreboardCommonUiFlags) obj;
        return this.showChatIcon == commonUIFlags.showChatIcon &&
               this.showNotificationIcon == commonUIFlags.showNotificationIcon &&
               this.showWatchListIcon == commonUIFlags.showWatchListIcon &&
               this.showBetBuilderBooster == commonUIFlags.showBetBuilderBooster &&
               this.isNewBetBuilderIconsEnabled == commonUIFlags.isNewBetBuilderIconsEnabled;
    }
}
