/*
 * Stores UserInfo's arguments and change bits so the composer can run UserInfo again; invoke calls
 * it with the stored values, bit 0 forced on, and the composer it receives.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameTileUserInfoLambda implements Function2 {
    public final /* synthetic */ int $activeUsers;
    public final /* synthetic */ int $totalUsers;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ int $$changed;

    /**
     * The constructor order (activeUsers, totalUsers, changed, modifier) differs from UserInfo's
     * (modifier, activeUsers, totalUsers), so care is needed not to swap the two int counts at
     * either call site.
     */
    public GameTileUserInfoLambda(int activeUsers, int totalUsers, int changed, Modifier modifier) {
        this.$activeUsers = activeUsers;
        this.$totalUsers = totalUsers;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        GameTileUserInfoKt.UserInfo(this.$modifier, this.$activeUsers, this.$totalUsers, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
