/*
 * Replays a text composable with a stored String: the lobby title for kind 0 and a trivia time
 * card label for any other kind. Both get changedBits with bit 0 set through updateChangedFlags,
 * while the incoming flags are ignored.
 */
package com.selrinix.casino.ui.composables.lobby;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import trivia.presentation.components.TriviaTimeCardsKt;

public final class TextComposable implements Function2 {
    public final int kind;
    public final String text;
    public final int changedBits;

    /**
     * Argument order differs from the field order: i is the changed bits and i2 the kind.
     */
    public TextComposable(String str, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                LobbyCardsKt.Title(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.text);
                return Unit.INSTANCE;
            default:
                TriviaTimeCardsKt.TimeCardLabel(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.text);
                return Unit.INSTANCE;
        }
    }
}
