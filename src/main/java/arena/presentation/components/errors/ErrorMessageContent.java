/*
 * Stores the full argument list of showErrorState, including the title, message, button text, two
 * callbacks and colours, so the error screen can be run again with a new Composer.
 */
package arena.presentation.components.errors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageContent implements Function2 {
    public final String $title;
    public final String $buttonText;
    public final int $cornerRadius;
    public final Modifier $modifier;
    public final Function0 $onRetry;
    public final Function0 $onDismiss;
    public final float $iconSize;
    public final String $message;
    public final Color $titleColor;
    public final Color $messageColor;
    public final int $$changed;
    /**
     * Goes to showErrorState unchanged, unlike $$changed, which is adjusted on each invoke.
     */
    public final int $$default;

    /**
     * The parameter order matches the order in which invoke forwards the values to showErrorState,
     * with the Composer and flags placed just before defaultFlags.
     */
    public ErrorMessageContent(String title, String buttonText, int cornerRadius, Modifier modifier, Function0 onRetry, Function0 onDismiss, float iconSize, String message, Color titleColor, Color messageColor, int changed, int defaultFlags) {
        this.$title = title;
        this.$buttonText = buttonText;
        this.$cornerRadius = cornerRadius;
        this.$modifier = modifier;
        this.$onRetry = onRetry;
        this.$onDismiss = onDismiss;
        this.$iconSize = iconSize;
        this.$message = message;
        this.$titleColor = titleColor;
        this.$messageColor = messageColor;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer, or a second that is not an Integer, throws
        // ClassCastException here.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is ORed in before updateChangedFlags, and the stored $$changed itself is
        // never modified, so repeated invocations compute the same value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ErrorComponents.showErrorState(this.$title, this.$buttonText, this.$cornerRadius, this.$modifier, this.$onRetry, this.$onDismiss, this.$iconSize, this.$message, this.$titleColor, this.$messageColor, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
