/*
 * Replays a CompactGamePlayBanner call with a captured title, modifier, subtitle, label,
 * description, two actions and a string callback, adding the composer given to invoke and flags
 * derived from the captured mask.
 */
package com.selrinix.casino.ui.composables.gamePlayPage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GamePlayPanelAltLambda implements Function2 {
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ String title;
    public final /* synthetic */ String subtitle;

    public final /* synthetic */ Function0 onPrimaryClick;
    public final /* synthetic */ Function0 onSecondaryClick;
    public final /* synthetic */ String label;
    public final /* synthetic */ Function1 onSelect;
    public final /* synthetic */ String description;

    /**
     * Arguments come in the banner's own order, so invoke forwards them positionally; changed
     * comes last.
     */
    public /* synthetic */ GamePlayPanelAltLambda(String title, Modifier modifier, String subtitle, String label,
            Function0 onPrimaryClick, String description, Function0 onSecondaryClick, Function1 onSelect, int changed) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.label = label;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.description = description;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    public final /* synthetic */ int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast fails with ClassCastException if invoke gets anything but a Composer as its
        // first argument.
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Unlike GamePlayPanelLambda, only the flags follow the composer; no second int is
        // captured or passed.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GamePlayBannerKt.CompactGamePlayBanner(this.title, this.modifier, this.subtitle, this.label, this.onPrimaryClick, this.description, this.onSecondaryClick, this.onSelect, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
