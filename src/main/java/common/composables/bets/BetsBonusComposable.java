/*
 * Replays StatusBadge.Badge with a text, three colors and a modifier captured at construction, as
 * a Compose function of composer and changed flags. The second argument is unboxed before the
 * call, so it must be a non-null Integer even though its value is not used.
 */
package common.composables.bets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetsBonusComposable implements Function2 {
    public final long colorLeft;
    public final long colorMiddle;
    public final long colorRight;
    public final Modifier modifier;
    public final UiText style;

    /**
     * The changed argument is accepted but not stored, so none of its bits reach the badge call.
     */
    public BetsBonusComposable(UiText style, long colorLeft, long colorMiddle, long colorRight, Modifier modifier, int changed) {
        this.style = style;
        this.colorLeft = colorLeft;
        this.colorMiddle = colorMiddle;
        this.colorRight = colorRight;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int bits;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Always RecomposeScopeImplKt.updateChangedFlags(1), since no changed bits are kept.
        bits = RecomposeScopeImplKt.updateChangedFlags(1);
        // Badge gets the three colors in left, middle, right order, then the modifier, composer
        // and bits.
        StatusBadge.Badge(this.style, this.colorLeft, this.colorMiddle, this.colorRight, this.modifier, composer, bits);
        return Unit.INSTANCE;
    }
}
