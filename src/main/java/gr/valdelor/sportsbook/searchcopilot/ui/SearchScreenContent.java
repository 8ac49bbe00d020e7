/*
 * Composable body of the search-and-copilot fragment. It collects the search view model's uiState
 * with the lifecycle and passes Lifecycle.Event.ON_START with a remembered fragment-bound
 * Function0 to k.a. It hands the current quick-search text and a remembered block built from state
 * and fragment to e0.e, then draws the screen inside KdsTheme through a content lambda. Reading
 * state.getValue() ties this body to uiState, so each new value recomposes it.
 */
package gr.valdelor.sportsbook.searchcopilot.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.e0;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.k;

import casino.composables.common.evdeNex.EvdeNexLambda;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsTheme;

import dashboard.ui.participating_games.ParticipatingGamesFactory;

import gr.valdelor.sportsbook.searchcopilot.ui.model.SearchState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchScreenContent implements Function2 {
    public final SearchAndCopilotFragment fragment;

    public SearchScreenContent(SearchAndCopilotFragment searchAndCopilotFragment) {
        this.fragment = searchAndCopilotFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // If the low two flag bits equal 2 (inputs unchanged) and Compose allows skipping, the
        // whole body is skipped and the earlier output kept.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            SearchAndCopilotFragment searchAndCopilotFragment = this.fragment;
            State state = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(searchAndCopilotFragment.getSearchViewModel().uiState, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            Lifecycle.Event event = Lifecycle.Event.ON_START;
            ComposerKt.sourceInformationMarkerStart(composer, 1261288000, "");
            // The Function0 is rebuilt only when the fragment instance changes or nothing was
            // remembered yet; otherwise the same object is reused across recompositions.
            boolean changed = composer.changedInstance(searchAndCopilotFragment);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || remembered == empty) {
                remembered = new ParticipatingGamesFactory(searchAndCopilotFragment, 9);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            k.a(event, null, function0, composer, 6);
            Object quickSearchText = ((SearchState) state.getValue()).quickSearch.getText();
            ComposerKt.sourceInformationMarkerStart(composer, 1261292881, "");
            // Uses | rather than || so both checks always run, since each changed call also
            // records its value in the composer.
            boolean stateChanged = composer.changed(state) | composer.changedInstance(searchAndCopilotFragment);
            Object rememberedEffect = composer.rememberedValue();
            // The block is rebuilt when either the collected state object or the fragment changes.
            if (stateChanged || rememberedEffect == empty) {
                rememberedEffect = new SearchAndCopilotFragment$onCreateView$1$2$1(state, searchAndCopilotFragment, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 effect = (Function2) rememberedEffect;
            ComposerKt.sourceInformationMarkerEnd(composer);
            e0.e(composer, quickSearchText, effect);
            // The content lambda receives the collected state and the fragment, so it can
            // recompose on its own when state changes.
            KdsTheme.themed(new ColorPalette.Preset(0), false, false, null, (Function2) ComposableLambdaKt.composableLambda(composer, 29857590, true, new EvdeNexLambda(state, searchAndCopilotFragment, 13)), composer, 24576, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
