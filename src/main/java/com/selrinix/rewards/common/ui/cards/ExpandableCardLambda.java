/*
 * Holds the eight arguments of an ExpandableCardSaveable call, the same shape as
 * CollapsibleCardLambda, so the runtime can call it again; invoke forwards the supplied composer,
 * the stored fields, a forced change mask and the original default mask.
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
 * Restart lambda that recomposes {@link ExpandableCardKt#ExpandableCardSaveable} with the captured arguments.
 */
public final class ExpandableCardLambda implements Function2 {
    public final String title;
    /**
     * Expanded flag as first passed in; the replay hands ExpandableCardSaveable this captured
     * value.
     */
    public final boolean expanded;
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    public final CardStyle style;
    public final long color;
    public final androidx.compose.foundation.shape.RoundedCornerShape shape;
    public final Function1 onToggle;
    public final int changedFlags;
    /**
     * Default-parameter mask from the first call; unlike changedFlags it skips updateChangedFlags.
     */
    public final int defaultFlags;

    public ExpandableCardLambda(String title, boolean expanded, ComposableLambdaImpl content, Modifier modifier, CardStyle style, long color, androidx.compose.foundation.shape.RoundedCornerShape shape, Function1 onToggle, int changedFlags, int defaultFlags) {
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
     * Only the type of changed is checked; a null or non-Integer throws, and otherwise the number
     * is dropped in favour of the captured mask.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        ExpandableCardKt.ExpandableCardSaveable(this.title, this.expanded, this.content, this.modifier, this.style, this.color, this.shape, this.onToggle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
