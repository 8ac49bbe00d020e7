/*
 * Records the ten arguments of a CardImageWithTitle call and replays them when Compose restarts
 * the call's scope; invoke casts the runtime's composer, adds the force bit to the saved change
 * mask and forwards everything else unchanged.
 */
package com.selrinix.rewards.common.ui.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that recomposes {@link RewardCardsKt#CardImageWithTitle} with the captured arguments.
 */
public final class CardImageLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final int style;
    public final boolean enabled;
    public final Modifier modifier;
    public final String label;
    /**
     * Color value held as a raw long, forwarded as is.
     */
    public final long color;
    public final String caption;
    public final ComposableLambdaImpl content;
    /**
     * Change mask from the first call; no default mask is captured or passed for this call.
     */
    public final int changedFlags;

    public CardImageLambda(String title, String subtitle, String description, int style, boolean enabled, Modifier modifier, String label, long color, String caption, ComposableLambdaImpl content, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.style = style;
        this.enabled = enabled;
        this.modifier = modifier;
        this.label = label;
        this.color = color;
        this.caption = caption;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * A null or non-Integer changed argument throws on the cast; a valid one is ignored.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        RewardCardsKt.CardImageWithTitle(this.title, this.subtitle, this.description, this.style, this.enabled, this.modifier, this.label, this.color, this.caption, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
