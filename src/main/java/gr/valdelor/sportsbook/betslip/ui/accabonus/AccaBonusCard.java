/*
 * Replays a CollapsedAccaLadder call with the captured bonus model, enabled flag, modifier and
 * click callback, using the Composer passed to invoke.
 */
package gr.valdelor.sportsbook.betslip.ui.accabonus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betslip.presentation.model.AccaBonusUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccaBonusCard implements Function2 {
    public final AccaBonusUiModel accaBonusUiModel;
    public final boolean enabled;
    /**
     * Changed bitmask supplied by the caller. invoke sets bit 0 on it before passing it through
     * updateChangedFlags.
     */
    public final int flags;
    public final Modifier modifier;
    public final Function0 onClick;

    public AccaBonusCard(AccaBonusUiModel accaBonusUiModel, boolean enabled, Modifier modifier, Function0 onClick, int flags) {
        this.accaBonusUiModel = accaBonusUiModel;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Unlike the other captured values, the flags are not forwarded raw: CollapsedAccaLadder
        // receives the adjusted result, for example 3 for a stored 2.
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CollapsedAccaLadderKt.CollapsedAccaLadder(this.accaBonusUiModel, this.enabled, this.modifier, this.onClick, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
