/*
 * Two-mode composable function whose mode is fixed by the constructor used. The long, TextStyle
 * and String constructor draws one line of text in the stored color, and the AiInsightsPart
 * constructor forwards its part, color and params to the insights view. content and payload are
 * typed Object so both modes share the same fields, and invoke casts them back according to the
 * variant.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.d1;

import gr.valdelor.sportsbook.preeventpage.PreEventOffersParams;
import gr.valdelor.sportsbook.preeventpage.PreEventViewParts;
import gr.valdelor.sportsbook.sealedClasses.AdapterPart.AiInsightsPart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;

public final class TextLambda implements Function2 {
    // 0 renders a single-line text, 1 renders the insights part
    public final int variant;
    public final Object content;
    public final long color;
    public final Object payload;

    /**
     * content receives the style and payload receives the string, and branch 0 casts them back in
     * that same pairing.
     */
    public TextLambda(long color, TextStyle content, String payload) {
        variant = 0;
        this.content = content;
        this.color = color;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    TextStyle style = (TextStyle) this.content;
                    String text = (String) this.payload;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    // (flags & 3) != 2 tells shouldExecute whether inputs may have changed. When
                    // it returns false, the text call is skipped and the group end is reused.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        long unspecified = androidx.compose.ui.unit.p.c;
                        // The stored color is passed into a copy of the style, and the text call
                        // draws with that copy rather than the original style.
                        JavaComposeBridge.text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                                d1.b(style, 0L, color, null, null, null, null, 0L, null, null, null, 0, unspecified,
                                null, null, 0, 16646141), composer, 0, 24576, 114686);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    AiInsightsPart part = (AiInsightsPart) this.content;
                    PreEventOffersParams params = (PreEventOffersParams) this.payload;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // The forwarded mask is fixed. p2 is only null-checked above, and the second
                    // constructor's changed argument is never stored.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                    PreEventViewParts.AiInsights(part, color, params, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes variant 1, so invoke casts content back to AiInsightsPart and payload to
     * PreEventOffersParams.
     */
    public TextLambda(AiInsightsPart content, long color, PreEventOffersParams payload, int changed) {
        variant = 1;
        this.content = content;
        this.color = color;
        this.payload = payload;
    }
}
