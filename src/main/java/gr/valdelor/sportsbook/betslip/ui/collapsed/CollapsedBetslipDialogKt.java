/*
 * Builds a dialog composable inside a restart group. When the composer decides to run the body, it
 * remembers a Function0 once and passes it, with a composable content lambda, to
 * AndroidDialog_androidKt.a; otherwise it skips to the group end. On both paths the group is
 * closed afterwards. If a scope comes back, a ProgressLambdas holding modifier and i is registered
 * so the composer can call back in on recomposition.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed;

import androidx.compose.foundation.lazy.p0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import com.selrinix.rewards.loyalty.screens.overview.presentation.progress.ProgressLambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class CollapsedBetslipDialogKt {
    public static final void showCollapsedBetslipDialog(int i, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1135371780);
        // Bits 1 and 2 are always set, so only bit 0 of i decides the first argument below. With i
        // = 0 this gives 6, and 6 & 3 = 2 yields false, letting the composer skip. With i = 1 it
        // gives 7, and 7 & 3 = 3 yields true.
        int changed = i | 6;
        if (composerStartRestartGroup.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 170590886, "");
            // The Function0 is created only when the remembered slot equals Composer.Companion.a,
            // then stored with updateRememberedValue, so later recompositions hand the same
            // instance to the dialog call.
            Object rememberedValue = composerStartRestartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.a) {
                rememberedValue = new ag.obraria.virtualstadium.datasdk.network.t(19);
                composerStartRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0 onDismissRequest = (Function0) rememberedValue;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            AndroidDialog_androidKt.a(onDismissRequest, new androidx.compose.ui.window.j(false, false, false),
                    (Function2) ComposableLambdaKt.composableLambda(composerStartRestartGroup, 1122233997, true, new p0(9)),
                    composerStartRestartGroup, 438, 0);
            // This runs only on the executed path, so after it the restart scope below captures
            // Modifier.Companion; after a skip it captures the caller's modifier.
            modifier = Modifier.Companion;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup must pair with the startRestartGroup above on both paths; a null scope
        // means nothing is registered for restart.
        androidx.compose.runtime.ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressLambdas(modifier, i, 4));
        }
    }
}
