/*
 * Stores the arguments of one annotated-string ComposeText call plus two sets of changed flags,
 * and replays that call when invoked with a Composer. The second invoke argument is used only for
 * its Integer cast, and each call returns Unit.
 */
package com.selrinix.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnnotatedTextLambdaWithExtraFlags implements Function2 {
    // ComposeText params: annotated text, modifier, style, softWrap, maxLines, minLines, onTextLayout and two int flag sets
    public final AnnotatedString text;
    public final Modifier modifier;
    public final TextStyle style;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Function1 onTextLayout;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Values are stored as given with no checks.
     */
    public AnnotatedTextLambdaWithExtraFlags(AnnotatedString text, Modifier modifier, TextStyle style, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, int changedFlags, int changedFlags2) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg an Integer, or a ClassCastException is
        // thrown. A null changedArg throws NullPointerException when it is unboxed.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // As in the single-flag version, only the first flag set gets bit 1; both sets go through
        // updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // ComposeText receives the two normalized flag sets as its last two arguments, in the
        // order they were stored.
        ComposeTextKt.ComposeText(text, modifier, this.style, softWrap, maxLines, minLines, onTextLayout, (Composer)composer, updatedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
        return Unit.INSTANCE;
    }
}
