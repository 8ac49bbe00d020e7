/*
 * Composable content that draws a SettingsRow with the captured enabled flag and state, or skips
 * when the composer allows.
 */
package com.selrinix.ui.settings;

import renlaFen.presentation.SafeDispatchAction;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsContentLambda implements Function2 {
    public final boolean enabled;
    public final SafeDispatchAction state;

    public SettingsContentLambda(boolean enabled, SafeDispatchAction state) {
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int intValue = (Integer) changed;
        // When the low two bits of changed equal 2, the first argument is false and the composer
        // may skip; e.g. changed 2 gives false, while changed 3 gives true and SettingsRow runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            com.selrinix.ui.settings.SettingsRowKt.SettingsRow(enabled, state, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
