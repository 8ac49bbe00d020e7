/*
 * Captures a button label's text, colors, icon size, dimensions and icon content, and on invoke
 * passes them with the current composer to KdsButtonSurfaceKt.buttonLabel, so the label can be
 * drawn again later through a two-argument composable callback.
 */
package com.raltefen.kds.components.buttonComponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.raltefen.kds.ui.models.KdsIconSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonLabelRenderer implements Function2 {
    public final String label;
    public final long textColor;
    public final long iconColor;
    public final KdsIconSize iconSize;
    public final KdsButtonDimensions dimensions;
    public final Function2 icon;

    public ButtonLabelRenderer(String label, long textColor, long iconColor, KdsIconSize iconSize, KdsButtonDimensions dimensions, Function2 icon, int changed) {
        this.label = label;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.iconSize = iconSize;
        this.dimensions = dimensions;
        this.icon = icon;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags passed on are built from 1 alone, and the incoming changedArg is only cast,
        // not used.
        KdsButtonSurfaceKt.buttonLabel(this.label, this.textColor, this.iconColor, this.iconSize, this.dimensions, this.icon, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
