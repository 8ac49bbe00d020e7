/*
 * Composable body that draws the alias terms checkbox from checked, enabled and error values fixed
 * at construction. It runs only when the Composer decides it must. Otherwise it skips its group so
 * that the earlier output stays in place.
 */
package social.onboarding.presentation.createAlias;

import BranoLio.ui.ResponseParser;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.onboarding.presentation.createAlias.components.AliasConsentBoxKt;

public final class AliasConsentCheckboxLambda implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final boolean enabled;
    public final boolean isError;

    public AliasConsentCheckboxLambda(boolean checked, Function1 onCheckedChange, boolean enabled, boolean isError) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.enabled = enabled;
        this.isError = isError;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Bits 0–1 of the flags decide whether to run. For example, 2 (two low bits equal to 2,
        // bit 0 clear) lets the composer skip. A value of 3 or 1 always runs the body, because
        // either the low pair differs from 2 or bit 0 forces it.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Only one padding value is non-zero, 18, in the third position of the bridge call.
            // The other sides stay at 0.
            Modifier modifier = arch.compose.JavaComposeBridge.padding(Modifier.Companion, 0.0F, 0.0F, 18, 0.0F);
            // The row weight has to be positive
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The checkbox is never read-only here and always carries the fixed test tag. The
            // padded modifier goes through applyModifier with 1.0 before it reaches the box.
            AliasConsentBoxKt.AliasConsentBox(this.checked, this.onCheckedChange, ResponseParser.applyModifier(1.0f, modifier, true), this.enabled, this.isError, false, "aliasScreen_termsCheckbox", composer, 1572864, 32);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
