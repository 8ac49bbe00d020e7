/*
 * Wraps a modifier as a composable body that draws one of seven fixed pieces of content chosen by
 * classId. These run from the pending game selection caption at 0, through an update prompt, flex
 * bet icon, pulsing card box, clickable backdrop and leaderboard empty state, to the stake offer
 * skeleton as the fallback. Every branch takes the composer from the first invoke argument,
 * ignores the second argument, and passes the modifier last.
 */
package casino.composables.reliablefreespins;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.updatemanager.views.UpdatePrompt;

import gr.valdelor.sportsbook.betslip.ui.flexbet.FlexBetKt;
import gr.valdelor.sportsbook.ui.composables.ShimmerLayouts;
import gr.valdelor.sportsbook.ui.composables.TeamTabComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.ui.components.leaderboard.emptyState.LeaderboardEmptyState;

import telnoFen.common.ui.composables.StakeOfferSkeletonKt;

public final class SectionLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int classId;
    public final Modifier $modifier;

    /**
     * Only the modifier and the third int are kept. The middle int has no effect on which content
     * is drawn.
     */
    public SectionLambda(Modifier modifier, int i, int i2) {
        this.classId = i2;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int classId = this.classId;
        Composer composer = (Composer) object;
        switch (classId) {
            case 0:
                ReliableFreeSpinsComposables.PendingGameSelectionCaption(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier);
                return Unit.INSTANCE;
            case 1:
                UpdatePrompt.Content(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier);
                return Unit.INSTANCE;
            case 2:
                FlexBetKt.FlexBetIcon(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier);
                return Unit.INSTANCE;
            case 3:
                ShimmerLayouts.PulsingCardBox(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier);
                return Unit.INSTANCE;
            case 4:
                // This branch alone passes 7 rather than 1 to updateChangedFlags.
                TeamTabComposables.ClickableBackdrop(RecomposeScopeImplKt.updateChangedFlags(7), composer, $modifier);
                return Unit.INSTANCE;
            case 5:
                LeaderboardEmptyState.Content(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier);
                return Unit.INSTANCE;
            // Reached for classId 6 and for every value above 5 or below 0.
            default:
                StakeOfferSkeletonKt.StakeOfferSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier);
                return Unit.INSTANCE;
        }
    }
}
