/*
 * Holds one Modifier and one Function0 and, when the composer invokes it, calls one of four
 * composables again with them: HypeBarBackground, LineupSkeleton, SkeletonPlaceholder or
 * SkeletonRow.
 */
package arena.presentation.components.hypeBar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.ui.composables.lineups.LineupSkeletonKt;
import social.ui.components.activity.SkeletonPlaceholderKt;
import social.ui.components.leaderboard.skeletons.LeaderboardSkeletonRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart callback shared by several composables; the variant selects the one that is recomposed. */
public final class HypeSectionInvoker implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Function0 action;

    /**
     * The two constructors take the Modifier and the Function0 in opposite orders and store the
     * same fields. Neither constructor stores changedFlags.
     */
    public HypeSectionInvoker(Modifier modifier, Function0 action, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variant 0 selects HypeBarBackground, 1 LineupSkeleton, 2 SkeletonPlaceholder, and any
        // other value SkeletonRow. Each call passes fixed flags through updateChangedFlags: 7 for
        // SkeletonPlaceholder, 1 for the rest.
        switch (this.variant) {
            case 0:
                HypeBarKt.HypeBarBackground(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action);
                return Unit.INSTANCE;
            case 1:
                LineupSkeletonKt.LineupSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action);
                return Unit.INSTANCE;
            case 2:
                SkeletonPlaceholderKt.SkeletonPlaceholder(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier, this.action);
                return Unit.INSTANCE;
            default:
                LeaderboardSkeletonRowKt.SkeletonRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action);
                return Unit.INSTANCE;
        }
    }

    public HypeSectionInvoker(Function0 action, Modifier modifier, int changedFlags, int variant) {
        this.variant = variant;
        this.action = action;
        this.modifier = modifier;
    }
}
