/*
 * Two composables that collect one-shot effects from a flow and pass each effect to a callback
 * built from the navigation lambdas. Each one opens a restart group and folds parameter-change
 * bits into $dirty. It then either runs the body or skips it, closes the group, and registers a
 * restart lambda that captures the same arguments. The callback is cached in the composer's slot
 * table and rebuilt only when a callback argument changes, so the collector gets the same instance
 * across recompositions.
 */
package master.home.ui.navigation;

import ag.obraria.virtualstadium.datasdk.services.o0;

import renlaFen.presentation.MultiActionLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.selrinix.casino.ui.composables.gameInfo.ComposableSlotLambda;
import com.selrinix.mvi.MviCollector;

import gr.valdelor.sportsbook.fragments.FragmentActionSupplier;
import gr.valdelor.sportsbook.fragments.SwitchableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeNavigationKt {

    /**
     * Collects effects from the given flow and forwards them to the two callbacks.
     */
    public static final void HomeRoute(
            kotlinx.coroutines.flow.b_2 stateFlow,
            SwitchableLambda onNavigateToLeaderboard,
            FragmentActionSupplier onNavigateToHowToPlay,
            Composer $composer,
            int $changed
    ) {


        Composer $composer2 = $composer.startRestartGroup(1443439044);

        int $dirty = $changed;
        // Each parameter owns three bits of $dirty: stateFlow uses mask 14,
        // onNavigateToLeaderboard uses 112 and onNavigateToHowToPlay uses 896. A changed argument
        // sets the higher value (4, 32, 256) and an unchanged one sets the lower value (2, 16,
        // 128).
        $dirty |= ($composer2.changedInstance(stateFlow)) ? 4 : 2;

        $dirty |= ($composer2.changedInstance(onNavigateToLeaderboard)) ? 32 : 16;
        $dirty |= ($composer2.changedInstance(onNavigateToHowToPlay)) ? 256 : 128;

        // 147 keeps the three unchanged bits plus bit 0. With $changed = 0 and no argument
        // changed, $dirty is 2|16|128 = 146, so the first argument is false, and with bit 0 clear
        // the else branch skips to the group end.
        if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            int $dirty2 = $dirty;
            ComposerKt.sourceInformationMarkerStart($composer2, -129509205, "");

            // True when either callback changed (32 or 256 in its field), which forces a new
            // lambda so an old callback is not kept; a new stateFlow alone reuses the cached one.
            boolean invalid = (($dirty2 & 112) == 32) | (($dirty2 & 896) == 256);

            Object cached = $composer2.rememberedValue();
            // Composer.Companion.getEmpty() is the empty-slot marker, so the first composition always creates the
            // lambda.
            if (invalid || cached == Composer.Companion.getEmpty()) {
                cached = new MultiActionLambda(onNavigateToLeaderboard, onNavigateToHowToPlay, 27);
                $composer2.updateRememberedValue(cached);
            }

            Function1 onEffect = (Function1) cached;
            ComposerKt.sourceInformationMarkerEnd($composer2);

            MviCollector.collectEffectsFromComposable(
                    stateFlow,
                    onEffect,
                    $composer2,
                    $dirty2 & 14
            );
        } else {
            $composer2.skipToGroupEnd();
        }


        androidx.compose.runtime.ScopeUpdateScope scope = $composer2.endRestartGroup();
        // endRestartGroup returns null when no restart scope is needed; otherwise a lambda
        // capturing the same three arguments and the original $changed is registered for later
        // recomposition.
        if (scope != null) {
            scope.updateScope(new ComposableSlotLambda(
                    stateFlow,
                    onNavigateToLeaderboard,
                    onNavigateToHowToPlay,
                    $changed,
                    12
            ));
        }
    }

    /**
     * Collects effects from the given flow and forwards them to the callback.
     */
    public static final void HomeFooter(
            kotlinx.coroutines.flow.b_2 stateFlow,
            Function0 onBack,
            Composer $composer,
            int $changed)
            {
        Composer $composer2 = $composer.startRestartGroup(982685745);

        int $dirty = $changed;
        $dirty |= ($composer2.changedInstance(stateFlow)) ? 4 : 2;
        $dirty |= ($composer2.changedInstance(onBack)) ? 32 : 16;

        // 19 keeps the unchanged bits 2 and 16 plus bit 0; the result equals 18 only when both
        // arguments are unchanged and bit 0 is clear, and then the body is skipped.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            int $dirty2 = $dirty;
            ComposerKt.sourceInformationMarkerStart($composer2, -531799460, "");

            boolean invalid = ($dirty2 & 112) == 32;
            Object cached = $composer2.rememberedValue();

            if (invalid || cached == Composer.Companion.getEmpty()) {
                cached = new o0(4, onBack);
                $composer2.updateRememberedValue(cached);
            }

            Function1 onEffect = (Function1) cached;
            ComposerKt.sourceInformationMarkerEnd($composer2);

            MviCollector.collectEffectsFromComposable(
                    stateFlow,
                    onEffect,
                    $composer2,
                    $dirty2 & 14
            );
        } else {
            $composer2.skipToGroupEnd();
        }


        androidx.compose.runtime.ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new androidx.compose.foundation.text.contextmenu.provider.a_2(
                    stateFlow,
                    onBack,
                    $changed,
                    21
            ));
        }
    }
}
