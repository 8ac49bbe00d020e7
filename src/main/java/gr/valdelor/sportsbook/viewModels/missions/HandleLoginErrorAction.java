package gr.valdelor.sportsbook.viewModels.missions;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Starts the login-error handling on the view model's scope and returns without waiting for it.
 */
public final class HandleLoginErrorAction implements Function0 {
    public final SbMissionViewModel viewModel;

    public HandleLoginErrorAction(SbMissionViewModel sbMissionViewModel) {
        this.viewModel = sbMissionViewModel;
    }

    @Override
    public final Object invoke() {
        SbMissionViewModel viewModel = this.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SbMissionViewModel$handleLoginError$2$1(viewModel, null));
        return Unit.INSTANCE;
    }
}
