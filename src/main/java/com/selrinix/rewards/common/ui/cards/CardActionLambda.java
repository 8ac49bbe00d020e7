/*
 * Lets Compose replay one OfferCard call when its recompose scope restarts: the constructor
 * snapshots every argument, and invoke receives the composer and a changed value from the runtime
 * and calls OfferCard again with the stored arguments.
 */
package com.selrinix.rewards.common.ui.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.common.models.OfferCardModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that recomposes {@link RewardCardComposables#OfferCard} with the captured arguments.
 */
public final class CardActionLambda implements Function2 {
    public final OfferCardModel2 model;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String footer;
    public final int changedFlags;

    public CardActionLambda(OfferCardModel2 model, Function0 onClick, Modifier modifier, String title, String subtitle, String footer, int changedFlags) {
        this.model = model;
        this.onClick = onClick;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.changedFlags = changedFlags;
    }

    /**
     * The changed argument is only cast to Integer, which fails on null or another type; its value
     * is not used.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // OR-ing 1 sets the lowest bit, which Compose treats as a force flag so the replay is not
        // skipped.
        RewardCardComposables.OfferCard(this.model, this.onClick, this.modifier, this.title, this.subtitle, this.footer, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
