/*
 * Holds the arguments of a StyledTextComposable.StyledText call and repeats that call each time
 * the Compose runtime invokes it with a Composer, returning Unit. Its changed flags come from the
 * stored minLines value rather than from the invoke argument.
 */
package com.selrinix.sportsbook.texts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextsLambda implements Function2 {

    public final String text;
    public final float alpha;
    public final Modifier modifier;
    public final TextStyle style;
    public final long color;
    public final long backgroundColor;
    public final int minLines;
    public final int maxLines;

    public TextsLambda(String text, float alpha, Modifier modifier, TextStyle style, long color, long backgroundColor, int minLines, int maxLines) {
        this.text = text;
        this.alpha = alpha;
        this.modifier = modifier;
        this.style = style;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For minLines 0 this gives 0 | 1 = 1 before updateChangedFlags; maxLines is passed after
        // the flags, in StyledText's last position.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.minLines | 1);
        StyledTextComposable.StyledText(this.text, this.alpha, this.modifier, this.style, this.color, this.backgroundColor, composer, changedFlags, this.maxLines);
        return Unit.INSTANCE;
    }
}
