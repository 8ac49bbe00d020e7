/*
 * Restart callback for three composables that each take only a modifier: kind 0 calls the category
 * header placeholder, kind 1 the countdown timer view, and any other kind the prize header. Each
 * gets the captured modifier and the changed flags with bit 0 set.
 */
package com.selrinix.casino.ui.composables.lobby;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.ui.composables.CountdownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tournaments.shared.presentation.components.prizes.PrizeHeaders;

public final class LobbyPrizesLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final int changed;

    public LobbyPrizesLambda(Modifier modifier,
                             int changed,
                             int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // These targets take the flags first, then the Composer, then the modifier, unlike
                // the usual Composer-before-flags order.
                CategoryHeaderComposables.CategoryHeaderPlaceholder(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier);
                return Unit.INSTANCE;
            case 1:
                CountdownTimer.CountdownTimerView(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier);
                return Unit.INSTANCE;
            default:
                PrizeHeaders.PrizeHeader(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier);
                return Unit.INSTANCE;
        }
    }
}
