/*
 * Holds a text and a modifier and, when invoked with a Composer, draws one of three composables
 * chosen by kind: 0 for BonusDividerKt.dividerWithTitle, 1 for CasinoGameCard.gameTitle and any
 * other value for MessageTooltipKt.showMessage. kind comes straight from the constructor's last
 * argument, and the third int argument is not stored.
 */
package casino.composables.common.evdeNex.bonusDivider;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.ui.components.casino.CasinoGameCard;
import social.ui.components.posts.common.MessageTooltipKt;

public final class BonusDividerLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String text;

    /**
     * Only i2 affects behaviour; i is accepted and dropped.
     */
    public BonusDividerLambda(String str, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = this.text;
        Modifier modifier = this.modifier;
        // Every branch ignores the incoming changed value and forces recomposition through
        // RecomposeScopeImplKt.updateChangedFlags(1).
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((java.lang.Integer) obj2).getClass();
                BonusDividerKt.dividerWithTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                CasinoGameCard.gameTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer2, modifier, str);
                break;
            // Any kind other than 0 or 1, negatives included, lands here.
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                MessageTooltipKt.showMessage(RecomposeScopeImplKt.updateChangedFlags(1), composer3, modifier, str);
                break;
        }
        return Unit.INSTANCE;
    }
}
