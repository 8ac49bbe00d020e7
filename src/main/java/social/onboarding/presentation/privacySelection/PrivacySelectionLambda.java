/*
 * Restart lambda for PrivacyConfirmButton. It holds the selected flag, enabled flag, modifier,
 * click callback and changed mask from the original call, and replays them when Compose restarts
 * that scope.
 */
package social.onboarding.presentation.privacySelection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda: re-invokes the composable with the captured arguments
public final class PrivacySelectionLambda implements Function2 {
    public final boolean $isSelected;
    public final boolean $isEnabled;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final int $$changed;

    /**
     * The constructor takes changed, modifier, onClick, isSelected and isEnabled in that order,
     * which differs from the field order. Callers must pass the two booleans last and in this
     * order, or selection and enablement swap silently.
     */
    public PrivacySelectionLambda(int changed, Modifier modifier, Function0 onClick, boolean isSelected, boolean isEnabled) {
        this.$isSelected = isSelected;
        this.$isEnabled = isEnabled;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Here PrivacyConfirmButton takes the mask first and the Composer second. The | 1 force
        // bit makes the restarted call run even with unchanged arguments.
        PrivacySelectionScreenKt.PrivacyConfirmButton(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$onClick, this.$isSelected, this.$isEnabled);
        return Unit.INSTANCE;
    }
}
