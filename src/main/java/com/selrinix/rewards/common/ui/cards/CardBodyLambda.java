/*
 * Snapshots the arguments of one RewardBanner call so the call can be repeated on recomposition;
 * invoke receives the composer and a changed value from the runtime, then replays RewardBanner
 * with the stored fields and both flag words.
 */
package com.selrinix.rewards.common.ui.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that recomposes {@link RewardCards#RewardBanner} with the captured arguments.
 */
public final class CardBodyLambda implements Function2 {
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final int style;
    public final Modifier modifier;
    public final String label;
    /**
     * Color kept as a raw long and forwarded unchanged.
     */
    public final long backgroundColor;
    public final String contentDescription;
    public final Function2 content;
    public final int changedFlags;
    /**
     * Bit mask of parameters that took their default in the original call; handed back as is so
     * the replay treats the same parameters as defaulted.
     */
    public final int defaultFlags;

    public CardBodyLambda(String primaryText, String secondaryText, String tertiaryText, int style, Modifier modifier, String label, long backgroundColor, String contentDescription, Function2 content, int changedFlags, int defaultFlags) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.style = style;
        this.modifier = modifier;
        this.label = label;
        this.backgroundColor = backgroundColor;
        this.contentDescription = contentDescription;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Unlike defaultFlags, changedFlags is OR-ed with 1, the force bit, and passed through
        // updateChangedFlags; the incoming changed value is only type-checked and then dropped.
        RewardCards.RewardBanner(this.primaryText, this.secondaryText, this.tertiaryText, this.style, this.modifier, this.label, this.backgroundColor, this.contentDescription, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
