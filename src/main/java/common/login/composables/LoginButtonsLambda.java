package common.login.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that replays LoginButtons with its original masks.
 */
public final class LoginButtonsLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final Function0 $onBack;
    public final Function0 $onProceed;
    public final LoginButtonModel $primaryButton;
    public final LoginButtonModel $secondaryButton;

    public LoginButtonsLambda(boolean z, Modifier modifier, LoginButtonModel loginButtonModel, LoginButtonModel loginButtonModel2, Function0 function0, Function0 function02, int i, int i2) {
        this.$enabled = z;
        this.$modifier = modifier;
        this.$primaryButton = loginButtonModel;
        this.$secondaryButton = loginButtonModel2;
        this.$onProceed = function0;
        this.$onBack = function02;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The changed mask is ORed with 1 so the restarted call rechecks its defaults.
        LoginButtonsKt.LoginButtons(this.$enabled, this.$modifier, this.$primaryButton, this.$secondaryButton, this.$onProceed, this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
