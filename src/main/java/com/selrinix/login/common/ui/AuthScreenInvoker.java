/*
 * Wraps a modifier, a click callback and changed flags so a composable can be called again later
 * as a (Composer, Integer) function. The kind chosen at construction picks which composable invoke
 * calls; every branch passes the same three captured values, with bit 0 of the flags set so the
 * rerun executes instead of skipping.
 */
package com.selrinix.login.common.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.composables.skeletons.OfferCardSkeleton;

import gr.valdelor.sportsbook.betslip.ui.content.LiveScoresContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AuthScreenInvoker implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function0 onSignUpClick;
    public final int changedFlags;

    /**
     * Fixes kind at 1, so invoke always reaches OfferCardSkeleton.OfferCard.
     */
    public AuthScreenInvoker(Modifier modifier, Function0 onSignUpClick, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.onSignUpClick = onSignUpClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Kind 0 is what RegisterLink registers for its own restart, 1 comes from the
        // three-argument constructor, and every other value reaches LiveScoresContent; the
        // incoming changed value is only cast and null-checked, never read.
        switch (i) {
            case 0:
                LoginFormComponents.RegisterLink(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.onSignUpClick);
                return Unit.INSTANCE;
            case 1:
                OfferCardSkeleton.OfferCard(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.onSignUpClick);
                return Unit.INSTANCE;
            default:
                LiveScoresContentKt.LiveScoresContent(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.onSignUpClick);
                return Unit.INSTANCE;
        }
    }

    public AuthScreenInvoker(Function0 onSignUpClick, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.onSignUpClick = onSignUpClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
