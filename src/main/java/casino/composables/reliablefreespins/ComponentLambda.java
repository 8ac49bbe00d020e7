/*
 * Wraps a modifier as a composable body that draws one of two fixed contents. classId 0 renders
 * the eligibility error state, and any other value draws the gradient background. The second
 * invoke argument is never read, and both calls receive updateChangedFlags(1) instead of flags
 * from the caller.
 */
package casino.composables.reliablefreespins;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import trivia.presentation.components.GradientBackgroundKt;

public final class ComponentLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int classId;
    public final Modifier $modifier;

    /**
     * Only the modifier and the third int are kept. The middle int has no effect on drawing.
     */
    public ComponentLambda(Modifier modifier, int i, int i2) {
        this.classId = i2;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        Composer composer = (Composer) composerArg;
        switch (classId) {
            case 0:
                EligibilitiesErrorContent.renderErrorState(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier);
                return Unit.INSTANCE;
            default:
                GradientBackgroundKt.GradientBackground(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier);
                return Unit.INSTANCE;
        }
    }
}
