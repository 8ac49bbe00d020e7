/*
 * Builds a banner whose text is one AnnotatedString: a bold rewards-incoming string colored with
 * the highlight text color, a space, then a description string in the secondary text color. The
 * modifier gets a themed background, border and padding. The string is passed with the body
 * typography to ad.d. A restart group decides whether to draw or skip, and a ComposableDispatcher
 * built from the modifier, changed and 6 is handed to the restart scope.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs.common;

import arch.compose.JavaComposeBridge;
import androidx.compose.material3.ad;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import calendar.v3.presentation.ui.components.ComposableDispatcher;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.globals.KdsFontFamilies;

import BranoLio.ui.models.LayoutHelpers;

import org.jetbrains.annotations.Nullable;

public final class TriggeredOffers {
    public static final void triggeredOffersBanner(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(-506139204);
        // Unlike GoldenSubOfferLabel, the modifier is always checked with no test on the bits of
        // changed; the answer adds 4 or 2, so changed = 0 with an unchanged modifier gives dirty =
        // 2 and shouldExecute gets false first.
        int dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restartComposer).getCornerRadius());
            // Background is applied before the border here, the reverse of GoldenSubOfferLabel,
            // with padding last in both.
            Modifier paddedModifier = JavaComposeBridge.padding(JavaComposeBridge.border(JavaComposeBridge.background(modifier,
                    KdsTheme.getColorScheme(restartComposer).surfaceColors().getBackground().value, shape), KdsTheme.getComponentSemantics(restartComposer).getBorderWidth(),
                    KdsTheme.getColorScheme(restartComposer).accentColors().border.color.value, shape), KdsTheme.getSemanticsLocal(restartComposer).paddingValues);
            // Each startReplaceGroup here is closed by an endReplaceGroup in reverse order of
            // opening, with the bold group nested inside the highlight one; moving a span's code
            // must move its group calls with it.
            restartComposer.startReplaceGroup(-1068453153);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            long highlightColor = LayoutHelpers.startGroupAndGetTextColors(restartComposer, -1068452294, restartComposer).color;
            // Only the color argument is set in this style; the bold style below leaves color at
            // 0L and sets the font family instead.
            SpanStyle highlightStyle = new SpanStyle(highlightColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
            StringBuilder text = builder.a;
            // Span bounds come from the length of the builder's StringBuilder field a, read before
            // and after each append, so each style covers exactly the text appended in between.
            int highlightStart = text.length();
            restartComposer.startReplaceGroup(-1068450572);
            SpanStyle boldStyle = new SpanStyle(0L, 0L, null, null, null, KdsFontFamilies.boldFont, null, 0L, null, null, null, 0L, null,
                    null, 65503);
            int boldStart = text.length();
            builder.append(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.bets___triggered_offers_rewards_incoming, restartComposer, 0));
            // highlightStart equals boldStart because nothing is appended between them, so bold
            // and highlight cover the same range: a 16-character rewards string gives both spans 0
            // to 16, and after the space the description starts at 17.
            builder.addStyle(boldStyle, boldStart, text.length());
            restartComposer.endReplaceGroup();
            builder.addStyle(highlightStyle, highlightStart, text.length());
            restartComposer.endReplaceGroup();
            // The space is appended outside any addStyle range, so it carries neither span.
            builder.append(" ");
            restartComposer.startReplaceGroup(-1068443987);
            long secondaryColor = KdsTheme.getColorScheme(restartComposer).getText().secondary.getColor();
            SpanStyle descriptionStyle = new SpanStyle(secondaryColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
            int descriptionStart = text.length();
            builder.append(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.bets___triggered_offers_description, restartComposer, 0));
            builder.addStyle(descriptionStyle, descriptionStart, text.length());
            restartComposer.endReplaceGroup();
            AnnotatedString annotatedString = builder.k();
            restartComposer.endReplaceGroup();
            ad.d(annotatedString, paddedModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    KdsTheme.getSemanticsLocalB(restartComposer).typography.bodyStyle, restartComposer, 0, 0, 262140);
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The dispatcher receives changed as passed in, not dirty.
            scope.updateScope(new ComposableDispatcher(modifier, changed, 6));
        }
    }
}
