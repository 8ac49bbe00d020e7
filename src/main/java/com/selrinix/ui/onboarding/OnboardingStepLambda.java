/*
 * Restart callback for OnboardingTip. It captures one call's title, description and skip-label
 * texts, the modifier, the skip-visibility flag, the click and dismiss callbacks and the pointer
 * position, plus the changed flags and defaults mask. When the runtime invalidates the tip's scope
 * it calls invoke with a composer. invoke then replays OnboardingTip with the captured values in
 * the order title, modifier, skip label, description.
 */
package com.selrinix.ui.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingStepLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Function0 $onClick;
    public final Function0 $onDismiss;
    public final Modifier $pointerPositionAtSourceCoordinatesmodifier;
    public final UiText $skipLabel;
    public final UiText $description;
    public final UiText $title;
    public final OnboardingPointerPosition $var$pointerPosition;
    public final boolean $var$showSkip;

    /**
     * The constructor takes its parameters in a different order from the one invoke passes them to
     * OnboardingTip, so a new parameter must be threaded through both lists separately.
     */
    public OnboardingStepLambda(UiText title, Modifier modifier, UiText skipLabel, UiText description, boolean showSkip, Function0 onClick, Function0 onDismiss, OnboardingPointerPosition pointerPosition, int changed, int defaults) {
        this.$title = title;
        this.$pointerPositionAtSourceCoordinatesmodifier = modifier;
        this.$skipLabel = skipLabel;
        this.$description = description;
        this.$var$showSkip = showSkip;
        this.$onClick = onClick;
        this.$onDismiss = onDismiss;
        this.$var$pointerPosition = pointerPosition;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int changed;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Forcing bit 0 makes the restarted tip execute its body instead of skipping.
        changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        OnboardingTipComponents.OnboardingTip(this.$title, this.$pointerPositionAtSourceCoordinatesmodifier, this.$skipLabel, this.$description, this.$var$showSkip, this.$onClick, this.$onDismiss, this.$var$pointerPosition, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
