/*
 * Replays a GamePlayBanner call with the same captured values as GamePlayPanelAltLambda plus a
 * second int that is forwarded after the flags.
 */
package com.selrinix.casino.ui.composables.gamePlayPage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GamePlayPanelLambda implements Function2 {
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ String title;
    public final /* synthetic */ String subtitle;

    public final /* synthetic */ Function0 onPrimaryClick;
    public final /* synthetic */ Function0 onSecondaryClick;
    public final /* synthetic */ String label;
    public final /* synthetic */ Function1 onSelect;
    public final /* synthetic */ String description;

    /**
     * changed and changed2 arrive last; changed becomes the flags and changed2 is passed through
     * as the callee's final argument.
     */
    public /* synthetic */ GamePlayPanelLambda(String title, Modifier modifier, String subtitle, String label, Function0 onPrimaryClick,
            String description, Function0 onSecondaryClick, Function1 onSelect, int changed, int changed2) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.label = label;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.description = description;
        this.onSelect = onSelect;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public final /* synthetic */ int changed;
    /**
     * Forwarded untouched on every invoke; unlike changed, it never gets bit 0 set.
     */
    public final /* synthetic */ int changed2;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Flags are recomputed on each invoke from the same captured changed, so repeated replays
        // pass identical values.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Argument order mirrors the constructor, with the composer and the two ints appended.
        GamePlayBannerKt.GamePlayBanner(this.title, this.modifier, this.subtitle, this.label, this.onPrimaryClick, this.description, this.onSecondaryClick, this.onSelect, composer, changedFlags, this.changed2);
        return Unit.INSTANCE;
    }
}
