/*
 * Wraps a single Spacer in its own restart group, so it can be skipped when the modifier is
 * unchanged and the force bit is clear. For restarts it registers a ContentSwitchLambda built from
 * the same modifier, the original changed value and 2.
 */
package com.selrinix.rewards.loyalty.screens.hub.presentation.components;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.gameplay.presentation.composables.ContentSwitchLambda;

import org.jetbrains.annotations.Nullable;

public final class SpacerComposable {
    public static final void SpacerItem(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer composer2 = composer.startRestartGroup(-131293283);
        int changedFlags = (composer2.changed(modifier) ? 4 : 2) | changed;
        // Worked case: an unchanged modifier with changed 0 gives 2, and masked with 3 it stays 2,
        // so the Spacer call is skipped. A changed modifier gives 4, masked to 0, and the Spacer
        // is emitted.
        if (composer2.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            SpacerKt.Spacer(modifier, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope( new ContentSwitchLambda(modifier, changed, 2));
        }
    }
}
