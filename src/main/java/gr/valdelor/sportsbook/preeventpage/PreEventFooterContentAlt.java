/*
 * Draws a player-info part as composable slot content, with the same inputs and callee as
 * PreEventFooterContent: the captured part, section id and offers params go to showPlayerInfo with
 * the Composer taken from the first invoke argument.
 */
package gr.valdelor.sportsbook.preeventpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gr.valdelor.sportsbook.sealedClasses.AdapterPart.PlayerInfoPart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreEventFooterContentAlt implements Function2 {
    public final PlayerInfoPart footer;
    public final long sectionId;
    public final PreEventOffersParams state;

    public PreEventFooterContentAlt(PlayerInfoPart footer, long sectionId, PreEventOffersParams state, int i) {
        this.footer = footer;
        this.sectionId = sectionId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any first argument other than a Composer makes this cast throw ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The caller's change flags do not reach the callee. The fixed RecomposeScopeImplKt.updateChangedFlags(1) is used.
        PreEventAdapterPartsKt.showPlayerInfo(this.footer, this.sectionId, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
