/*
 * Composable slot content for an insight toggle card: invoke takes the Composer from its first
 * argument and hands the captured card part, section id and offers params to
 * showInsightToggleCard, returning Unit to fit Kotlin's Function2.
 */
package gr.valdelor.sportsbook.preeventpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gr.valdelor.sportsbook.sealedClasses.AdapterPart.InsightToggleCardPart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreEventHeaderContent implements Function2 {
    public final InsightToggleCardPart section;
    public final long sectionId;
    public final PreEventOffersParams state;

    public PreEventHeaderContent(InsightToggleCardPart section, long sectionId, PreEventOffersParams state, int i) {
        this.section = section;
        this.sectionId = sectionId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming change flags are unboxed but unused. The callee always receives RecomposeScopeImplKt.updateChangedFlags(1)
        // instead.
        PreEventAdapterPartsKt.showInsightToggleCard(this.section, this.sectionId, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
