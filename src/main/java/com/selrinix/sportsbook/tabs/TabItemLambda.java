/*
 * Keeps the label, the selection and enabled flags, the click callback, the SegmentedTabConfig and
 * the Modifier of one TabRowKt.Tab call, then replays that call when the Compose runtime invokes
 * it with a Composer. The constructor's changed int has no field, so each replay uses flags built
 * from the constant 1.
 */
package com.selrinix.sportsbook.tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabItemLambda implements Function2 {

    public final String label;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Passed to Tab in fifth position exactly as given.
     */
    public final SegmentedTabConfig interactionSource;
    public final Modifier modifier;

    public TabItemLambda(String label, boolean selected, boolean enabled, Function0 onClick, SegmentedTabConfig interactionSource, Modifier modifier, int changed) {
        this.label = label;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The caller's changed bits are discarded; only bit 0 feeds updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        TabRowKt.Tab(this.label, this.selected, this.enabled, this.onClick, this.interactionSource, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
