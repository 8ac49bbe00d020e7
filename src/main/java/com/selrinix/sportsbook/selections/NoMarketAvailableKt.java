/*
 * Renders one line of muted body text from the live_overview__no_market_available string resource,
 * stretched to full width, padded horizontally by the theme's semantic padding and centered,
 * inside a Compose restart group. Bit 0 of defaults marks the modifier as omitted, in which case
 * Modifier.Companion is substituted when the body runs. After the group closes, a
 * SwitchableContentLambda holding the modifier and both flag words is registered as the scope's
 * update callback so the runtime can run the content again.
 */
package com.selrinix.sportsbook.selections;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import arch.compose.JavaComposeBridge;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.loyalty.screens.overview.presentation.components.SwitchableContentLambda;

import org.jetbrains.annotations.Nullable;

public final class NoMarketAvailableKt {
    public static final void NoMarketAvailable(@Nullable Modifier modifier, @Nullable Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-1054620436);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // When the modifier was omitted, its change bits are set to 6 (static), so no comparison
        // with the previous value is made.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            // changed() compares against the value remembered from the last composition: 4 marks
            // the modifier as different, 2 as the same.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        // The body is skipped only when the modifier bits read "same" (low two bits equal 2) and
        // the force bit 0 is clear; a forced restart always executes.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                // The default is substituted only here, so a skipped run keeps the caller's value
                // and the restart callback still sees the default bit set.
                currentModifier = Modifier.Companion;
            }
            // Horizontal padding comes from the theme semantics and vertical padding is zero, so
            // the text keeps its natural height.
            Modifier paddedModifier = arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(currentModifier, 1.0f), KdsTheme.getSemanticsLocal(restartComposer).getHorizontalPadding(), 0.0F);
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.live_overview__no_market_available, restartComposer, 0);
            long textColor = KdsTheme.getColorScheme(restartComposer).getText().muted.color;
            TextStyle textStyle = KdsTheme.getTypography(restartComposer).body.regular;
            // text alignment 3 centers the message
            JavaComposeBridge.text(text, paddedModifier, textColor, null, 0L, null, null, null, 0L, null, JavaComposeBridge.textAlign(3), 0L, 0, false, 0, 0, null, textStyle, restartComposer, 0, 0, 130040);
        } else {
            // Skipping reuses the output emitted by the previous composition of this group.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it, and then
        // no restart callback is needed.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new SwitchableContentLambda(currentModifier, changed, defaults));
        }
    }
}
