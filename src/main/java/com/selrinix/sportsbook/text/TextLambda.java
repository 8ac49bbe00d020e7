/*
 * Invoked by the Compose runtime with a Composer and a changed int, it calls
 * HighlightedTextComposableKt.HighlightedTextComposable once with the stored values and returns
 * Unit. Fields are final, so changing any argument means building a new instance.
 */
package com.selrinix.sportsbook.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda re-invoking HighlightedText with the captured content, color, corner radius and
 * content lambda.
 */
public final class TextLambda implements Function2 {

    public final Object content;
    public final Modifier modifier;
    public final long color;
    public final float radiusDp;
    /**
     * Kept as a ComposableLambdaImpl and cast to Function2 only when passed on.
     */
    public final ComposableLambdaImpl contentLambda;

    public TextLambda(Object content, Modifier modifier, long color, float radiusDp, ComposableLambdaImpl contentLambda, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.color = color;
        this.radiusDp = radiusDp;
        this.contentLambda = contentLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // 24577 is 0x6001, which is bit 0 plus bits 13 and 14. The constructor's changed value is
        // not stored, so this constant always supplies the flags, and the final 0 argument follows
        // them.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
        HighlightedTextComposableKt.HighlightedTextComposable(this.content, this.modifier, this.color, this.radiusDp, (Function2) this.contentLambda, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
