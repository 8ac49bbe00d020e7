/*
 * Captures the eight arguments of an ExpandableCard call and replays them when the call's scope
 * restarts; invoke takes the composer from the runtime, rebuilds the change mask with the force
 * bit and reuses the default mask exactly.
 */
package com.selrinix.rewards.common.ui.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that recomposes {@link ExpandableCardKt#ExpandableCard} with the captured arguments.
 */
public final class CollapsibleCardLambda implements Function2 {
    public final String title;
    public final boolean expanded;
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    public final CardStyle style;
    public final long color;
    public final androidx.compose.foundation.shape.RoundedCornerShape shape;
    /**
     * Toggle callback stored as a Function1 and forwarded without being called here.
     */
    public final Function1 onToggle;
    public final int changedFlags;
    /**
     * Mask of parameters the original caller left at their defaults, passed to the replay
     * unchanged.
     */
    public final int defaultFlags;

    public CollapsibleCardLambda(String title, boolean expanded, ComposableLambdaImpl content, Modifier modifier, CardStyle style, long color, androidx.compose.foundation.shape.RoundedCornerShape shape, Function1 onToggle, int changedFlags, int defaultFlags) {
        this.title = title;
        this.expanded = expanded;
        this.content = content;
        this.modifier = modifier;
        this.style = style;
        this.color = color;
        this.shape = shape;
        this.onToggle = onToggle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The changed argument is cast to Integer as a check only; null or another type throws before
     * ExpandableCard is called.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        ExpandableCardKt.ExpandableCard(this.title, this.expanded, this.content, this.modifier, this.style, this.color, this.shape, this.onToggle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
