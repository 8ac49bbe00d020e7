/*
 * Stores the arguments of one BetDetailsRow call and replays it when Compose restarts that scope.
 * Values arrive in the constructor in the order BetDetailsRow takes them, with legsCount third.
 * invoke forwards them together with the Composer it is given.
 */
package gr.valdelor.sportsbook.myBets.ui.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.enums.BetFinalResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetHeaderSecondaryRestartLambda implements Function2 {
    public final BetFinalResult $betStatus;
    public final int $changed;
    public final String $detailText;
    public final boolean $isCashedOut;
    public final boolean $isEnabled;
    public final String $label;
    public final Integer $legsCount;
    public final MissionOffersCollection $missionOffers;
    public final Modifier $modifier;
    public final String $subtitle;
    public final String $title;
    public boolean $winBoosted;

    /**
     * No default mask is captured here, so the replay passes only the change flags after the
     * Composer.
     */
    public BetHeaderSecondaryRestartLambda(String title, String subtitle, Integer legsCount, BetFinalResult betStatus, String label, String detailText, MissionOffersCollection missionOffers, Modifier modifier, boolean isCashedOut, boolean isEnabled, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$legsCount = legsCount;
        this.$betStatus = betStatus;
        this.$label = label;
        this.$detailText = detailText;
        this.$missionOffers = missionOffers;
        this.$modifier = modifier;
        this.$isCashedOut = isCashedOut;
        this.$isEnabled = isEnabled;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is ORed into the stored flags before updateChangedFlags, so 0 becomes 1 and marks
        // the replayed call as forced. The incoming Integer is unboxed, which throws on null, and
        // is otherwise ignored.
        SettledBetHeaderKt.BetDetailsRow(this.$title, this.$subtitle, this.$legsCount, this.$betStatus, this.$label, this.$detailText, this.$missionOffers, this.$modifier, this.$isCashedOut, this.$isEnabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
