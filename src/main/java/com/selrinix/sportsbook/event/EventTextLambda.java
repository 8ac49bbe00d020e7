/*
 * Draws a centred text label on a rounded, colored background sized from the theme. The label's
 * text, colors and style are stored at construction, and the corner radius and padding are read
 * from KdsTheme at composition time. Unlike the replay wrappers, invoke reads the changed Integer
 * and may skip its body.
 */
package com.selrinix.sportsbook.event;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventTextLambda implements Function2 {
    public final Modifier modifier;
    public final long backgroundColor;
    public final String text;
    public final long textColor;
    public final TextStyle textStyle;

    public EventTextLambda(Modifier modifier, long backgroundColor, String text, long textColor, TextStyle textStyle) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.text = text;
        this.textColor = textColor;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed mask decides whether the body runs.
        int intValue = ((Integer) changedArg).intValue();
        // (intValue & 3) != 2 is false only when the two low bits are exactly 2, as with 2 or 6.
        // Otherwise the composer is told parameters changed.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            float verticalPadding = KdsTheme.getTextSemantics(composer).getVerticalPadding();
            // Theme lookups need the composer, so they happen here rather than in the constructor.
            Modifier modifier = JavaComposeBridge.size(this.modifier, 9, verticalPadding);
            RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).getCornerRadius());
            // The background is clipped to the shape, so the stored color only fills the rounded
            // area.
            Modifier background = JavaComposeBridge.background(modifier, this.backgroundColor, shape);
            // wrapContentSize centres the content inside the sized, painted area.
            Modifier centered = SizeKt.wrapContentSize(background, Alignment.Companion.getCenter(), false);
            TextAlign textAlign = JavaComposeBridge.textAlign(3);
            // Only the stored text, text color, style and the computed modifier and alignment vary
            // here; the other arguments are constants.
            JavaComposeBridge.text(this.text, centered, this.textColor, null, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 1, 0, null, this.textStyle, composer, 0, 24576, 113656);
        } else {
            // Skipping leaves the previously emitted content in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
