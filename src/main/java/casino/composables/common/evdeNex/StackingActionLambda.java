/*
 * Acts as the restart lambda for six composables that take only a modifier: when invoked with a
 * composer and a flags integer, it calls the composable chosen by variant with the stored
 * modifier. Every branch ignores the incoming integer and passes updateChangedFlags(1), so the
 * restarted call always has bit 0 set. StackedInfoContent registers variant 0 through its restart
 * scope.
 */
package casino.composables.common.evdeNex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.composables.buttons.action.ActionButtonsKt;
import gr.valdelor.sportsbook.betcopilot.ui.components.BetCopilotComponentsKtKt;
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.toprow.ZeroRakeExclusiveIndicator;
import master.winners.ui.components.LeaderboardSkeleton;
import elreLio.presentation.components.ElreLioDetailsSkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StackingActionLambda implements Function2 {
    // Selects which composable this restart lambda calls again
    public final int variant;
    public final Modifier modifier;

    /**
     * Only i2 is kept, as the variant; the second argument is not stored, so restarted calls never
     * see the caller's original flags.
     */
    public StackingActionLambda(Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Modifier modifier = this.modifier;
        // Values 0 to 4 each pick their own composable; any other value, including 5, falls to the
        // default branch and renders ElreLioDetailsSkeleton.
        switch (i) {
            case 0:
                // A non-Composer first argument or a non-Number second argument throws
                // ClassCastException before the composable runs.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                StackedInfoContent.StackedInfo(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ActionButtonsKt.ActionButtons(RecomposeScopeImplKt.updateChangedFlags(1), composer2, modifier);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                BetCopilotComponentsKtKt.BetCopilotComponent(RecomposeScopeImplKt.updateChangedFlags(1), composer3, modifier);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                ZeroRakeExclusiveIndicator.Indicator(RecomposeScopeImplKt.updateChangedFlags(1), composer4, modifier);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                LeaderboardSkeleton.Skeleton(RecomposeScopeImplKt.updateChangedFlags(1), composer5, modifier);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                ElreLioDetailsSkeletonKt.ElreLioDetailsSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), composer6, modifier);
                return Unit.INSTANCE;
        }
    }
}
