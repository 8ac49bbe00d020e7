package gr.valdelor.sportsbook.leaguepicker;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback for navigating from the popular leagues title.
 *
 * @property viewModel The [LeaguePickerViewModel] that handles the navigation.
 */
public final class PopularLeaguesTitleNavigateAction implements Function0 {

    public final LeaguePickerViewModel viewModel;

    public PopularLeaguesTitleNavigateAction(LeaguePickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Launches the popular leagues title navigation handling of [LeaguePickerViewModel]
     * in its view model scope.
     *
     * @return [Unit], as required by the [Function0] interface.
     */
    @Override
    public final Object invoke() {
        // The work is launched in the view model scope, so it is cancelled when the view model is
        // cleared. It runs on the default dispatcher and this call returns at once.
        LeaguePickerViewModel leaguePickerViewModel = this.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(leaguePickerViewModel), leaguePickerViewModel.dispatcherProvider.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LeaguePickerViewModel$onPopularLeaguesTitleNavigateCallback$1$1(leaguePickerViewModel, null));
        // Returns before the launched handling has finished.
        return Unit.INSTANCE;
    }
}
