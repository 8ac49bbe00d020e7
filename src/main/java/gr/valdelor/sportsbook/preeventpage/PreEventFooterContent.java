/*
 * Composable slot content for a player-info part: invoke takes the Composer from its first
 * argument and draws the captured part for its section id and offers params via showPlayerInfo,
 * then returns Unit so it fits Kotlin's Function2.
 */
package gr.valdelor.sportsbook.preeventpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gr.valdelor.sportsbook.sealedClasses.AdapterPart.PlayerInfoPart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreEventFooterContent implements Function2 {
    public final PlayerInfoPart footer;
    public final long sectionId;
    public final PreEventOffersParams state;

    public PreEventFooterContent(PlayerInfoPart footer, long sectionId, PreEventOffersParams state, int i) {
        this.footer = footer;
        this.sectionId = sectionId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast fails with ClassCastException if anything but a Composer is passed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming changed value is unboxed and dropped. A fixed RecomposeScopeImplKt.updateChangedFlags(1) is passed on instead.
        PreEventAdapterPartsKt.showPlayerInfo(this.footer, this.sectionId, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
