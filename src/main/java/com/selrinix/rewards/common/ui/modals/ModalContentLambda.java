/*
 * Repeats one ModalDialogKt.ModalDialog call with stored arguments whenever invoke receives a
 * Composer. It keeps two flag words: changed, which is adjusted before use, and defaults, which is
 * passed on as stored.
 */
package com.selrinix.rewards.common.ui.modals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalContentLambda implements Function2 {
    public final boolean visible;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final DialogTransitionConfig transitions;
    public final ComposableLambdaImpl content;
    /**
     * Flag word from the first call; invoke reads a copy with bit 0 set.
     */
    public final int changed;
    public final int defaults;

    public ModalContentLambda(boolean visible, Function0 onDismiss, Modifier modifier, DialogTransitionConfig transitions, ComposableLambdaImpl content, int changed, int defaults) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.transitions = transitions;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is forced on in a copy of the stored changed flags before updateChangedFlags. The field
        // itself keeps the caller's value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // defaults is passed last without going through updateChangedFlags, unlike changed.
        ModalDialogKt.ModalDialog(this.visible, this.onDismiss, this.modifier, this.transitions, this.content, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
