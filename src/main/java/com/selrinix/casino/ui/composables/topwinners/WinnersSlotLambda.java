/*
 * Renders one of four composables, chosen by variant, each called with the same recomputed flags,
 * the composer, a modifier and a click action. Variant 0 draws TopWinnerContentKt.ShareButton, 1
 * ClickableStatsItem, 2 PostSkeleton, and any other value PageSkeleton.
 */
package com.selrinix.casino.ui.composables.topwinners;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport.QuickStatsBasketballKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.ui.components.posts.PostSkeletons;

import prireNia.ui.composables.UnifiedOfferPageSkeleton;

public final class WinnersSlotLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final Modifier $modifier;
    public final Function0 $onClick;

    /**
     * changed is accepted but not stored; invoke always uses updateChangedFlags(1) instead.
     */
    public WinnersSlotLambda(Modifier modifier, Function0 function0, int changed, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // For example, variant 0 draws the share button with the stored modifier and onClick,
        // while variant 7 falls to the default branch and draws PageSkeleton.
        int variant = this.variant;
        Composer composer2 = (Composer) composer;
        switch (variant) {
            case 0:
                TopWinnerContentKt.ShareButton(RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.$modifier, this.$onClick);
                return Unit.INSTANCE;
            case 1:
                QuickStatsBasketballKt.ClickableStatsItem(RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.$modifier, this.$onClick);
                return Unit.INSTANCE;
            case 2:
                PostSkeletons.PostSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.$modifier, this.$onClick);
                return Unit.INSTANCE;
            default:
                UnifiedOfferPageSkeleton.PageSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.$modifier, this.$onClick);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets the same fields as the other constructor with the first two parameters swapped, so
     * callers can pass the click action first.
     */
    public WinnersSlotLambda(Function0 function0, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.$onClick = function0;
        this.$modifier = modifier;
    }
}
