/*
 * Compose content function that draws a click-and-enabled control chosen by kind, each with the
 * Composer from invoke's first argument: the favourite button for 0, a pin toggle for 1, and a
 * golden sub banner for any other value.
 */
package com.selrinix.casino.gameplay.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.myBets.ui.header.OpenBetCardHeaderKt;

import gr.valdelor.sportsbook.ui.composables.GoldenSubBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * General constructor: the kind is passed in, and the flags come first.
     */
    public ToggleLambda(int changedFlags, int kind, Modifier modifier, Function0 onClick, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Each branch ORs the lowest bit into the captured flags before
                // updateChangedFlags, then passes modifier, onClick and enabled in the same order.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                GamePlayTopBarKt.FavouriteButton(flags, composer, this.modifier, this.onClick, this.enabled);
                break;
            case 1:
                OpenBetCardHeaderKt.pinToggle(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) obj, this.modifier, this.onClick, this.enabled);
                break;
            default:
                GoldenSubBannerKt.GoldenSubBanner(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) obj, this.modifier, this.onClick, this.enabled);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind 2, so invoke always draws the golden sub banner; its argument order differs from
     * the general constructor.
     */
    public ToggleLambda(Function0 onClick, boolean enabled, Modifier modifier, int changedFlags) {
        this.kind = 2;
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
