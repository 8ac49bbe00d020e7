/*
 * Restart lambda for TextComposables.PlainText. It captures the modifier, text, color, max lines,
 * text style, letter spacing, overflow and two flag words, and each invocation calls PlainText
 * again with them and the given composer.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextLambda implements Function2 {
    public final Modifier $modifier;
    public final int $overflow;
    public final long $textColor;
    public final String $text;
    public final androidx.compose.ui.text.TextStyle $textStyle;
    public final int $changedFlags;
    public final int $changedFlags2;
    public final int $maxLines;
    public final long $letterSpacing;

    /**
     * Color and letter spacing are both longs, so swapping them still compiles. Keep text color
     * third and letter spacing sixth.
     */
    public StyledTextLambda(Modifier modifier, String text, long textColor, int maxLines, androidx.compose.ui.text.TextStyle textStyle, long letterSpacing, int overflow, int changedFlags, int changedFlags2) {
        this.$modifier = modifier;
        this.$text = text;
        this.$textColor = textColor;
        this.$maxLines = maxLines;
        this.$textStyle = textStyle;
        this.$letterSpacing = letterSpacing;
        this.$overflow = overflow;
        this.$changedFlags = changedFlags;
        this.$changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set only on the first flags word to force the re-run, for example 6 becomes 7.
        // The second word is passed as captured.
        TextComposables.PlainText(this.$modifier, this.$text, this.$textColor, this.$maxLines, this.$textStyle, this.$letterSpacing, this.$overflow, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1), this.$changedFlags2);
        return Unit.INSTANCE;
    }
}
