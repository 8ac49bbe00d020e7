package gr.valdelor.sportsbook.leaguepicker;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import common.models.CommonSbCasinoConfiguration;
import common.models.MyLeaguesConfigDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback for a long press on a league.
 *
 * The long press handling of [LeaguePickerViewModel] is launched only when the
 * "My Leagues" feature is enabled in the current configuration.
 *
 * @param viewModel The [LeaguePickerViewModel] that handles the long press.
 */
public final class LeagueLongPressAction implements Function0 {

    public final LeaguePickerViewModel viewModel;

    public LeagueLongPressAction(LeaguePickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        LeaguePickerViewModel leaguePickerViewModel = this.viewModel;
        CommonSbCasinoConfiguration configuration = leaguePickerViewModel.localConfiguration.getConfiguration();
        MyLeaguesConfigDto config;
        // Defaults to false, so a missing configuration or a missing My Leagues config means the
        // long press does nothing.
        boolean isEnabled = false;
        if (configuration != null && (config = configuration.getMyLeaguesConfig()) != null) {
            isEnabled = config.isEnabled();
        }
        // When the feature is disabled, Unit is still returned, so the caller cannot tell whether
        // anything was launched.
        if (isEnabled) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(leaguePickerViewModel), leaguePickerViewModel.dispatcherProvider.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LeaguePickerViewModel$onLeagueLongPressCallback$1$1(leaguePickerViewModel, null));
        }
        return Unit.INSTANCE;
    }
}
