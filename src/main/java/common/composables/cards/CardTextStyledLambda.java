/*
 * Re-calls UnderlayHeaderCard.UnderlayHeaderText with captured text, modifier, padding, color and
 * TextStyle, plus the default mask from the first call.
 */
package common.composables.cards;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardTextStyledLambda implements Function2 {
    public final long applyInsetsFromEdges;
    public final Modifier leadingLabel;
    public final int $changed;
    public final int $default;
    public final TextStyle oldItemsList;
    public final PaddingValues logoAsset;
    public final String titleValue;

    /**
     * Field names differ from what they hold: color goes to applyInsetsFromEdges, modifier to
     * leadingLabel, padding to logoAsset, text to titleValue, styles to oldItemsList and x to
     * $default.
     */
    public CardTextStyledLambda(String text, Modifier modifier, PaddingValues padding, long color, TextStyle styles, int changed, int x) {
        this.applyInsetsFromEdges = color;
        this.leadingLabel = modifier;
        this.logoAsset = padding;
        this.titleValue = text;
        this.oldItemsList = styles;
        this.$changed = changed;
        this.$default = x;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // $changed gains bit 0, and $default is passed as stored, so parameters that were
        // defaulted stay defaulted.
        int retVal1 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        UnderlayHeaderCard.UnderlayHeaderText(titleValue, leadingLabel, logoAsset, applyInsetsFromEdges, oldItemsList, composer, retVal1, $default);
        return Unit.INSTANCE;
    }
}
