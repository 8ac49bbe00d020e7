package com.selrinix.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that recomposes the annotated-string ComposeText overload
public final class AnnotatedTextLambda implements Function2 {
    // ComposeText params: text, modifier, style, softWrap, maxLines, minLines, onTextLayout
    public final AnnotatedString text;
    public final Modifier modifier;
    public final TextStyle style;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Function1 onTextLayout;
    public final int changedFlags;

    public AnnotatedTextLambda(AnnotatedString text, Modifier modifier, TextStyle style, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, int changedFlags) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Setting bit 1 of the stored flags before updateChangedFlags marks this call as a forced recomposition
        // of the same call site; the flags passed in at invoke time are ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Every captured argument is passed back unchanged so the restarted call sees the same
        // inputs as the original one.
        ComposeTextKt.ComposeText(text, modifier, this.style, softWrap, maxLines, minLines, onTextLayout, (Composer)composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
