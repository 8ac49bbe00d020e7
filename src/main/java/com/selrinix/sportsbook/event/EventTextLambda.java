package com.selrinix.sportsbook.event;

import androidx.compose.foundation.layout.y2;
import androidx.compose.material3.ad;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.d1;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the text as a single line in a rounded, colored background, using the theme's vertical
 * padding and corner radius.
 */
public final class EventTextLambda implements Function2 {
    public final Modifier modifier;
    public final long backgroundColor;
    public final String text;
    public final long textColor;
    public final d1 textStyle;

    public EventTextLambda(Modifier modifier, long backgroundColor, String text, long textColor, d1 textStyle) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.text = text;
        this.textColor = textColor;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Skips drawing when the changed flags (bits 0 to 1) equal 2, meaning nothing has changed.
        if (composer.G(intValue & 1, (intValue & 3) != 2)) {
            float verticalPadding = KdsTheme.getTextSemantics(composer).verticalPadding;
            Modifier modifier = y2.q(this.modifier, 9, verticalPadding);
            androidx.compose.foundation.shape.g shape = androidx.compose.foundation.shape.h.b(KdsTheme.getComponentSemantics(composer).cornerRadius);
            Modifier background = androidx.compose.foundation.g.c(modifier, this.backgroundColor, shape);
            // The background is applied before the sizing call, so the color fills the padded
            // area.
            Modifier y = y2.y(background, null, 3);
            androidx.compose.ui.text.style.g textAlign = new androidx.compose.ui.text.style.g(3);
            // The 1 among these arguments limits the text to one line; the text style is passed
            // last.
            ad.c(this.text, y, this.textColor, null, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 1, 0, null, this.textStyle, composer, 0, 24576, 113656);
        } else {
            composer.n();
        }
        return Unit.INSTANCE;
    }
}
