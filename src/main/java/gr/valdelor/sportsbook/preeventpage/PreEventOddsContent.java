/*
 * Composable slot content for a team part: invoke reads the Composer from its first argument and
 * passes the captured part, section id and offers params to showTeam, then returns Unit as
 * Kotlin's Function2 expects.
 */
package gr.valdelor.sportsbook.preeventpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gr.valdelor.sportsbook.sealedClasses.AdapterPart.TeamPart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreEventOddsContent implements Function2 {
    public final TeamPart oddsContent;
    public final long sectionId;
    public final PreEventOffersParams state;

    public PreEventOddsContent(TeamPart oddsContent, long sectionId, PreEventOffersParams state, int i) {
        this.oddsContent = oddsContent;
        this.sectionId = sectionId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The change flags passed in are not forwarded. The fixed RecomposeScopeImplKt.updateChangedFlags(1) is used instead.
        PreEventAdapterPartsKt.showTeam(this.oddsContent, this.sectionId, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
