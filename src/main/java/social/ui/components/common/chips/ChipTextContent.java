/*
 * Composable text content with two fixed looks, chosen by the variant given at construction.
 * invoke reads the Composer and change mask and skips when nothing forces a redraw; otherwise it
 * draws the stored string with a theme style and color.
 */
package social.ui.components.common.chips;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import arch.compose.JavaComposeBridge;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipTextContent implements Function2 {
    // Selects which of the two text layouts is drawn
    public final int $variant;
    public final String $text;

    public ChipTextContent(String str, int i) {
        this.$variant = i;
        this.$text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects the first look, which uses the primary emphasis color and the main text
        // style. Every other value, negatives included, falls to the second look with the tertiary
        // emphasis color and the secondary style.
        switch (this.$variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // (changed & 3) != 2 is true when bit 0 forces a run or the slot is not
                    // reported unchanged. When it equals 2 and the composer can skip, the text
                    // drawn before is kept.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        TextStyle textStyle = KdsTheme.getSemanticsLocalB(composer).textHolder.textStyle;
                        long color = KdsTheme.getColorScheme(composer).getText().emphasis.primary;
                        JavaComposeBridge.text(this.$text, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                                null, textStyle, composer, 0, 24576, 114682);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        TextStyle textStyle = KdsTheme.getSemanticsLocalB(composer).secondaryHolder.secondaryStyle;
                        long color = KdsTheme.getColorScheme(composer).getText().emphasis.tertiary;
                        JavaComposeBridge.text(this.$text, Modifier.Companion, color, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, textStyle, composer, 48, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
