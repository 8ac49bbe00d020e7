/*
 * Composable body that draws annotated text using the captured style with its font size replaced
 * by the captured size. The style copy is rebuilt each time the body runs. When the incoming flags
 * allow skipping, nothing is rebuilt and the earlier output stays.
 */
package com.selrinix.casino.ui.composables.jackpots.utilities;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import arch.compose.JavaComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class StyledTextLambda implements Function2 {
    public final TextStyle textStyle;
    public final long fontSize;
    public final AnnotatedString text;
    public final boolean softWrap;

    public StyledTextLambda(TextStyle textStyle, long fontSize, AnnotatedString text, boolean softWrap) {
        this.textStyle = textStyle;
        this.fontSize = fontSize;
        this.text = text;
        this.softWrap = softWrap;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Low two bits equal to 2 mean the inputs are unchanged; bit 0 forces execution even then.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            long unit = JavaComposeBridge.textUnitUnspecified();
            // Copy of the base style with the given font size
            TextStyle style = JavaComposeBridge.textStyleCopy(this.textStyle, 0L, this.fontSize, null, null, null, null, 0L, null, null, null, 0, unit, null, null, 0, 16646141);
            JavaComposeBridge.basicText(this.text, null, style, null, 1, this.softWrap, 1, 0, null, composer, 24576, 1930);
        } else {
            // Skipping must still close the group, and the composer keeps the text emitted last
            // time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
