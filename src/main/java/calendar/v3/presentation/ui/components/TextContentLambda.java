/*
 * Captures one string and renders it when the runtime calls it with a Composer and changed flags.
 * The variant chooses one of three forms: an HTML text block, a wagering info section or a single
 * themed label. Variants 0 and 2 apply the skip rule to the flags, while variant 1 always forwards
 * to its composable with fixed flags.
 */
package calendar.v3.presentation.ui.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import arch.compose.JavaComposeBridge;

import casino.composables.common.evdeNex.BonusDetailsContent;
import com.raltefen.kds.KdsTheme;
import common.composables.texts.HtmlTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
    public final int variant;
    public final String text;

    /**
     * The two-argument form always builds variant 1.
     */
    public TextContentLambda(String text, int i) {
        this.variant = 1;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) flagsObject;
                // The body runs unless the low two flag bits equal 2 and skipping is allowed;
                // otherwise the earlier output is kept.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // 16 is passed for three of the four padding values; the second one is 0.
                    float padding = 16;
                    Modifier modifier = arch.compose.JavaComposeBridge.padding(Modifier.Companion, padding, 0.0F, padding, padding);
                    HtmlTextKt.HtmlText(this.text, com.betano.sportsbook.R.attr.textGraySubtle,
                            com.betano.sportsbook.R.style.semTypographySmallTextRegular, modifier, 0, 0, 0, null, 0,
                            null, composer, 3072, 1008);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                BonusDetailsContent.WageringInfo(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.text);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) flagsObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Style, colour and end spacing come from the current theme rather than fixed
                    // numbers, and are read on each run of the body.
                    TextStyle textStyle = KdsTheme.getSemanticsLocalB(composer).labels.regular;
                    long color = KdsTheme.getColorScheme(composer).getText().subtle.getValue();
                    float endPadding = KdsTheme.getSpacing(composer).getMedium();
                    Modifier modifier = arch.compose.JavaComposeBridge.padding(Modifier.Companion, 0.0F, 0.0F, endPadding, 0.0F);
                    JavaComposeBridge.text(this.text, modifier, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, textStyle, composer, 0, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Any variant other than 0 or 1 selects the themed label in the default branch.
     */
    public TextContentLambda(String text, int variant, byte tag) {
        this.variant = variant;
        this.text = text;
    }
}
