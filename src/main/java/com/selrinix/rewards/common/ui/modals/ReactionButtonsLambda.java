/*
 * Serves two composables from one class, chosen by variant. Variant 0 repeats
 * ModalComponentsKt.ModalActionButton, and every other value repeats
 * TriviaReactionButtonsKt.ReactionButton. Both get the same stored modifier, text and onClick and
 * a flag word from the stored changed field.
 */
package com.selrinix.rewards.common.ui.modals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import trivia.presentation.components.TriviaReactionButtonsKt;

public final class ReactionButtonsLambda implements Function2 {
    public final int variant;
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    /**
     * The constructor order differs from the field order: changed comes first, then variant,
     * modifier, text and onClick. Callers must pass them in this order.
     */
    public ReactionButtonsLambda(int changed, int variant, Modifier modifier, String text, Function0 onClick) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Example: variant 1 or -1 both take the default branch, because only 0 is matched.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Flags and composer lead the argument list here, unlike the other modal lambdas
                // in this package.
                ModalComponentsKt.ModalActionButton(flags, composer, this.modifier, this.text, this.onClick);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TriviaReactionButtonsKt.ReactionButton(flags2, composer2, this.modifier, this.text, this.onClick);
                return Unit.INSTANCE;
        }
    }
}
