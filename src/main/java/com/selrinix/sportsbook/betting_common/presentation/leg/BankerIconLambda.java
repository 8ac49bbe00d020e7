/*
 * Restart callback for BankerIcon.BankerIconContent: it keeps the modifier, the banker flag and
 * both masks from one call, and reruns that call when Compose restarts the scope.
 */
package com.selrinix.sportsbook.betting_common.presentation.leg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BankerIconLambda implements Function2 {
    public final Modifier modifier;
    public final boolean banker;
    public final int changedFlags;
    public final int defaultFlags;

    public BankerIconLambda(int changedFlags, int defaultFlags, Modifier modifier, boolean banker) {
        this.modifier = modifier;
        this.banker = banker;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Adding the force bit makes the rerun draw the badge even when modifier and banker
        // compare as unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BankerIcon.BankerIconContent(changed, this.defaultFlags, composer, this.modifier, this.banker);
        return Unit.INSTANCE;
    }
}
