/*
 * Immutable holder for the two lines of text of a quick stats entry; either line may be null.
 */
package gr.valdelor.sportsbook.viewModels.quickstats;

import org.jetbrains.annotations.Nullable;

public final class QuickStatsItem {
    @Nullable
    public final String primaryText;
    @Nullable
    public final String secondaryText;

    public QuickStatsItem(@Nullable String primaryText, @Nullable String secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
