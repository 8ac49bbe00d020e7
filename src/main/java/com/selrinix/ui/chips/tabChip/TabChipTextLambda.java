/*
 * Replays TabChipKt.TabChipLabel with the captured label and selected flag each time it is
 * invoked. It uses the Composer it receives and a flag word built by passing 1 to
 * updateChangedFlags.
 */
package com.selrinix.ui.chips.tabChip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabChipTextLambda implements Function2 {
    public final String $label;
    public final boolean $selected;

    public TabChipTextLambda(int changed, String label, boolean selected) {
        this.$label = label;
        this.$selected = selected;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        TabChipKt.TabChipLabel(this.$label, this.$selected, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
