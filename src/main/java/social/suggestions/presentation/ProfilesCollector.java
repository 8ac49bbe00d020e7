/*
 * For each emitted map, switches to the view model's dispatcher and runs the displayed-profiles
 * update with that map, completing when the update completes or returning the suspension marker so
 * the caller waits.
 */
package social.suggestions.presentation;

import kotlinx.coroutines.BuildersKt;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProfilesCollector<T> implements kotlinx.coroutines.flow.f {
    public final SuggestionsViewModel viewModel;

    public ProfilesCollector(SuggestionsViewModel suggestionsViewModel) {
        this.viewModel = suggestionsViewModel;
    }

    @Override // kotlinx.coroutines.flow.f
    public final Object emit(Object obj, kotlin.coroutines.Continuation __completion) {
        // The cast assumes every emitted value is a Map; any other type fails here with
        // ClassCastException.
        Map map = (Map) obj;
        SuggestionsViewModel suggestionsViewModel = this.viewModel;
        Object result = BuildersKt.withContext(suggestionsViewModel.dispatcherProvider.dispatcher, new SuggestionsViewModel$updateDisplayedProfiles$2(suggestionsViewModel, map, null), __completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
