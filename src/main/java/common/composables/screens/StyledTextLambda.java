/*
 * Re-runs the onboarding text block with a flag, two texts and a float size captured at
 * construction, taking the Composer from invoke. The mask passed on is always
 * updateChangedFlags(1).
 */
package common.composables.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextLambda implements Function2 {
    public final boolean value1;
    public final String value2;
    public final String value3;
    /**
     * Passed as the fourth argument of OnboardingTextBlock, after the two texts.
     */
    public final float arg3;

    public StyledTextLambda(boolean flag, String firstText, String secondText, float size, int changed) {
        this.value1 = flag;
        this.value2 = firstText;
        this.value3 = secondText;
        this.arg3 = size;
    }

    @Override
    public final Object invoke(Object composer, Object anInt) {
        ((Number) anInt).intValue();
        // Only the constant 1 feeds the mask, so no change information from the constructor
        // reaches the text block.
        OnboardingComposables.OnboardingTextBlock(this.value1, this.value2, this.value3, this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
