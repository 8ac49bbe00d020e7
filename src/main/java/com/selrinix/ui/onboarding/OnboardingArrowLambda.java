/*
 * Restart callback for OnboardingSpotlight. It captures one call's show flag, toggle callback,
 * content and arrow composable lambdas, modifier, elevation, pointer position and offset, together
 * with that call's changed flags and defaults mask. invoke replays the call on the composer the
 * runtime passes in. The defaults mask travels unchanged, so parameters the first caller left at
 * their defaults are defaulted again.
 */
package com.selrinix.ui.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingArrowLambda implements Function2 {
    public final ComposableLambdaImpl $arrow;
    public final ComposableLambdaImpl $content;
    public final float $elevation;
    public final Function0 $onToggle;
    public final OnboardingPointerPosition $pointerPosition;
    public final Modifier $pointerPositionAtSourceCoordinatesmodifier;
    public final boolean $show;
    public final int $$changed;
    public final int $$default;

    public OnboardingArrowLambda(boolean show, Function0 onToggle, ComposableLambdaImpl content, Modifier modifier, float elevation, OnboardingPointerPosition pointerPosition, float offset, ComposableLambdaImpl arrow, int changed, int defaults) {
        this.$show = show;
        this.$onToggle = onToggle;
        this.$content = content;
        this.$pointerPositionAtSourceCoordinatesmodifier = modifier;
        this.$elevation = elevation;
        this.$pointerPosition = pointerPosition;
        this.$offset = offset;
        this.$arrow = arrow;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Although declared after the constructor, this final field is assigned there, which Java
     * allows as long as every constructor assigns it exactly once.
     */
    public final float $offset;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 0 forces the replay to execute rather than skip.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        OnboardingSpotlightKt.OnboardingSpotlight(this.$show, this.$onToggle, this.$content, this.$pointerPositionAtSourceCoordinatesmodifier, this.$elevation, this.$pointerPosition, this.$offset, this.$arrow, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
