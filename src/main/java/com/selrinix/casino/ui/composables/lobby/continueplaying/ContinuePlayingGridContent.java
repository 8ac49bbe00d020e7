/*
 * Stores the arguments of one of two render calls and replays them when invoked with a Composer
 * and change flags. kind 0 casts the shared fields to a list, a select Function2, a remove
 * Function3 and a LazyGridState, then calls PreEventSubstitution.renderGrid. Any other kind reads
 * the same fields as TriviaEmojis, two Function1 callbacks and a Function0, then calls
 * TriviaReactionButtonsKt.drawTriviaReactionButtons. kind comes straight from the caller, so it
 * must agree with the object types passed in or the casts throw.
 */
package com.selrinix.casino.ui.composables.lobby.continueplaying;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import trivia.presentation.components.TriviaReactionButtonsKt;
import trivia.presentation.models.TriviaEmojis;

public final class ContinuePlayingGridContent implements Function2 {
    public final int kind;
    public final Object list;
    public final boolean isEnabled;
    /**
     * Typed as kotlin.Function so it can hold the Function2 of kind 0 or the Function1 of other
     * kinds.
     */
    public final kotlin.Function onSelect;
    /**
     * A Function3 remove callback for kind 0; for other kinds, a Function1 used as the dismiss
     * callback.
     */
    public final kotlin.Function onRemove;
    /**
     * A LazyGridState for kind 0; for other kinds, a Function0 passed on as the click callback.
     */
    public final Object gridState;
    public final Modifier modifier;
    public final int changedBits;

    public ContinuePlayingGridContent(Object list, boolean isEnabled, kotlin.Function onSelect, kotlin.Function onRemove, Object gridState, Modifier modifier, int changedBits, int kind) {
        this.kind = kind;
        this.list = list;
        this.isEnabled = isEnabled;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.gridState = gridState;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    List items = (List) this.list;
                    Function2 onSelect = (Function2) this.onSelect;
                    Function3 onRemove = (Function3) this.onRemove;
                    LazyGridState gridState = (LazyGridState) this.gridState;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Bit 1 is forced onto the stored bits; for example, stored 0 becomes 1 before
                    // updateChangedFlags.
                    int updatedBits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    PreEventSubstitution.renderGrid(items, isEnabled, onSelect, onRemove, gridState, modifier, composer, updatedBits);
                    return Unit.INSTANCE;
                }
            default:
                {
                    TriviaEmojis emojis = (TriviaEmojis) this.list;
                    Function1 onSelect = (Function1) this.onSelect;
                    Function1 onDismiss = (Function1) this.onRemove;
                    Function0 onClick = (Function0) this.gridState;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int updatedBits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    // The Modifier and recomputed flags are shared with the grid branch; only the
                    // cast arguments differ.
                    TriviaReactionButtonsKt.drawTriviaReactionButtons(emojis, isEnabled, onSelect, onDismiss, onClick, modifier, composer, updatedBits);
                    return Unit.INSTANCE;
                }
        }
    }
}
