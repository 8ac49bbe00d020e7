/*
 * Function2 with three behaviours selected by kind, each set by its own constructor. Kind 0 draws
 * a String in a color with an adjusted copy of the given style. Kind 1 replays
 * PreEventViewParts.renderMarketPart for a market row. Kind 2 draws clickable annotated text in
 * the theme's tab style. content and state are untyped slots whose types depend on kind, while
 * color is shared by all three. Kinds 0 and 2 skip their body when Compose reports nothing
 * changed.
 */
package com.selrinix.sportsbook.market;

import renlaFen.presentation.ActionRouter;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.compose.ComposeTextKt;

import gr.valdelor.sportsbook.preeventpage.PreEventOffersParams;
import gr.valdelor.sportsbook.preeventpage.PreEventViewParts;
import gr.valdelor.sportsbook.sealedClasses.AdapterPart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class TextIndicatorLambda implements Function2 {
    public final int kind;
    public final long color;
    /**
     * String for kind 0, MarketRowPart for kind 1, AnnotatedString for kind 2.
     */
    public final Object content;
    /**
     * TextStyle for kind 0, PreEventOffersParams for kind 1, click callback for kind 2.
     */
    public final Object state;

    /**
     * Builds kind 2: clickable annotated text colored with color.
     */
    public TextIndicatorLambda(long color, AnnotatedString text, Function1 onClickItem) {
        kind = 2;
        this.color = color;
        content = text;
        state = onClickItem;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    String text = (String) content;
                    TextStyle style = (TextStyle) state;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // The low two bits equal 2 when the arguments are unchanged; the body is then
                    // skipped unless bit 0 asks for it to run.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // copy of the given style with its own line height style
                        TextStyle lineStyle = JavaComposeBridge.textStyleCopy(style, 0L, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null,
                                new androidx.compose.ui.text.style.f(androidx.compose.ui.text.style.f.a_2.b, 17, 0), 0,
                                15728639);
                        // Draws the text with no modifier, the stored color and the adjusted copy
                        // of the style.
                        JavaComposeBridge.text(text, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                lineStyle, composer, 0, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AdapterPart.MarketRowPart part = (AdapterPart.MarketRowPart) content;
                    PreEventOffersParams params = (PreEventOffersParams) state;
                    Composer composer = (Composer) o;
                    // Flags come from bit 0 alone, so the row render is made to run on each
                    // invoke.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                    PreEventViewParts.renderMarketPart(part, color, params, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    AnnotatedString text = (AnnotatedString) content;
                    Function1 onClickItem = (Function1) state;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Starts from the theme's tab text style and recolors it with the stored
                        // color.
                        TextStyle style = JavaComposeBridge.textStyleCopy(KdsTheme.getSemanticsLocalB(composer).textStyles.tab, color, 0L, null, null,
                                null, null, 0L, null, null, null, 1, 0L, null, null, 0, 16744446);
                        ComposerKt.sourceInformationMarkerStart(composer, -369204403, "");
                        // The click handler is rebuilt only when onClickItem differs from last
                        // time or the slot is still empty, so recompositions with the same
                        // callback keep the same ActionRouter.
                        boolean callbackChanged = composer.changed(onClickItem);
                        Object remembered = composer.rememberedValue();
                        // Composer.Companion.getEmpty() is the empty marker returned by rememberedValue when the
                        // slot holds no value.
                        if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ActionRouter(8, onClickItem);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onClick = (Function1) remembered;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // Gets the remembered handler rather than onClickItem itself.
                        ComposeTextKt.ClickableText(text, null, style, false, 0, 0, onClick, composer, 0, 58);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds kind 0 with the arguments color, style, text, the order IndicatorLabelLambda uses.
     */
    public TextIndicatorLambda(long color, TextStyle style, String text) {
        kind = 0;
        content = text;
        this.color = color;
        state = style;
    }

    /**
     * Builds kind 1 for a market row, rendered with the stored color and params.
     */
    public TextIndicatorLambda(AdapterPart.MarketRowPart part, long color, PreEventOffersParams params, int changed) {
        kind = 1;
        content = part;
        this.color = color;
        state = params;
    }
}
