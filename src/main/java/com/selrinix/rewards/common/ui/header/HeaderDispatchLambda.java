/*
 * Restart callback shared by two composables, chosen by the constructor that built it. The
 * constructor taking two SkeletonSlots sets kind 0 and redraws
 * HeaderWithExtraContentKt.TitledHeader, while the one taking an Integer and two Strings sets kind
 * 1 and redraws MyBetsBody.BonusContent. The fields first and second are untyped and are cast back
 * per kind in invoke.
 */
package com.selrinix.rewards.common.ui.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.myBets.ui.body.MyBetsBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderDispatchLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final String text;
    public final Object second;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Sets kind 1, so first must be an Integer and second a String for the BonusContent casts in
     * invoke.
     */
    public HeaderDispatchLambda(int changedFlags, int defaultFlags, Modifier modifier, Integer first, String text, String second, boolean enabled) {
        this.kind = 1;
        this.first = first;
        this.text = text;
        this.second = second;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                HeaderWithExtraContentKt.TitledHeader(this.text, this.modifier, this.enabled, (SkeletonSlots) this.first, (SkeletonSlots) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // BonusContent takes the flag words and the Composer before its data arguments,
                // unlike TitledHeader. The lowest bit of changedFlags is still set first, as in
                // the other branch.
                MyBetsBody.BonusContent(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags, composer2, this.modifier, (Integer) this.first, this.text, (String) this.second, this.enabled);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 0, so both slot arguments must be SkeletonSlots, because invoke casts first and
     * second back to that type.
     */
    public HeaderDispatchLambda(String text, Modifier modifier, boolean enabled, SkeletonSlots first, SkeletonSlots second, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
