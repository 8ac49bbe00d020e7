/*
 * Replays a single game-card render: invoke takes the Composer and flag Integer, rebuilds the
 * flags from the stored change bits and forwards the card, the boolean, both callbacks and the
 * Modifier to PreEventSubstitution.renderItem.
 */
package com.selrinix.casino.ui.composables.lobby.continueplaying;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.uimodels.GameCardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContinuePlayingItemContent implements Function2 {
    public final GameCardModel item;
    /**
     * Fills the same renderItem slot that ContinuePlayingSection fills with its isEnabled flag.
     */
    public final boolean isSelected;
    public final Function0 onClick;
    /**
     * A Function1 callback; ContinuePlayingSection supplies a remembered one in the same position.
     */
    public final Function1 onEvent;
    public final Modifier modifier;
    public final int changedBits;

    public ContinuePlayingItemContent(GameCardModel item, boolean isSelected, Function0 onClick, Function1 onEvent, Modifier modifier, int changedBits) {
        this.item = item;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The stored change bits are ORed with 1 before updateChangedFlags, so bit 1 is always set whatever
        // value was captured.
        int updatedBits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        PreEventSubstitution.renderItem(item, isSelected, this.onClick, onEvent, modifier, composer, updatedBits);
        return Unit.INSTANCE;
    }
}
