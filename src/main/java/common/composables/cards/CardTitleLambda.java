/*
 * Re-calls CardsKt.ImageCard with a captured title, subtitle, modifier, float and content lambda
 * when Compose invokes it with a Composer.
 */
package common.composables.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardTitleLambda implements Function2 {
    public final float x;
    public final ComposableLambdaImpl scrollState;
    public final String subtitleValue;
    public final String channelFactory;
    public final Modifier modifier;

    /**
     * titleValue is stored in channelFactory, elevation in x and content in scrollState; invoke
     * reads them back in ImageCard's parameter order.
     */
    public CardTitleLambda(String titleValue, String subtitleValue, Modifier modifier, float elevation, ComposableLambdaImpl content, int x) {
        this.channelFactory = titleValue;
        this.subtitleValue = subtitleValue;
        this.modifier = modifier;
        this.x = elevation;
        this.scrollState = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The flags are the fixed constant 196993 passed through updateChangedFlags rather than a
        // captured value, so each invoke sends the same flags; no default mask is passed.
        int retVal1 = RecomposeScopeImplKt.updateChangedFlags(196993);
        CardsKt.ImageCard(channelFactory, subtitleValue, modifier, x, scrollState, composer, retVal1);
        return Unit.INSTANCE;
    }
}
