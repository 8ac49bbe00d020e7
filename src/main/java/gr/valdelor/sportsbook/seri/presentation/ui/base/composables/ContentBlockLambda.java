/*
 * Composable lambda that keeps the inputs of one BigPrizeDetailsItem call, together with the
 * caller's change flags, and makes that same call with the given Composer each time it is invoked.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentBlockLambda implements Function2 {
    public final Modifier modifier;
    public final int rowSpan;
    public final String title;
    public final String content;
    public final String regularTerms;
    public final String fullTermsLabel;
    /**
     * There is one style for each text value, plus rowSpanTextStyle for rowSpan. All are passed by
     * position, so their order must match BigPrizeDetailsItem's parameters exactly.
     */
    public final TextStyle titleTextStyle;
    public final TextStyle contentTextStyle;
    public final TextStyle regularTextStyle;
    public final TextStyle rowSpanTextStyle;
    public final TextStyle fullTermsTextStyle;
    /**
     * The caller's change flags are kept so the replayed call can pass them on with the lowest bit
     * set.
     */
    public final int changed;

    public ContentBlockLambda(Modifier modifier, int rowSpan, String title, String content, String regularTerms, String fullTermsLabel, TextStyle titleTextStyle, TextStyle contentTextStyle, TextStyle regularTextStyle, TextStyle rowSpanTextStyle, TextStyle fullTermsTextStyle, int changed) {
        this.modifier = modifier;
        this.rowSpan = rowSpan;
        this.title = title;
        this.content = content;
        this.regularTerms = regularTerms;
        this.fullTermsLabel = fullTermsLabel;
        this.titleTextStyle = titleTextStyle;
        this.contentTextStyle = contentTextStyle;
        this.regularTextStyle = regularTextStyle;
        this.rowSpanTextStyle = rowSpanTextStyle;
        this.fullTermsTextStyle = fullTermsTextStyle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: a stored changed of 6 becomes 7 before updateChangedFlags, while an odd value
        // such as 5 stays 5. The cast on obj2 above only checks its type and never uses the value.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BigPrizeDetailsItemKt.BigPrizeDetailsItem(this.modifier, this.rowSpan, this.title, this.content, this.regularTerms, this.fullTermsLabel, this.titleTextStyle, this.contentTextStyle, this.regularTextStyle, this.rowSpanTextStyle, this.fullTermsTextStyle, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
