/*
 * Captures a heading model, a modifier and the change and default flags. When Compose invokes it
 * with a composer, it calls HeadingComponentKt.HeadingComponent again with them, so the heading
 * can be recomposed from the same inputs.
 */
package com.raltefen.kds.components.headingComponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeadingRenderer implements Function2 {
    public final HeadingUiModel model;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public HeadingRenderer(HeadingUiModel model, Modifier modifier, int changed, int defaults) {
        this.model = model;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changedArg is ignored: the flags come from the stored changed value with
        // its lowest bit set, and defaults is passed as it is.
        HeadingComponentKt.HeadingComponent(this.model, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
