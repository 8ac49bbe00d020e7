/*
 * Restart lambda for ParticipantNameText that keeps the text, style, modifier and both masks of
 * one call and replays them when the composer invokes it.
 */
package com.selrinix.sportsbook.participant;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParticipantTextLambda implements Function2 {

    public final String text;
    public final int defaults;
    public final TextStyle textStyle;
    public final Modifier modifier;
    public final int changed;

    /**
     * Parameter order differs from the ParticipantNameText call, which takes defaults, the changed
     * flags, the composer, the modifier, the style and then the text.
     */
    public ParticipantTextLambda(int defaults, int changed, Modifier modifier, TextStyle textStyle, String text) {
        this.text = text;
        this.defaults = defaults;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object intBits) {
        Composer itComposer = (Composer) composer;
        ((Integer) intBits).intValue();
        // The force bit (value 1) is added so the text is re-run rather than skipped; defaults
        // passes through unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String text = this.text;
        TextStyle textStyle = this.textStyle;
        Modifier modifier = this.modifier;
        ParticipantKt.ParticipantNameText(this.defaults, changedFlags, itComposer, modifier, textStyle, text);
        return Unit.INSTANCE;
    }
}
