/*
 * Draws a bordered, rounded, padded text label showing the golden sub-offer enabled string, taking
 * shape, border width and color, background, padding and text style from KdsTheme. It runs inside
 * a Compose restart group and decides from its flags and the modifier whether to draw or skip. On
 * exit it hands the restart scope a PlaceholderLambda holding the modifier and changed value.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs.common;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.loyalty.screens.hub.presentation.components.PlaceholderLambda;

import org.jetbrains.annotations.Nullable;

public final class GoldenSubOfferLabel {
    public static final void goldenSubOfferEnabled(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(1732911708);
        int dirty;
        // When neither bit of 6 is set in changed, the composer is asked whether modifier changed:
        // dirty gets 4 if so, else 2. For example changed = 0 with an unchanged modifier gives
        // dirty = 2, so dirty & 3 equals 2 and shouldExecute gets false first; a changed modifier
        // gives dirty = 4, dirty & 3 = 0, and true.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restartComposer).getCornerRadius());
            // The modifier is wrapped in the order border, background, padding; TriggeredOffers
            // applies background before border, so the two banners differ in that order.
            Modifier paddedModifier = JavaComposeBridge.padding(JavaComposeBridge.background(JavaComposeBridge.border(modifier,
                    KdsTheme.getComponentSemantics(restartComposer).getBorderWidth(), KdsTheme.getColorScheme(restartComposer).accentColors().border.color.value, shape),
                    KdsTheme.getColorScheme(restartComposer).surfaceColors().getBackground().value, shape), KdsTheme.getSemanticsLocal(restartComposer).paddingValues);
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.bets___golden_sub_offer_enabled, restartComposer, 0);
            TextStyle labelStyle = KdsTheme.getSemanticsLocalB(restartComposer).typography.labelStyle;
            JavaComposeBridge.text(text, paddedModifier, KdsTheme.getColorScheme(restartComposer).getText().bodyColor, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, labelStyle, restartComposer, 0, 0, 131064);
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda is built from changed as passed in, not from dirty.
            scope.updateScope(new PlaceholderLambda(modifier, changed));
        }
    }
}
