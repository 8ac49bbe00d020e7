/*
 * Renders an insight toggle card as composable slot content with the same inputs and callee as
 * PreEventHeaderContent, forwarding the captured part, section id and offers params to
 * showInsightToggleCard together with the Composer from the first argument.
 */
package gr.valdelor.sportsbook.preeventpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gr.valdelor.sportsbook.sealedClasses.AdapterPart.InsightToggleCardPart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreEventHeaderContentAlt implements Function2 {
    public final InsightToggleCardPart section;
    /**
     * Passed to the callee unchanged.
     */
    public final long sectionId;
    public final PreEventOffersParams state;

    public PreEventHeaderContentAlt(InsightToggleCardPart section, long sectionId, PreEventOffersParams state, int i) {
        this.section = section;
        this.sectionId = sectionId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException when the first argument is not a Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // This ignores the caller's change flags and passes a fixed RecomposeScopeImplKt.updateChangedFlags(1), exactly as the other
        // header slot does.
        PreEventAdapterPartsKt.showInsightToggleCard(this.section, this.sectionId, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
