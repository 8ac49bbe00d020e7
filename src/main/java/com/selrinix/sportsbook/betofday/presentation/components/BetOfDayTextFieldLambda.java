/*
 * A single Function2 class that serves three input-related composable calls. Each constructor
 * fixes the kind. (String, Function1, boolean) sets kind 0 for showInputField. (String, boolean,
 * Function1) sets kind 1 for DigitOutlinedInputField. (boolean, ResolvedTextDirection,
 * TextFieldSelectionManager) sets kind 2 for z0.a. All three kinds OR the captured changed value
 * with 1 before updateChangedFlags.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.z0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import common.multiplefactorauth.twofactorauth.composables.components.DigitOutlinedInputFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetOfDayTextFieldLambda implements Function2 {
    public final int kind;
    /**
     * A String for kinds 0 and 1, or a ResolvedTextDirection for kind 2.
     */
    public final Object value;
    /**
     * A Function1 callback for kinds 0 and 1, or a TextFieldSelectionManager for kind 2.
     */
    public final Object callback;
    public final boolean enabled;
    /**
     * Changed flags captured when the lambda was built, not the value handed to invoke.
     */
    public final int changed;

    public BetOfDayTextFieldLambda(String str, Function1 callback, boolean enabled, int changed) {
        this.kind = 0;
        this.value = str;
        this.callback = callback;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * Only the parameter order tells this constructor apart from the first, so swapping the
     * arguments at a call site silently changes which field is rendered.
     */
    public BetOfDayTextFieldLambda(String str, boolean enabled, Function1 callback, int changed) {
        this.kind = 1;
        this.value = str;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
    }

    public BetOfDayTextFieldLambda(boolean enabled, ResolvedTextDirection direction, TextFieldSelectionManager textFieldSelectionManager, int changed) {
        this.kind = 2;
        this.enabled = enabled;
        this.value = direction;
        this.callback = textFieldSelectionManager;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        switch (this.kind) {
            case 0: {
                String str = (String) this.value;
                Function1 function1 = (Function1) this.callback;
                Composer currentComposer = (Composer) composer;
                ((Integer) changedBits).intValue();
                // Kind 0 passes the stored text, callback and enabled flag to showInputField, with
                // the flags first and the Composer second.
                BetOfDayComponents.showInputField(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), currentComposer, str, function1, this.enabled);
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) this.value;
                Function1 function1 = (Function1) this.callback;
                Composer currentComposer = (Composer) composer;
                ((Integer) changedBits).intValue();
                // Kind 1 passes the same argument shape as kind 0 but renders
                // DigitOutlinedInputField.
                DigitOutlinedInputFieldKt.DigitOutlinedInputField(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), currentComposer, str, function1, this.enabled);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 reaches this branch. Only the third constructor produces
            // such a kind.
            default: {
                ResolvedTextDirection direction = (ResolvedTextDirection) this.value;
                TextFieldSelectionManager manager = (TextFieldSelectionManager) this.callback;
                Composer currentComposer = (Composer) composer;
                ((Integer) changedBits).intValue();
                // For example, a captured changed of 4 becomes 5 here, so the incoming value is
                // ignored while the captured one is preserved.
                int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                z0.a(this.enabled, direction, manager, currentComposer, changedBits2);
                return Unit.INSTANCE;
            }
        }
    }
}
