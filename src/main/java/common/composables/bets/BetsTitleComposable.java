/*
 * Replays AccaBonusRibbonComposables.showAccaBonusRibbonWithAmount with a title, bonus state,
 * subtitle, modifier and text style held from construction, as a Compose function of composer and
 * changed flags. The second argument is unboxed, so it must be a non-null Integer, though its
 * value is dropped.
 */
package common.composables.bets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.selrinix.sportsbook.betting_common.model.MaxAccaBonusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetsTitleComposable implements Function2 {
    public final MaxAccaBonusState bonusState;
    public final int changed;
    public final int flags;
    public final Modifier modifier;
    public final String subtitle;
    public final TextStyle textStyle;
    public final String title;

    /**
     * flags and changed come last, in that order, and keep their roles in invoke.
     */
    public BetsTitleComposable(String title, MaxAccaBonusState bonusState, String subtitle, Modifier modifier, TextStyle textStyle, int flags, int changed) {
        this.title = title;
        this.bonusState = bonusState;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int bits;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // For example, flags 0 gives updateChangedFlags(1) and flags 6 gives
        // updateChangedFlags(7).
        int flags = this.flags;
        // The stored flags with bit 1 set go through updateChangedFlags, and changed is passed unchanged as the
        // last argument.
        bits = RecomposeScopeImplKt.updateChangedFlags(1 | flags);
        AccaBonusRibbonComposables.showAccaBonusRibbonWithAmount(this.title, this.bonusState, this.subtitle, this.modifier, this.textStyle, composer, bits, this.changed);
        return Unit.INSTANCE;
    }
}
