/*
 * Holds every argument of a KdsButtonKtKt.KdsButton call: the model, click handler, modifier,
 * enabled and loading flags, content, and the change and default flags. When Compose invokes it
 * with a composer, it makes that call again, so the button can be recomposed later from the same
 * inputs.
 */
package com.raltefen.kds.components.buttonComponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.ui.models.KdsButtonUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonSurfaceRenderer implements Function2 {
    public final KdsButtonUiModel model;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean loading;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public ButtonSurfaceRenderer(KdsButtonUiModel model, Function0 onClick, Modifier modifier, boolean enabled, boolean loading, Function2 content, int changed, int defaults) {
        this.model = model;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored changed flags get their lowest bit set before updateChangedFlags, while the
        // incoming changedArg is only cast and dropped.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Defaults is passed unchanged, so parameters that were left at their defaults stay that
        // way when the call is made again.
        KdsButtonKtKt.KdsButton(this.model, this.onClick, this.modifier, this.enabled, this.loading, this.content, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
