/*
 * Restart lambda for two unrelated composables that share two Object slots, a boolean and a
 * modifier. Each constructor fixes the variant and what the slots hold. Variant 0 keeps title and
 * subtitle strings for the star player header. Variant 1 keeps a rewards offer error and a retry
 * callback for the error view. invoke casts the slots back by variant, so a slot's type must match
 * the constructor that filled it.
 */
package com.selrinix.sportsbook.starplayers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.models.rewards.domain.error.RewardsOfferError;

import ralmeTec.ui.composables.DashboardComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StarPlayersOfferContent implements Function2 {
    // Selects which composable this shared lambda restarts.
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Modifier modifier;

    /**
     * Header form, variant 0: first holds the title and second holds the subtitle; the leading int
     * is not stored.
     */
    public StarPlayersOfferContent(int i, Modifier modifier, String title, String subtitle, boolean flag) {
        variant = 0;
        first = title;
        second = subtitle;
        this.flag = flag;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    String title = (String) first;
                    String subtitle = (String) second;
                    Composer composer = (Composer) o;
                    StarPlayerHeaderKt.StarPlayerHeader(RecomposeScopeImplKt.updateChangedFlags(3073), composer, modifier, title, subtitle, flag);
                    return Unit.INSTANCE;
                }
            default:
                {
                    RewardsOfferError state = (RewardsOfferError) first;
                    Function1 onRetry = (Function1) second;
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    DashboardComposablesKt.RewardsOfferErrorView(state, flag, modifier, onRetry, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Error form, variant 1: flag holds showShimmerOnError and second holds the retry callback.
     */
    public StarPlayersOfferContent(RewardsOfferError state, boolean showShimmerOnError, Modifier modifier, Function1 onRetry, int i) {
        variant = 1;
        first = state;
        flag = showShimmerOnError;
        this.modifier = modifier;
        second = onRetry;
    }
}
