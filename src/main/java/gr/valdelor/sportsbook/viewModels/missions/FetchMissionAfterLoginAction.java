/*
 * Callback that starts a coroutine in the mission view model's scope to run its
 * handleFetchMissionAfterLogin block. It then returns Unit at once, without waiting for that
 * coroutine or its result.
 */
package gr.valdelor.sportsbook.viewModels.missions;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FetchMissionAfterLoginAction implements Function0 {
    public final SbMissionViewModel viewModel;

    public FetchMissionAfterLoginAction(SbMissionViewModel sbMissionViewModel) {
        this.viewModel = sbMissionViewModel;
    }

    @Override
    public final Object invoke() {
        SbMissionViewModel viewModel = this.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SbMissionViewModel$handleFetchMissionAfterLogin$1$1(viewModel, null));
        return Unit.INSTANCE;
    }
}
