/*
 * Replays DensityText.showDensityText with a stored title, modifier, style and two colors, passing
 * updateChangedFlags(1) as the changed mask.
 */
package com.selrinix.sportsbook.event;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventTitleLambda implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final long color;
    public final long backgroundColor;

    /**
     * defaultFlags is accepted but not stored, so the replay has no default mask to forward.
     */
    public EventTitleLambda(String title, Modifier modifier, TextStyle textStyle, long color, long backgroundColor, int defaultFlags) {
        this.title = title;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = color;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        String str = this.title;
        Modifier modifier = this.modifier;
        TextStyle textStyle = this.textStyle;
        long j = this.color;
        // backgroundColor is read straight from its field, and this call has no separate defaults
        // argument.
        DensityText.showDensityText(str, modifier, textStyle, j, backgroundColor, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
