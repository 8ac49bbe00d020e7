/*
 * Re-runs PrizeOffer with the stored text, textSize, modifier and click callback.
 */
package calendar.v3.presentation.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringLongLambda implements Function2 {
    public final String text;
    public final long textSize;
    public final Function0 onClick;
    public final Modifier modifier;

    public StringLongLambda(int i, long textSize, Modifier modifier, String text, Function0 onClick) {
        this.text = text;
        this.textSize = textSize;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The mask comes from the constant 3073 rather than stored flags. PrizeOffer takes the
        // mask first, then textSize, the composer, modifier, text and onClick.
        PrizeOfferSection.PrizeOffer(RecomposeScopeImplKt.updateChangedFlags(3073), this.textSize, (Composer) obj, this.modifier, this.text, this.onClick);
        return Unit.INSTANCE;
    }
}
