/*
 * Replays one of four text composables, each taking a modifier and a string, as a Compose content
 * lambda. Kind chooses which one: InfoText, NumberOfBets, statusLabel or renderInfluencerPoints.
 * The three-argument constructor sets kind 2, the status label, and the four-argument one takes
 * kind from the caller.
 */
package common.services.responsible_gaming.casino_game_page;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.betslip.ui.footer.BetslipNumberOfBetsView;
import gr.valdelor.sportsbook.ui.composables.player.PlayerCardIndicators;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.ui.components.navigation.drawer.NavDrawerUserCardKt;

public final class CasinoGameOverlayContent implements Function2 {
    /**
     * 0, 1 and 2 have their own cases, and any other value, negatives included, draws the
     * influencer points.
     */
    public final int kind;
    public final Modifier modifier;
    public final String text;

    /**
     * Always selects the status-label branch, whatever flags holds.
     */
    public CasinoGameOverlayContent(int flags, Modifier modifier, String text) {
        this.kind = 2;
        this.modifier = modifier;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Each branch passes its own fixed flag value to updateChangedFlags, for example 49 for the info text
        // and 7 for the status label.
        switch (kind) {
            case 0:
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                RealityCheckKt.InfoText(updatedFlags, composer, this.modifier, this.text);
                break;
            case 1:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Cases 1 and the default both use mask 1, so only the info text and the status
                // label pass their own values.
                BetslipNumberOfBetsView.NumberOfBets(updatedFlags2, composer, this.modifier, this.text);
                break;
            case 2:
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(7);
                PlayerCardIndicators.statusLabel(updatedFlags3, composer, this.modifier, this.text);
                break;
            default:
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                NavDrawerUserCardKt.renderInfluencerPoints(updatedFlags4, composer, this.modifier, this.text);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes kind from the caller, so this is the only way to reach the info text, number of bets
     * or influencer points.
     */
    public CasinoGameOverlayContent(String text, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
    }
}
