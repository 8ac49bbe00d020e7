/*
 * Runs one of four composables again; each takes only a modifier plus the composer and mask, and
 * field picks which one. The first constructor takes field as its third parameter. The second
 * takes mask and modifier in the opposite order and sets field to 0 whatever its int parameter is.
 * invoke takes the Composer from its first argument and never reads the second.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.gameplay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.betcopilot.ui.components.TermsComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import braleria.c3;
import braleria.m2;

public final class GameplayBannerLambda implements Function2 {
    public final int changedFlags;
    // Selects which composable is re-invoked.
    public final int field;
    public final Modifier modifier;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int field = this.field;
        Composer composer = (Composer) obj;
        switch (field) {
            case 0:
                // Case 0 passes the stored mask unchanged and adds updateChangedFlags(1) as a
                // separate last argument, instead of ORing 1 into the mask.
                BetanoJackpotsGamePlayPoolsCardKt.DecorationIcon(this.modifier, composer, this.changedFlags, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                // Cases 1, 2 and 3 all use the argument order mask, composer, modifier. The mask
                // gets bit 0 set, so 4 becomes 5.
                TermsComponents.TermsLoadingPlaceholder(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier);
                return Unit.INSTANCE;
            case 2:
                m2.a(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier);
                return Unit.INSTANCE;
            default:
                c3.a(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes modifier, mask, then the case number; values other than 0, 1 and 2 reach the last
     * branch.
     */
    public GameplayBannerLambda(Modifier modifier, int composeChangedMask1, int i) {
        this.field = i;
        this.modifier = modifier;
        this.changedFlags = composeChangedMask1;
    }

    /**
     * The int parameter is not stored, so this constructor always selects case 0.
     */
    public GameplayBannerLambda(int composeChangedMask1, Modifier modifier, int i) {
        this.field = 0;
        this.changedFlags = composeChangedMask1;
        this.modifier = modifier;
    }
}
