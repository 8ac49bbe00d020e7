/*
 * Repeats one ModalComponentsKt.ModalTextButton call with the stored text, click callback,
 * background and text colors, and modifier whenever invoke receives a Composer. The stored changed
 * word is the only flag source, adjusted before updateChangedFlags.
 */
package com.selrinix.rewards.common.ui.modals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalTextLambda implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final long backgroundColor;
    public final long textColor;
    public final Modifier modifier;
    /**
     * Caller's flag word; invoke reads it with bit 0 set and never changes the field.
     */
    public final int changed;

    public ModalTextLambda(String text, Function0 onClick, long backgroundColor, long textColor, Modifier modifier, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is forced on in the stored changed flags before updateChangedFlags. The incoming
        // changedArg is read but not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The two color longs go through in order, backgroundColor before textColor, matching the
        // constructor.
        ModalComponentsKt.ModalTextButton(this.text, this.onClick, this.backgroundColor, this.textColor, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
