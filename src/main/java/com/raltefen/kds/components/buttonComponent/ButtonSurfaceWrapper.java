/*
 * Makes a call to KdsButtonSurfaceKt.KdsButton again with the arguments captured at construction
 * when Compose invokes it with a composer. Unlike ButtonSurfaceRenderer, it targets the
 * surface-level KdsButton, carries a fullWidth flag and has no defaults mask.
 */
package com.raltefen.kds.components.buttonComponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.ui.models.KdsButtonUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonSurfaceWrapper implements Function2 {
    public final KdsButtonUiModel model;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean loading;
    public final Function2 content;
    public final boolean fullWidth;
    public final int changed;

    public ButtonSurfaceWrapper(KdsButtonUiModel model, Function0 onClick, Modifier modifier, boolean enabled, boolean loading, Function2 content, boolean fullWidth, int changed) {
        this.model = model;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.content = content;
        this.fullWidth = fullWidth;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Every parameter is forwarded by position, with fullWidth placed just before the
        // composer. Only the change flags are recomputed, by setting the lowest bit of the stored
        // value and passing it through updateChangedFlags.
        KdsButtonSurfaceKt.KdsButton(this.model, this.onClick, this.modifier, this.enabled, this.loading, this.content, this.fullWidth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
