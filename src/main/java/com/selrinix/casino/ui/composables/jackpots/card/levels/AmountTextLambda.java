package com.selrinix.casino.ui.composables.jackpots.card.levels;

import androidx.compose.material3.ad;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.d1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content callback that shows the text on one line in the given style with only the font size
 * replaced.
 */
public final class AmountTextLambda implements Function2 {
    public final d1 textStyle;
    public final long fontSize;
    public final String text;

    public AmountTextLambda(long fontSize, d1 textStyle, String text) {
        this.textStyle = textStyle;
        this.fontSize = fontSize;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        if (composer.G(flags & 1, (flags & 3) != 2)) {
            // The mask 16777213 marks the supplied font size as the one argument that replaces the
            // style's value.
            d1 style = d1.b(textStyle, 0L, fontSize, null, null, null, null, 0L, null, null, null, 0, 0L, null, null,
                    0, 16777213);
            ad.c(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style,
                    composer, 0, 24576, 114686);
        } else {
            composer.n();
        }
        return Unit.INSTANCE;
    }
}
