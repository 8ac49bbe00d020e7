/*
 * Failure callback for a server error: records the failure with the loading tracker, clears the
 * loading flag, launches the coroutine that shows the retry section, and passes the error to the
 * view model's handler only in some cases.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import gr.valdelor.sportsbook.seri.base.ServerErrorException;
import gr.valdelor.sportsbook.seri.domain.RewardsError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisplayRetrySectionListener implements Function1 {
    public final LeaderboardViewModel2 viewModel;
    /**
     * Chooses error forwarding: 1 forwards every error, while any other value forwards only errors
     * whose schema is a RewardsError.
     */
    public final int mode;

    public DisplayRetrySectionListener(LeaderboardViewModel2 leaderboardViewModel2, int i) {
        this.viewModel = leaderboardViewModel2;
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ServerErrorException exception = (ServerErrorException) obj;
        LeaderboardViewModel2 viewModel = this.viewModel;
        viewModel.loadingTracker.onFailure();
        viewModel.isLoading.setValue(Boolean.FALSE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LeaderboardViewModel$displayRetrySection$1(viewModel, null));
        // Example: with mode 0 and a non-RewardsError schema, the retry section is still shown but
        // handleError is skipped.
        if (this.mode == 1 || exception.getErrorSchema() instanceof RewardsError) {
            viewModel.handleError(exception);
        }
        return Unit.INSTANCE;
    }
}
