/*
 * Re-runs an annotated text element: it keeps the modifier, text, color, line limit, style, font
 * size, alignment and spacing of one call and passes them to TextComposables.AnnotatedText with
 * the composer given to invoke.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnnotatedTextContent implements Function2 {
    public final Modifier modifier;
    public final AnnotatedString text;
    public final long color;
    public final int maxLines;
    public final androidx.compose.ui.text.TextStyle style;
    public final long fontSize;
    public final int textAlign;
    public final androidx.compose.ui.unit.TextUnit spacing;

    public AnnotatedTextContent(Modifier modifier, AnnotatedString annotatedString, long color, int maxLines, androidx.compose.ui.text.TextStyle style, long fontSize, int textAlign, androidx.compose.ui.unit.TextUnit spacing, int i) {
        this.modifier = modifier;
        this.text = annotatedString;
        this.color = color;
        this.maxLines = maxLines;
        this.style = style;
        this.fontSize = fontSize;
        this.textAlign = textAlign;
        this.spacing = spacing;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The integer argument is only type-checked. The flags sent on come from a fixed constant
        // through updateChangedFlags, and the default mask is always 0, so each invocation passes
        // the same masks whatever the caller supplied.
        TextComposables.AnnotatedText(this.modifier, this.text, this.color, this.maxLines, this.style, this.fontSize, this.textAlign, this.spacing, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(14352385), 0);
        return Unit.INSTANCE;
    }
}
