/*
 * Captures every argument of one QuickStakeKeyboard call, so the call can be repeated as a
 * Function2 given only a Composer. invoke drops the int it receives and substitutes forced changed
 * flags. The captured fields are passed in the same order the constructor takes them.
 */
package gr.valdelor.sportsbook.betslip.ui.content.stake;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StakeTextFieldComposable implements Function2 {
    /**
     * Forwarded as the keyboard's last int argument, after the changed flags.
     */
    public final int imeAction;
    public final BetslipKeyboardData stakeState;
    public final String label;
    /**
     * A boxed Double reference, forwarded to the keyboard as is.
     */
    public final Double amount;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final boolean keepFocus;
    public final Function0 onFocus;
    public final Function0 onDoneAction;
    public final String placeholder;
    public final boolean enabled;

    /**
     * label and placeholder are both Strings, and onFocus and onDoneAction are adjacent Function0
     * parameters. Swapping either pair at a call site compiles but misroutes the text or the
     * callbacks.
     */
    public StakeTextFieldComposable(String label, Double amount, boolean enabled, Function0 onClick, BetslipKeyboardData stakeState, Function1 onValueChange, Function0 onFocus, Function0 onDoneAction, Modifier modifier, boolean keepFocus, String placeholder, int changed, int imeAction) {
        this.label = label;
        this.amount = amount;
        this.enabled = enabled;
        this.onClick = onClick;
        this.stakeState = stakeState;
        this.onValueChange = onValueChange;
        this.onFocus = onFocus;
        this.onDoneAction = onDoneAction;
        this.modifier = modifier;
        this.keepFocus = keepFocus;
        this.placeholder = placeholder;
        this.imeAction = imeAction;
    }

    /**
     * The first argument must be the Composer, since it is cast without a check. The second is
     * read and discarded.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        ((Number)object2).intValue();
        // RecomposeScopeImplKt.updateChangedFlags(1) forces the inner keyboard to recompose rather than compare its arguments, and
        // imeAction goes in the last parameter slot.
        StakeKeyboardKt.QuickStakeKeyboard(this.label, this.amount, this.enabled, this.onClick, this.stakeState, this.onValueChange, this.onFocus, this.onDoneAction, this.modifier, this.keepFocus, this.placeholder, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(1), this.imeAction);
        // Unit only satisfies the Function2 signature.
        return Unit.INSTANCE;
    }
}
