/*
 * Captures a title and a value, a color for each and a modifier, and on invoke draws them through
 * ScorePairKt.ScorePair with the given Composer.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextPairRow implements Function2 {
    public final String title;
    public final String value;
    public final long titleColor;
    public final long valueColor;
    public final Modifier modifier;

    public TextPairRow(String title, String value, long titleColor, long valueColor, Modifier modifier, int changed) {
        this.title = title;
        this.value = value;
        this.titleColor = titleColor;
        this.valueColor = valueColor;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flag input is the constant 1; both colors are long, so the title-then-value order in
        // the call must be kept by hand.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ScorePairKt.ScorePair(title, value, titleColor, valueColor, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
