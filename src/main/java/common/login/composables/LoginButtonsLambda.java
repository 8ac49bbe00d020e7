/*
 * Restart lambda for LoginButtons. It holds the arguments and flags of one call, and when Compose
 * invokes it with a Composer, it calls LoginButtons again with them. The changed flags get bit 0
 * set and pass through updateChangedFlags, while the defaults mask is passed unchanged.
 */
package common.login.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginButtonsLambda implements Function2 {
    /**
     * Flag words from the captured call; keeping $$default lets a restart re-resolve defaults if
     * they become invalid.
     */
    public final int $$changed;
    public final int $$default;
    /**
     * Passed back as LoginButtons' first argument, needsLoginId.
     */
    public final boolean $enabled;
    public final Modifier $modifier;
    public final Function0 $onBack;
    public final Function0 $onProceed;
    public final LoginButtonModel $primaryButton;
    public final LoginButtonModel $secondaryButton;

    public LoginButtonsLambda(boolean enabled, Modifier modifier, LoginButtonModel primaryButton, LoginButtonModel secondaryButton, Function0 onProceed, Function0 onBack, int changed, int defaults) {
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$primaryButton = primaryButton;
        this.$secondaryButton = secondaryButton;
        this.$onProceed = onProceed;
        this.$onBack = onBack;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Casts the Object arguments to Composer and Number, and returns Unit for the Kotlin
        // function contract.
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        LoginButtonsKt.LoginButtons(this.$enabled, this.$modifier, this.$primaryButton, this.$secondaryButton, this.$onProceed, this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
