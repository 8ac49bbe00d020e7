/*
 * Serves three composables chosen by classId: GameInfoPanel, poolAnimation, and a roster section
 * that shows a skeleton, a player list or nothing. Cases 0 and 1 re-call their composable with
 * fixed flag constants. Case 2 is composable content that reads the incoming changed mask and may
 * skip its body. The boolean field is passed straight through in cases 0 and 1, and in case 2 it
 * selects the skeleton.
 */
package casino.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import casino.viewModels.CasinoGameInfoViewModel;

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotPoolId;
import com.selrinix.casino.betanojackpots.presentation.composables.win.BetanoJackpotWinOverlayKt;

import gr.valdelor.sportsbook.detailedinfo.composables.DetailedInfoSkeletonKt;
import gr.valdelor.sportsbook.detailedinfo.composables.RosterPlayerListKt;
import gr.valdelor.sportsbook.detailedinfo.viewholder.RosterPlayerViewHolder;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameInfoContentLambda implements Function2 {
    public final int classId;
    public final Object $data;
    public final boolean changed;
    public final Object $rosterState;

    /**
     * Generic constructor: classId comes from n2, and the Modifier is stored in $rosterState,
     * which cases 0 and 1 cast back to Modifier.
     */
    public GameInfoContentLambda(Object object, boolean bl, Modifier modifier2, int n, int n2) {
        this.classId = n2;
        this.$data = object;
        this.changed = bl;
        this.$rosterState = modifier2;
    }

    // classId selects which composable this restart lambda re-invokes.
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.classId) {
            case 0: {
                CasinoGameInfoViewModel viewModel = (CasinoGameInfoViewModel) this.$data;
                Modifier modifier = (Modifier) this.$rosterState;
                Composer composer = (Composer) object;
                // Each of cases 0 and 1 uses its own fixed constant here rather than a mask saved
                // from the caller.
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                GameInfoComposable.GameInfoPanel(viewModel, this.changed, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                BetanoJackpotPoolId poolId = (BetanoJackpotPoolId) this.$data;
                Modifier modifier = (Modifier) this.$rosterState;
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(433);
                BetanoJackpotWinOverlayKt.poolAnimation(poolId, this.changed, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                List players = (List) this.$data;
                RosterPlayerViewHolder viewHolder = (RosterPlayerViewHolder) this.$rosterState;
                Composer composer = (Composer) object;
                int changedFlags = (Integer) object2;
                // With changedFlags 2 the low two bits equal 2 and bit 0 is clear, so the composer
                // may skip. With 0, 1 or 3, true is passed as the first argument.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // When the boolean is true, only the skeleton is drawn, whatever the players
                    // list holds.
                    if (this.changed) {
                        composer.startReplaceGroup(-615482739);
                        DetailedInfoSkeletonKt.DetailedInfoSkeleton(composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // An empty list still opens a group with its own key. This keeps the
                        // shared endReplaceGroup paired, and switching between list and empty
                        // replaces the group instead of reusing its slots.
                        if (!((Collection) players).isEmpty()) {
                            composer.startReplaceGroup(-615385957);
                            RosterPlayerListKt.RosterPlayerList(players, viewHolder.getOnPlayerClicked(), composer, 0);
                        } else {
                            composer.startReplaceGroup(-616474708);
                        }
                        composer.endReplaceGroup();
                    }
                } else {
                    // Skipping leaves the previous output of this group in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Case 2 constructor. The view holder is kept in $rosterState and supplies the player-click
     * callback for RosterPlayerList.
     */
    public GameInfoContentLambda(boolean bl, List object, RosterPlayerViewHolder object2) {
        this.classId = 2;
        this.changed = bl;
        this.$data = object;
        this.$rosterState = object2;
    }
}
