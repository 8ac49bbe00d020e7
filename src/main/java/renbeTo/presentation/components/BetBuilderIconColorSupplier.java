/*
 * Produces the current color of a Compose State on each invoke, with the reading path fixed by the
 * case number given to the constructor. Cases 3, 6, 7 and 8 pass the State to helpers in
 * HomeSkeletonKt, AccountInfoCardSkeletonKt, LeaderboardPointsSkeleton and
 * TournamentDetailsSkeleton. Every other number, including anything outside 0 to 9, reads
 * getValue() through JavaComposeBridge.colorValue. Whichever path runs, the long color is wrapped
 * by JavaComposeBridge.color and returned as an Object.
 */
package renbeTo.presentation.components;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import casino.composables.common.evdeNex.EvdeNexSkeleton;
import master.home.ui.components.HomeSkeletonKt;
import social.accountInfoCard.presentation.AccountInfoCardSkeletonKt;
import social.leaderboardPoints.presentation.points.LeaderboardPointsSkeleton;

import kotlin.jvm.functions.Function0;

import tournaments.shared.presentation.components.TournamentDetailsSkeleton;
import tournaments.shared.presentation.components.TournamentsHomeSkeletonKt;
import arch.compose.JavaComposeBridge;

/* Supplies the color held by a state; classId selects how the color is read. */
public final class BetBuilderIconColorSupplier implements Function0 {
    /**
     * Never changes after construction, so the chosen branch is the same for every call on one
     * instance.
     */
    public final int classId;
    public final State $state;

    public BetBuilderIconColorSupplier(State state, int classId) {
        this.classId = classId;
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: classId 8 is the only number that reaches
        // TournamentDetailsSkeleton.colorFromState, while 10 or -1 fall to default.
        switch (this.classId) {
            case 0: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.$state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 1: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.$state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 2: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.$state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 3: {
                long color = HomeSkeletonKt.readColor(this.$state);
                return JavaComposeBridge.color(color);
            }
            case 4: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.$state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 5: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.$state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 6: {
                long color = AccountInfoCardSkeletonKt.colorValue(this.$state);
                return JavaComposeBridge.color(color);
            }
            case 7: {
                long color = LeaderboardPointsSkeleton.colorValueOf(this.$state);
                return JavaComposeBridge.color(color);
            }
            case 8: {
                // Unlike the generic cases, the State is passed unread, leaving this helper to
                // read its value.
                long color = TournamentDetailsSkeleton.colorFromState(this.$state);
                return JavaComposeBridge.color(color);
            }
            case 9: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.$state.getValue());
                return JavaComposeBridge.color(color);
            }
            // Uses the same generic read as cases 0 to 2, 4, 5 and 9.
            default: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.$state.getValue());
                return JavaComposeBridge.color(color);
            }
        }
    }
}
