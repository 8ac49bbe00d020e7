/*
 * Saves the five arguments of an ExpandableCardHeader call so Compose can rerun it; invoke takes
 * the composer supplied on restart and calls ExpandableCardHeader with the stored title, click
 * handler, selection flag, style and modifier.
 */
package com.selrinix.rewards.common.ui.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that recomposes {@link ExpandableCardKt#ExpandableCardHeader} with the captured arguments.
 */
public final class CardSelectorLambda implements Function2 {
    public final String title;
    public final Function0 onClick;
    public final boolean selected;
    public final CardStyle style;
    public final Modifier modifier;
    public final int changedFlags;

    public CardSelectorLambda(String title, Function0 onClick, boolean selected, CardStyle style, Modifier modifier, int changedFlags) {
        this.title = title;
        this.onClick = onClick;
        this.selected = selected;
        this.style = style;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * The changed parameter only has to be an Integer; it is not used, and the replay's mask is
     * built from changedFlags with the force bit 1 added.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        ExpandableCardKt.ExpandableCardHeader(this.title, this.onClick, this.selected, this.style, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
