/*
 * Composable body that reads the current suggestions state, keeps one event callback bound to the
 * view model across recompositions, and renders the suggestions content for the given type. The
 * state is read each time the body executes, so every new state value reaches SuggestionsContent.
 */
package social.suggestions.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.suggestions.SuggestionsType;

public final class SuggestionsRouteContent implements Function2 {
    public final SuggestionsType type;
    public final SuggestionsViewModel viewModel;
    public final State state;

    public SuggestionsRouteContent(SuggestionsType type, SuggestionsViewModel viewModel, MutableState state) {
        this.type = type;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Runs the body unless the low two bits of the changed flags equal 2, the case where the
        // caller reports no change and skipping is allowed; then the earlier output is kept.
        if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
            SuggestionsState suggestionsState = (SuggestionsState) this.state.getValue();
            ComposerKt.sourceInformationMarkerStart(composer, 45539433, "");
            SuggestionsViewModel suggestionsViewModel = this.viewModel;
            boolean changed = composer.changedInstance(suggestionsViewModel);
            Object remembered = composer.rememberedValue();
            // The callback is rebuilt only on first composition or when a different view model
            // instance arrives, so the content gets the same onEvent object between
            // recompositions.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                SuggestionsScreenKt$SuggestionsRoute$3$1$1 suggestionsScreenKt$SuggestionsRoute$3$1$1 = new SuggestionsScreenKt$SuggestionsRoute$3$1$1(1, suggestionsViewModel, SuggestionsViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
                composer.updateRememberedValue(suggestionsScreenKt$SuggestionsRoute$3$1$1);
                remembered = suggestionsScreenKt$SuggestionsRoute$3$1$1;
            }
            Function1 onEvent = (Function1) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            SuggestionsScreenKt.SuggestionsContent(suggestionsState, this.type, onEvent, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
