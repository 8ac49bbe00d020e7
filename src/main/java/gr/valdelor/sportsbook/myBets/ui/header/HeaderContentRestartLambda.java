/*
 * Replays BetCardHeaderContent.ExpandableHeader with the expanded flag, the Modifier held in $icon
 * and the icon size captured at construction. Each invoke uses the Composer the runtime supplies.
 */
package gr.valdelor.sportsbook.myBets.ui.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderContentRestartLambda implements Function2 {
    public final Modifier $icon;
    public final boolean $isExpanded;
    public final float $iconSize;
    public final int $$changed;

    public HeaderContentRestartLambda(boolean isExpanded, Modifier icon, float iconSize, int changed) {
        this.$isExpanded = isExpanded;
        this.$icon = icon;
        this.$iconSize = iconSize;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is ORed into the saved $$changed before updateChangedFlags, so the replay is
        // forced. The Integer argument is only unboxed, which throws on null.
        BetCardHeaderContent.ExpandableHeader(this.$isExpanded, this.$icon, this.$iconSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
