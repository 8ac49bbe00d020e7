package gr.valdelor.sportsbook.viewModels.missions;

import androidx.lifecycle.z0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Starts the mission fetch after login on the view model's scope. The caller does not wait for it.
 */
public final class FetchMissionAfterLoginAction implements Function0 {
    public final SbMissionViewModel viewModel;

    public FetchMissionAfterLoginAction(SbMissionViewModel sbMissionViewModel) {
        this.viewModel = sbMissionViewModel;
    }

    @Override
    public final Object invoke() {
        SbMissionViewModel viewModel = this.viewModel;
        kotlinx.coroutines.g.c(z0.a(viewModel), null, null, new SbMissionViewModel$handleFetchMissionAfterLogin$1$1(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
