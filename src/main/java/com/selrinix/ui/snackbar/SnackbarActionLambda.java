/*
 * Re-invokes one of two composables as a Compose restart block. The constructor used fixes
 * variant, and invoke dispatches on it, passing the stored content, enabled value and change flags
 * on. Variant 0 calls SnackbarComposables2.DismissButton with content as a click callback. Variant
 * 1 calls BetCopilotComponentsKt.WelcomeHeader with content as a Modifier.
 */
package com.selrinix.ui.snackbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.betcopilot.ui.components.BetCopilotComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SnackbarActionLambda implements Function2 {
    public final boolean enabled;
    public final int changed;
    public final int variant;
    public final Object content;

    public SnackbarActionLambda(int flags, int changed, Modifier modifier, boolean enabled) {
        this.variant = 1;
        this.enabled = enabled;
        this.content = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // In both branches obj is used as the Composer, and obj2 is cast to Integer only to check
        // its type; the mask actually passed comes from the stored fields.
        switch (this.variant) {
            case 0:
                Function0 function0 = (Function0) this.content;
                ((Integer) obj2).getClass();
                // OR-ing 1 into changed sets the force bit, so the restarted DismissButton runs
                // instead of skipping.
                SnackbarComposables2.DismissButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, function0, this.enabled);
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) this.content;
                ((Integer) obj2).getClass();
                // Here the flag slot always gets updateChangedFlags(7), and the stored changed
                // value is passed as a separate argument.
                BetCopilotComponentsKt.WelcomeHeader(RecomposeScopeImplKt.updateChangedFlags(7), this.changed, (Composer) obj, modifier, this.enabled);
                return Unit.INSTANCE;
        }
    }

    public SnackbarActionLambda(int changed, Function0 onClick, boolean enabled) {
        this.variant = 0;
        this.content = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }
}
