/*
 * Replays a call to BonusAbuseErrorWide, capturing the same seven values as GamePlayControlsLambda
 * and differing from it only in the target composable.
 */
package com.selrinix.casino.ui.composables.gamePlayPage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GamePlayHeaderLambda implements Function2 {
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ String title;
    public final /* synthetic */ String subtitle;

    public final /* synthetic */ Function0 onPrimaryClick;
    public final /* synthetic */ Function0 onSecondaryClick;
    public final /* synthetic */ String label;
    public final /* synthetic */ Function1 onSelect;

    /**
     * Parameters follow the callee's order apart from the composer, which invoke supplies, and the
     * flags, which it derives from changed.
     */
    public /* synthetic */ GamePlayHeaderLambda(int changed, Modifier modifier, String title, String subtitle, String label,
            Function0 onPrimaryClick, Function0 onSecondaryClick, Function1 onSelect) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.label = label;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    public final /* synthetic */ int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The incoming int is unboxed and dropped; a value that is not a Number throws
        // ClassCastException before the callee runs.
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Setting bit 0 on the captured mask before conversion means the callee gets the same
        // flags on every replay.
        GameLaunchErrorComposables.BonusAbuseErrorWide(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.title, this.subtitle, this.label, this.onPrimaryClick, this.onSecondaryClick, this.onSelect);
        return Unit.INSTANCE;
    }
}
