/*
 * Captures the eight arguments of a TitleWithLabel call so the Compose runtime can rerun it;
 * invoke takes the composer handed over on restart and forwards it with the stored values and
 * adjusted change bits.
 */
package com.selrinix.rewards.common.ui.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that recomposes {@link RewardCardsKt#TitleWithLabel} with the captured arguments.
 */
public final class CardBadgeLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final int count;
    public final boolean selected;
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    public final String tag;
    public final int changedFlags;

    public CardBadgeLambda(String title, String subtitle, int count, boolean selected, ComposableLambdaImpl content, Modifier modifier, String tag, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.selected = selected;
        this.content = content;
        this.modifier = modifier;
        this.tag = tag;
        this.changedFlags = changedFlags;
    }

    /**
     * Only the type of the changed argument is checked: a null or non-Integer throws, and the
     * number is otherwise ignored.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // changedFlags | 1 adds the force bit before updateChangedFlags adapts the mask for the
        // restarted call.
        RewardCardsKt.TitleWithLabel(this.title, this.subtitle, this.count, this.selected, this.content, this.modifier, this.tag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
