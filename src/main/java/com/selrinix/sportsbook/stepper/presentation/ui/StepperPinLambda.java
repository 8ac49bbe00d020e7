/*
 * Composable lambda with two bodies, chosen by variant. Variant 0 acts only when flag is set: it
 * passes the click action, a test-tagged modifier sized from theme padding, and icon content built
 * by StepperIconLambda variant 0 from value to y3.c. Variant 1 replays a user activity toggle,
 * with flag as its state, callback as the toggle action and value as the changed mask.
 */
package com.selrinix.sportsbook.stepper.presentation.ui;

import BranoLio.ui.models.LayoutHelpers;

import arch.compose.JavaComposeBridge;
import androidx.compose.material3.y3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import com.raltefen.kds.KdsTheme;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.ui.components.activity.UserActivityComposables;

public final class StepperPinLambda implements Function2 {
    // Selects which composable body this shared lambda runs.
    public final int variant;
    public final boolean flag;
    public final Function callback;
    public final int value;

    /**
     * The callback must be a Function0 for variant 0 and a Function1 otherwise, because invoke
     * casts it by variant.
     */
    public StepperPinLambda(boolean flag, Function callback, int value, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    Function0 onClick = (Function0) this.callback;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        if (flag) {
                            // Each branch opens a replace group with its own key, so Compose
                            // treats the shown and hidden pin as different content when flag
                            // flips.
                            composer.startReplaceGroup(-529062725);
                            float padding = KdsTheme.getSemanticsLocal(composer).padding;
                            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
                            y3.c(onClick, TestTagKt.testTag(JavaComposeBridge.size(companion, LayoutHelpers.emitAndGetSizing(companion, padding, composer, composer).getIconSize()), "stepper_market_pin"), false,
                                    null, null, ComposableLambdaKt.composableLambda(composer, -1028634163, true, new StepperIconLambda(value, 0, (byte) 0)),
                                    composer, 1572864, 60);
                        } else {
                            // The hidden branch still opens a group, so the shared endReplaceGroup
                            // below stays balanced.
                            composer.startReplaceGroup(-536147620);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function1 onToggle = (Function1) this.callback;
                    Composer composer = (Composer) o;
                    // Here value is the caller's changed mask, and its low bit is set before
                    // normalizing.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(value | 1);
                    UserActivityComposables.ActivityToggle(flag, onToggle, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
