/*
 * Shows a string as Compose content, with the behaviour chosen by the constructor used. The
 * one-argument constructor sets variant 1, which draws the text in the theme's regular body style
 * and secondary text colour through JavaComposeBridge.text. The two-argument constructor sets
 * variant 0, which hands the text to CopilotMessageComponentsKt.TypingLabel.
 */
package copilot.views.components;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import arch.compose.JavaComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final int variant;
    public final String text;

    public LabelContent(String str) {
        this.variant = 1;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // RecomposeScopeImplKt.updateChangedFlags(1) forces recomposition of the typing label.
                CopilotMessageComponentsKt.TypingLabel((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), this.text);
                break;
            default:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Only bits 0 and 1 of the second argument are checked: 2 there with bit 0 clear
                // lets the composer skip, and skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextStyle style = com.raltefen.kds.KdsTheme.typography(composer).body.regular;
                    long color = com.raltefen.kds.KdsTheme.colors(composer).getText().secondary.getValue();
                    androidx.compose.ui.text.style.TextAlign textAlign = JavaComposeBridge.textAlign(3);
                    JavaComposeBridge.text(this.text, null, color, null, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 1, 0, null,
                            style, composer, 0, 24576, 113658);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * variantMarker is never read; the extra int only separates this overload from the
     * one-argument constructor.
     */
    public LabelContent(String str, int variantMarker) {
        this.variant = 0;
        this.text = str;
    }
}
