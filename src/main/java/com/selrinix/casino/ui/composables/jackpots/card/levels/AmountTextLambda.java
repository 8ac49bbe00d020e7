/*
 * Renders one text string as a composable. When invoked with a Composer and a changed mask, it
 * draws the text using a copy of the stored style built with the stored font size, or it skips the
 * whole group when the composer allows it.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import arch.compose.JavaComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmountTextLambda implements Function2 {
    public final TextStyle textStyle;
    public final long fontSize;
    public final String text;

    public AmountTextLambda(long fontSize, TextStyle textStyle, String text) {
        this.textStyle = textStyle;
        this.fontSize = fontSize;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // (flags & 3) != 2 tells shouldExecute whether parameters may have changed. When it
        // returns false, nothing is drawn and the group is skipped in the else branch.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // fontSize is handed to the copy along with the stored style, and the text call below
            // draws with that copy rather than with textStyle itself.
            TextStyle style = JavaComposeBridge.textStyleCopy(textStyle, 0L, fontSize, null, null, null, null, 0, 0L, null, null, 16777213);
            JavaComposeBridge.text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style,
                    composer, 0, 24576, 114686);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
