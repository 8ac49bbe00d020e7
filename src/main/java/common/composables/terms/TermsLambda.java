/*
 * Supplies three composable text bodies chosen by `kind`, all based on the stored text. Kind 0
 * renders the text as HTML in subtle gray, padded on the start, end and bottom by the theme text
 * padding. Kind 1 and any other kind show a hint only when the text is empty, each using its own
 * string resource and style. A non-empty text emits nothing in those two kinds. Every branch first
 * checks the changed flags and skips to the group end when nothing needs redrawing.
 */
package common.composables.terms;

import androidx.compose.foundation.layout.PaddingKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import arch.compose_theme.TextStyles;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.utils.ThemeTokens;

import common.composables.texts.HtmlTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.UtilityHelpers;

public final class TermsLambda implements Function2 {
    /**
     * 0 selects the HTML terms text, 1 the chat-input hint, and any other value the input
     * placeholder.
     */
    public final int kind;
    public final String text;

    /**
     * Note the argument order: text comes first, kind second.
     */
    public TermsLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    long textColor = KdsTheme.getColorScheme(composer).getText().getGray().getSubtle();
                    float startPadding = KdsTheme.getSemanticsLocal(composer).textPadding;
                    float endPadding = KdsTheme.getSemanticsLocal(composer).textPadding;
                    float bottomPadding = KdsTheme.getSemanticsLocal(composer).textPadding;
                    // Top padding is zero, so only start, end and bottom use the theme text
                    // padding.
                    Modifier modifier = arch.compose.JavaComposeBridge.padding(Modifier.Companion, startPadding, 0.0F, endPadding, bottomPadding);
                    HtmlTextKt.HtmlText(this.text, R.attr.textGraySubtle, R.style.semTypographySmallTextRegular, modifier, 0, 0, 8388611, JavaComposeBridge.color(textColor), 0, "offer_footer_terms_html_text", composer, 806879232, 304);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // For an empty string, the hint from the chat-input string resource is drawn.
                    // Any other text produces no output in this branch.
                    if (this.text.length() == 0) {
                        // The two branches start replace groups with distinct keys. When the text
                        // switches between empty and non-empty, Compose inserts or removes the
                        // hint as a whole group.
                        composer.startReplaceGroup(-1629719457);
                        // The hint color is the subtle gray from the theme-token composition
                        // local. It is applied by copying the hintText style with that color.
                        long textColor = ((ThemeTokens) UtilityHelpers.rememberProvided(composer, 2023513938,
                                "CC(<get-current>):CompositionLocal.kt#9igjgp", KdsTheme.LocalThemeTokens, composer)).getText().getGray().getSubtle();
                        JavaComposeBridge.text(StringResources_androidKt.stringResource(R.string.copilot___chat_input_hint, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                JavaComposeBridge.textStyleCopy(TextStyles.hintText, textColor, 0L, null, null, null, null, 0, 0L, null, null, 16777214),
                                composer, 0, 0, 131070);
                    } else {
                        composer.startReplaceGroup(-1638210853);
                    }
                    // This closes whichever replace group was opened above, so each branch must
                    // open exactly one.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same empty-text rule as kind 1, but this uses the copilot placeholder string
                    // and the theme's input placeholder style unchanged.
                    if (this.text.length() == 0) {
                        composer.startReplaceGroup(-1228295879);
                        JavaComposeBridge.text(StringResources_androidKt.stringResource(R.string.bet_copilot___input_placeholder, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                KdsTheme.getSemanticsLocalB(composer).input.placeholder, composer, 0, 0, 131070);
                    } else {
                        composer.startReplaceGroup(-1240486412);
                    }
                    // This closes the group opened by either branch, keeping group starts and ends
                    // balanced.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
