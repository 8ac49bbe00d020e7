/*
 * Stores the thirteen arguments of a MarketCard call plus its three flag words so Compose can
 * rerun that call when its scope is invalidated; invoke takes the composer from the runtime and
 * calls MarketCard again with the stored values, two change masks and the default mask.
 */
package com.selrinix.rewards.common.ui.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that recomposes {@link RewardCardsKt#MarketCard} with the captured arguments.
 */
public final class CardButtonLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final int style;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String label;
    public final long backgroundColor;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final String footer;
    public final ComposableLambdaImpl content;
    /**
     * First change mask, covering the leading parameters of MarketCard; it alone receives the
     * force bit on replay.
     */
    public final int changedFlags;
    /**
     * Compose packs change bits for at most ten parameters per int, so thirteen parameters need
     * this second word.
     */
    public final int changedFlags2;
    public final int defaultFlags;

    public CardButtonLambda(String title, String subtitle, String description, int style, Function0 onClick, Modifier modifier, String label, long backgroundColor, boolean enabled, boolean selected, boolean expanded, String footer, ComposableLambdaImpl content, int changedFlags, int changedFlags2, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.style = style;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.footer = footer;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The changed argument is cast to Integer only as a check; a null or other type throws before
     * MarketCard runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // changedFlags2 goes through updateChangedFlags without OR-ing 1, since the force bit
        // lives only in the first word; defaultFlags passes through unchanged.
        RewardCardsKt.MarketCard(this.title, this.subtitle, this.description, this.style, this.onClick, this.modifier, this.label, this.backgroundColor, this.enabled, this.selected, this.expanded, this.footer, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
