/*
 * Stores the arguments of one PlayerJerseyKt.PlayerJersey call and replays it on invoke. Unlike
 * JerseyBadgeContent, it targets the PlayerJersey in PlayerJerseyKt, which takes a
 * DetailedInfoImage3D, a ContentScale, two paddings, a font size and a TextStyle.
 */
package com.selrinix.sportsbook.jersey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JerseyContent implements Function2 {
    public final DetailedInfoImage3D labelContent;
    public final Modifier modifier;
    /**
     * Named alignment but typed as a ContentScale, and passed back in the same argument position.
     */
    public final androidx.compose.ui.layout.ContentScale alignment;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float fontSize;
    public final TextStyle textStyle;
    public final int changed;
    public final int flags;

    public JerseyContent(DetailedInfoImage3D labelContent, Modifier modifier, androidx.compose.ui.layout.ContentScale alignment, float horizontalPadding, float verticalPadding, float fontSize, TextStyle textStyle, int changed, int flags) {
        this.labelContent = labelContent;
        this.modifier = modifier;
        this.alignment = alignment;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.fontSize = fontSize;
        this.textStyle = textStyle;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * changedArg is ignored. Bit 0 is or-ed into the saved changed word before updateChangedFlags,
     * and flags are passed back as captured.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        PlayerJerseyKt.PlayerJersey(this.labelContent, this.modifier, this.alignment, this.horizontalPadding, this.verticalPadding, this.fontSize, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
