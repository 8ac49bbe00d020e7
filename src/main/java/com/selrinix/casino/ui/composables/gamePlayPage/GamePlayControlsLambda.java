/*
 * Replays a call to BonusAbuseErrorCompact with a modifier, three strings, two click actions and a
 * string callback captured at construction, adding the composer given to invoke and flags derived
 * from the captured mask.
 */
package com.selrinix.casino.ui.composables.gamePlayPage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GamePlayControlsLambda implements Function2 {
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ String title;
    public final /* synthetic */ String subtitle;

    public final /* synthetic */ Function0 onPrimaryClick;
    public final /* synthetic */ Function0 onSecondaryClick;
    public final /* synthetic */ String label;
    public final /* synthetic */ Function1 onSelect;

    /**
     * Arguments arrive in the callee's own order, minus the composer, so invoke forwards them
     * positionally after the flags and composer.
     */
    public /* synthetic */ GamePlayControlsLambda(int changed, Modifier modifier, String title, String subtitle, String label,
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

    /**
     * Declared after the constructor yet assigned in it; declaration order does not affect when it
     * is set.
     */
    public final /* synthetic */ int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 0 is set on a copy of the captured mask, so the field keeps its original value
        // across replays.
        GameLaunchErrorComposables.BonusAbuseErrorCompact(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.title, this.subtitle, this.label, this.onPrimaryClick, this.onSecondaryClick, this.onSelect);
        return Unit.INSTANCE;
    }
}
