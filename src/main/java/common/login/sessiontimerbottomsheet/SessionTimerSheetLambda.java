/*
 * Captures the arguments of SessionTimerFooter and calls it again on invoke with the given
 * Composer. These are the selected option, an optional countdown, a seconds value, a modifier and
 * three callbacks.
 */
package common.login.sessiontimerbottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SessionTimerSheetLambda implements Function2 {
    public final Function0 onDismiss;
    public final Function0 onLogout;
    public final Function0 onStay;
    public final int seconds;
    public final SessionTimerOption option;
    public final Integer countdown;
    public final int changedFlags;
    public final Modifier modifier;

    /**
     * The three Function0 arguments map by position to onLogout, onStay and onDismiss, the same
     * order in which invoke passes them, so swapping them here swaps the footer actions.
     */
    public SessionTimerSheetLambda(SessionTimerOption sessionTimerOption, Integer num, int i, Modifier modifier, Function0 function0, Function0 function02, Function0 function03, int i2) {
        this.option = sessionTimerOption;
        this.countdown = num;
        this.seconds = i;
        this.modifier = modifier;
        this.onLogout = function0;
        this.onStay = function02;
        this.onDismiss = function03;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is forced on in the stored flags, so 0 becomes 1.
        SessionTimerBottomSheetKt.SessionTimerFooter(this.option, this.countdown, this.seconds, this.modifier, this.onLogout, this.onStay, this.onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
