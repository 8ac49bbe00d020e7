/*
 * Function2 adapter that replays TwoFactorAuthForm with captured text, enabled and loading flags
 * and three callbacks. invoke only unboxes the incoming Integer. It then sets the low bit of the
 * stored changed mask and passes it through updateChangedFlags.
 */
package common.multiplefactorauth.twofactorauth.composables.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TwoFactorAuthFormLambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final boolean loading;
    public final Function1 onChange;
    public final Function0 onClick;
    public final Function1 onDismiss;
    public final int changed;

    /**
     * Arguments are kept as given in final fields, so a new text or flag value needs a new
     * instance.
     */
    public TwoFactorAuthFormLambda(String text, boolean enabled, boolean loading, Function1 onChange, Function0 onClick, Function1 onDismiss, int changed) {
        this.text = text;
        this.enabled = enabled;
        this.loading = loading;
        this.onChange = onChange;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is forced on, so a stored changed of 6 is forwarded as 7 after updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The composer and mask come last, matching TwoFactorAuthForm's parameter order.
        TwoFactorAuthFormKt.TwoFactorAuthForm(this.text, this.enabled, this.loading, this.onChange, this.onClick, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
