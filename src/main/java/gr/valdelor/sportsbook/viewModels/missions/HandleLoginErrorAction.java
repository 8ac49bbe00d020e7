package gr.valdelor.sportsbook.viewModels.missions;

import androidx.lifecycle.z0;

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
        kotlinx.coroutines.g.c(z0.a(viewModel), null, null, new SbMissionViewModel$handleLoginError$2$1(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
