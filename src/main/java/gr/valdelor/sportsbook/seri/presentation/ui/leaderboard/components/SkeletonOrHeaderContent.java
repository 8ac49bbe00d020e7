/*
 * Replays either a skeleton list or a header placeholder with a stored modifier and boolean. Which
 * call it makes depends on the variant its constructor set.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkeletonOrHeaderContent implements Function2 {
    // 0: leaderboard skeleton list, otherwise: pre-event header content
    public final int variant;
    public final Modifier $contentAlignment;
    public final boolean $showOtherBoards;

    /**
     * The modifier-first overload sets variant 0; the boolean-first overload below sets 1. Neither
     * overload stores its int argument.
     */
    public SkeletonOrHeaderContent(Modifier modifier, boolean z, int i) {
        this.variant = 0;
        this.$contentAlignment = modifier;
        this.$showOtherBoards = z;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        switch (variant) {
            case 0:
                // Both branches pass the force bit alone as the mask rather than a stored one.
                // That makes the replayed call compose; in SkeletonList, dirty & 0x13 can then
                // never equal 18.
                LeaderboardSkeletons.SkeletonList(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$contentAlignment, this.$showOtherBoards);
                return Unit.INSTANCE;
            default:
                gr.valdelor.sportsbook.ui.composables.preevent.header.HeaderPlaceholderKt.HeaderPlaceholder(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$contentAlignment, this.$showOtherBoards);
                return Unit.INSTANCE;
        }
    }

    public SkeletonOrHeaderContent(boolean z, Modifier modifier, int i) {
        this.variant = 1;
        this.$showOtherBoards = z;
        this.$contentAlignment = modifier;
    }
}
