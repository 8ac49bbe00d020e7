/*
 * Composable slot content for an AI insights part: invoke takes the Composer from its first
 * argument and forwards the captured part, section id and offers params to showAiInsights,
 * returning Unit to satisfy Kotlin's Function2.
 */
package gr.valdelor.sportsbook.preeventpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gr.valdelor.sportsbook.sealedClasses.AdapterPart.AiInsightsPart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreEventTitleContent implements Function2 {
    public final AiInsightsPart titleContent;
    public final long sectionId;
    public final PreEventOffersParams state;

    public PreEventTitleContent(AiInsightsPart titleContent, long sectionId, PreEventOffersParams state, int i) {
        this.titleContent = titleContent;
        this.sectionId = sectionId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument fails this cast with ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Incoming change flags are dropped. A fixed RecomposeScopeImplKt.updateChangedFlags(1) is always sent to the callee.
        PreEventAdapterPartsKt.showAiInsights(this.titleContent, this.sectionId, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
