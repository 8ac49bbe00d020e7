/*
 * Replays one HeaderComposables.TitleComposable call each time invoke runs with a Composer. The
 * visibility flag, text, modifier, style, title color, enter and exit transitions and the two flag
 * words are all captured at construction and handed back.
 */
package com.selrinix.ui.header;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleContent implements Function2 {

    public final boolean isVisible;

    public final String text;

    public final Modifier modifier;

    public final TextStyle textStyle;

    /**
     * The color is held in the packed long form that Compose uses for its Color value class.
     */
    public final long titleColor;

    public final EnterTransition enterTransition;

    public final ExitTransition exitTransition;

    /**
     * This is the raw flag word from the captured call. It is normalised in invoke rather than
     * here, so the stored value stays exactly what the caller passed.
     */
    public final int changed;

    public final int defaults;

    public TitleContent(
            boolean isVisible,
            String text,
            Modifier modifier,
            TextStyle textStyle,
            long titleColor,
            EnterTransition enterTransition,
            ExitTransition exitTransition,
            int changed,
            int defaults) {
        this.isVisible = isVisible;
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.titleColor = titleColor;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The first changed word gets bit 1 before updateChangedFlags; the default mask is passed through
        // unchanged so that omitted parameters still take their defaults.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        HeaderComposables.TitleComposable(
                isVisible, text, modifier, textStyle, titleColor,
                enterTransition, exitTransition,
                composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
