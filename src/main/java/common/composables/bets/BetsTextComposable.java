/*
 * Renders one text string through one of five composables chosen by flags: 0 shows odds text, 1 an
 * avatar initial, 2 text in the theme's primary body style, 3 search bar text, and any other value
 * HTML text with theme padding. Branch 2 and the default branch read the incoming changed bits and
 * can skip drawing; the other branches always delegate.
 */
package common.composables.bets;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import arch.compose.JavaComposeBridge;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import copilot.views.components.CopilotMessageComponentsKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import common.composables.texts.HtmlTextKt;

import social.ui.components.search.SearchBarKt;

public final class BetsTextComposable implements Function2 {
    public final int flags;
    public final String text;

    /**
     * Both constructors end up with the same state, because the three-argument one discards its
     * middle value.
     */
    public BetsTextComposable(String text, int flags) {
        this.flags = flags;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int flags = this.flags;
        Composer composer = (Composer) composerObject;
        switch (flags) {
            case 0:
                ((Integer) changedObject).intValue();
                // Branches 0, 1 and 3 ignore the incoming value and always pass RecomposeScopeImplKt.updateChangedFlags(1).
                BetStatusLabels.INSTANCE.OddsTextBare(text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedObject).intValue();
                CopilotMessageComponentsKtKt.AvatarInitial(composer, RecomposeScopeImplKt.updateChangedFlags(1), text);
                return Unit.INSTANCE;
            case 2: {
                int changed = (Integer) changedObject;
                // (changed & 3) != 2 and the low bit decide whether the body runs; for example,
                // changed 2 passes (false, 0), so the composer may skip to the group end, while
                // changed 3 passes (true, 1) and the text is drawn.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextStyle textStyle = KdsTheme.getTextSemantics(composer).bodyStyles.primary;
                    // Only the text and the theme's primary body style come from this code, and
                    // the other positional values are passed as written.
                    JavaComposeBridge.text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 3, false, 1, 0, null, textStyle, composer, 0, 24960, 110590);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3:
                ((Integer) changedObject).intValue();
                SearchBarKt.SearchBarText(text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default: {
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The same theme spacing value is read three times for start, end and bottom
                    // padding, and top padding is zero.
                    float start = KdsTheme.getSemanticsLocal(composer).spacing;
                    float end = KdsTheme.getSemanticsLocal(composer).spacing;
                    float bottom = KdsTheme.getSemanticsLocal(composer).spacing;
                    Modifier modifier = arch.compose.JavaComposeBridge.padding(Modifier.Companion, start, 0.0F, end, bottom);
                    int style = R.style.semTypographySmallTextRegular;
                    // The HTML text uses the small regular typography style and the subtle gray
                    // text color attribute, with the padded modifier built above.
                    HtmlTextKt.HtmlText(this.text, R.attr.textGraySubtle, style, modifier, 0, 0, 8388611, null, 0, null, composer, 1572864, 944);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The middle argument is ignored, so this builds the same object as the two-argument
     * constructor.
     */
    public BetsTextComposable(String text, int ignored, int flags) {
        this.flags = flags;
        this.text = text;
    }
}
