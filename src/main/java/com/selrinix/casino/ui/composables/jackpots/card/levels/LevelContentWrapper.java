/*
 * Re-runs RowLevelItem with the arguments captured at construction, so a row level can be
 * recomposed on its own. Its invoke takes the composer as the first argument and ignores the
 * second. Instead of any incoming mask, it always passes on an adjusted copy of the change mask it
 * captured.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LevelContentWrapper implements Function2 {
    public final String $type;
    public final String $primaryLabel;
    public final com.selrinix.casino.model.JackpotPoolAmount $displayedAmount;
    public final LevelsStyle $this_LevelContentWrapper;
    public final com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig $amountState;
    public final com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet $isSeen;
    public final boolean $showNotificationBadge;
    public final Modifier $modifier;
    /**
     * Change mask captured when the wrapper was built. invoke reuses it on every run instead of
     * the mask the runtime passes in.
     */
    public final int $$changed;

    public LevelContentWrapper(String type, String primaryLabel,
            com.selrinix.casino.model.JackpotPoolAmount displayedAmount, LevelsStyle style,
            com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig amountState,
            com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet seenTracker,
            boolean showNotificationBadge, Modifier modifier, int changed) {
        this.$type = type;
        this.$primaryLabel = primaryLabel;
        this.$displayedAmount = displayedAmount;
        this.$this_LevelContentWrapper = style;
        this.$amountState = amountState;
        this.$isSeen = seenTracker;
        this.$showNotificationBadge = showNotificationBadge;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting the lowest bit before updateChangedFlags makes a restart always count as forced.
        // For example, a captured mask of 4 becomes 5 before it is adjusted, whatever that bit
        // held before.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        RowLevelItemKt.RowLevelItem(this.$type, this.$primaryLabel, this.$displayedAmount,
                this.$this_LevelContentWrapper, this.$amountState, this.$isSeen, this.$showNotificationBadge,
                this.$modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
