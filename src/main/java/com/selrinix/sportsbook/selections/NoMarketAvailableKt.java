package com.selrinix.sportsbook.selections;

import androidx.compose.foundation.layout.f2;
import androidx.compose.foundation.layout.y2;
import androidx.compose.material3.ad;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.d1;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.loyalty.screens.overview.presentation.components.SwitchableContentLambda;

import org.jetbrains.annotations.Nullable;

/**
 * Shows a centered, muted "no market available" message that fills the available width.
 */
public final class NoMarketAvailableKt {
    public static final void NoMarketAvailable(@Nullable Modifier modifier, @Nullable Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-1054620436);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // With the modifier defaulted, the value 6 marks it as static so it never forces a
            // recomposition.
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = (restartComposer.u(modifier) ? 4 : 2) | changed;
        }
        // Skips the body when no input changed and the composer allows skipping; the modifier flag
        // is 4 when changed and 2 when unchanged.
        if (restartComposer.G(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            Modifier paddedModifier = f2.h(y2.e(currentModifier, 1.0f), KdsTheme.getSemanticsLocal(restartComposer).getHorizontalPadding(), 0.0f, 2);
            String text = androidx.compose.ui.res.g.d(restartComposer, R.string.live_overview__no_market_available);
            long textColor = KdsTheme.getColorScheme(restartComposer).getText().muted.color;
            d1 textStyle = KdsTheme.getTypography(restartComposer).body.regular;
            // text alignment 3 centers the message
            ad.c(text, paddedModifier, textColor, null, 0L, null, null, null, 0L, null, new androidx.compose.ui.text.style.g(3), 0L, 0, false, 0, 0, null, textStyle, restartComposer, 0, 0, 130040);
        } else {
            restartComposer.n();
        }
        // Registers a restart lambda so the scope can be recomposed on its own with the same
        // arguments.
        e2 scope = restartComposer.D();
        if (scope != null) {
            // The resolved modifier is passed, not the raw parameter, so a restart uses
            // Modifier.Companion when the default was applied.
            scope.d = new SwitchableContentLambda(currentModifier, changed, defaults);
        }
    }
}
