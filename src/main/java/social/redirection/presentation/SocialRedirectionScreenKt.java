/*
 * The entry composable for the redirection screen wraps its content in KdsTheme with the Default
 * variant, building the theme's content lambda from the content model, view model and onClose. It
 * skips the whole body when none of the three inputs changed.
 */
package social.redirection.presentation;

import renlaFen.presentation.components.common.ComposableLambdaWrapper;

import androidx.compose.foundation.gestures.y0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import arch.compose_theme.KdsThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import social.onboarding.domain.models.SocialInfoPageModel;

public final class SocialRedirectionScreenKt {
    public static final void SocialRedirectionScreen(SocialInfoPageModel contentModel, SocialRedirectionViewModel viewModel, Function0<Unit> onClose, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1839728503);
        // Each input adds a changed or unchanged bit: 4 or 2 for contentModel, 32 or 16 for
        // viewModel, 256 or 128 for onClose; all unchanged gives 2|16|128 = 146.
        int dirty = (restartComposer.changed(contentModel) ? 4 : 2) | changed | (restartComposer.changedInstance(viewModel) ? 32 : 16) | (restartComposer.changedInstance(onClose) ? 256 : 128);
        // The mask 0x93 keeps bit 0 and the three unchanged bits. If contentModel changed, dirty
        // holds 4 instead of 2, so 148 & 0x93 = 144, which is not 146, and the body runs.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            KdsThemeKt.KdsTheme(new com.raltefen.kds.ThemeVariant.Default(0), null, false, ComposableLambdaKt.composableLambda(restartComposer, -1873167155, true, new y0(contentModel, 14, onClose, viewModel)), restartComposer, 24576, 14);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Registers a ComposableLambdaWrapper built from the same three inputs and the
            // caller's changed value, so the scope can rerun this function.
            scope.updateScope( new ComposableLambdaWrapper(contentModel, viewModel, onClose, changed, 11));
        }
    }
}
