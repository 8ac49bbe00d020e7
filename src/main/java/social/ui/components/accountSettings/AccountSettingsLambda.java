/*
 * Captures the arguments of one AccountPrivacyContainer call and replays them when Compose reruns
 * the recompose scope, passing the five stored values with freshly built changed flags.
 */
package social.ui.components.accountSettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountSettingsLambda implements Function2 {
    public final boolean isEnabled;
    public final Function1 onChange;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Modifier modifier;

    public AccountSettingsLambda(boolean isEnabled, Function1 onChange, Function0 onClick, Function0 onDismiss, Modifier modifier, int changed) {
        this.isEnabled = isEnabled;
        this.onChange = onChange;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    /**
     * Casts the composer and calls AccountPrivacyContainer with the stored fields in order. The
     * last argument is a default mask: when modifier is null it is 16 (bit 4), so the callee falls
     * back to its own default for its fifth parameter, the modifier. Otherwise it is 0 and the
     * stored modifier is used as given.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // RecomposeScopeImplKt.updateChangedFlags(1) passes only the force bit. This makes the callee recompose and not skip.
        AccountPrivacyContainerKt.AccountPrivacyContainer(this.isEnabled, this.onChange, this.onClick, this.onDismiss, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), this.modifier == null ? 16 : 0);
        return Unit.INSTANCE;
    }
}
