/*
 * Captures the full argument list of a SwitchComponents.SwitchRow call and replays it when the
 * Compose runtime invokes it with a Composer, returning Unit. Unlike SwitchLabelLambda, it keeps
 * no changed bits of its own: the constructor's trailing int is dropped, and invoke always derives
 * the flags from the constant 7. Fields are final, so a change to any switch setting needs a new
 * instance.
 */
package com.selrinix.sportsbook.switches;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchRowLambda implements Function2 {

    public final Modifier modifier;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final String title;
    public final String subtitle;
    public final long activeColor;
    public final long inactiveColor;
    public final long trackColor;
    public final long thumbColor;
    public final float thumbSize;
    public final long borderColor;
    public final long shadowColor;
    public final TextStyle textStyle;
    public final int maxLines;
    public final RoundedCornerShape shape;


    /**
     * Copies each argument into the field of the same name, in the same order; the trailing
     * changed parameter has no field.
     */
    public SwitchRowLambda(Modifier modifier, boolean checked, Function1 onCheckedChange, String title, String subtitle, long activeColor, long inactiveColor, long trackColor, long thumbColor, float thumbSize, long borderColor, long shadowColor, TextStyle textStyle, int maxLines, RoundedCornerShape shape, int changed) {
        this.modifier = modifier;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.title = title;
        this.subtitle = subtitle;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.trackColor = trackColor;
        this.thumbColor = thumbColor;
        this.thumbSize = thumbSize;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.shape = shape;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The caller's changed int is read and discarded; 7 sets the three lowest bits, and
        // updateChangedFlags turns that into the flags SwitchRow receives along with every stored
        // field, in constructor order.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        SwitchComponents.SwitchRow(this.modifier, this.checked, this.onCheckedChange, this.title, this.subtitle, this.activeColor, this.inactiveColor, this.trackColor, this.thumbColor, this.thumbSize, this.borderColor, this.shadowColor, this.textStyle, this.maxLines, this.shape, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
