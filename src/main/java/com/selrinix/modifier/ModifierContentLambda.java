/*
 * Forwards every captured value to RipplePulseLayout when Compose calls this lambda with a
 * Composer. The incoming changed Integer is only cast, so a non-Integer throws ClassCastException.
 * The mask comes from a fixed constant run through updateChangedFlags. All fields are final, so
 * any change to color, modifier, enabled state, counts, stroke width or content needs a new
 * instance.
 */
package com.selrinix.modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda implements Function2 {
    public final long color;
    public final Modifier modifier;
    /**
     * Composable slot passed through as the layout's content; it is not invoked here.
     */
    public final ComposableLambdaImpl content;
    public final boolean enabled;
    public final int flags;
    public final int lineCount;
    public final int maxLines;
    public final float strokeWidth;

    public ModifierContentLambda(long color, Modifier modifier, boolean enabled, int flags, int lineCount, int maxLines, float strokeWidth, ComposableLambdaImpl content, int changed) {
        this.color = color;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.lineCount = lineCount;
        this.maxLines = maxLines;
        this.strokeWidth = strokeWidth;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(12582913);
        // Arguments must stay in the target's parameter order, because the three int fields share
        // one type and would still compile if swapped.
        AnimatedModifiersKt.RipplePulseLayout(this.color, this.modifier, this.enabled, this.flags, this.lineCount, this.maxLines, this.strokeWidth, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
