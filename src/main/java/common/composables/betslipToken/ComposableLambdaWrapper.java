/*
 * Replays one of three composables with stored arguments, chosen by a variant number, so the
 * runtime can rerun the chosen one with the same inputs. Variant 0 draws a betslip token, 1 a
 * selection chip, and any other value a leaderboard rank. The three Object fields are cast to
 * whatever types the chosen call expects, so they must have been stored to match the variant.
 */
package common.composables.betslipToken;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.composables.betslipToken.models.BetslipTokenModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import master.details.ui.questions.components.PopularPredictionsKt;

import social.core.presentation.models.badges.BadgesUiModel;
import social.ui.components.leaderboard.leaderboardTopRank.LeaderboardTopRankKtKt;

public final class ComposableLambdaWrapper implements Function2 {
    public final int $variant;
    public final Object label;
    public final boolean clickable;
    public final Object transmission;
    public final Object $value;

    /**
     * Fixes the variant at 1 for the selection chip; changed is accepted but not stored.
     */
    public ComposableLambdaWrapper(int changed, Modifier modifier, String label, Function0 onClick, boolean clickable) {
        this.$variant = 1;
        this.label = label;
        this.clickable = clickable;
        this.transmission = onClick;
        this.$value = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                // Every case passes updateChangedFlags(1), the force bit alone, rather than any
                // flags from the original call.
                BetslipTokenKt.BetslipToken((BetslipTokenModel) this.label, (Function0) this.transmission, (Modifier) this.$value, this.clickable, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                PopularPredictionsKt.renderSelectionChip(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, (Modifier) this.$value, (String) this.label, (Function0) this.transmission, this.clickable);
                break;
            // Reached for 2 and for every other value besides 0 and 1, so an unknown variant lands
            // here instead of failing in the switch.
            default:
                LeaderboardTopRankKtKt.LeaderboardTopRank((String) this.label, (String) this.transmission, (BadgesUiModel) this.$value, this.clickable, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * General form; the caller's changed value is dropped here too.
     */
    public ComposableLambdaWrapper(Object label, Object transmission, Object value, boolean clickable, int changed,
            int variant) {
        this.$variant = variant;
        this.label = label;
        this.transmission = transmission;
        this.$value = value;
        this.clickable = clickable;
    }
}
