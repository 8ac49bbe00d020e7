/*
 * Keeps the six arguments of a RewardCardContent call so the runtime can invoke it again on
 * restart; invoke forwards the supplied composer and the stored arguments, setting the force bit
 * in the change mask.
 */
package com.selrinix.rewards.common.ui.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that recomposes {@link RewardCards#RewardCardContent} with the captured arguments.
 */
public final class CardHeaderLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String caption;
    public final int style;
    /**
     * Slot content stored as a plain Function2 and passed back untouched.
     */
    public final Function2 content;
    public final Modifier modifier;
    public final int changedFlags;

    public CardHeaderLambda(String title, String subtitle, String caption, int style, Function2 content, Modifier modifier, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.style = style;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * The changed value from the runtime is type-checked as Integer and discarded; only the
     * captured changedFlags shape the new mask.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        RewardCards.RewardCardContent(this.title, this.subtitle, this.caption, this.style, this.content, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
