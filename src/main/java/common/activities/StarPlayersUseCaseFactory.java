/*
 * Creates a StarPlayersUseCase from two caller callbacks, each taking a StarPlayerUiModel. It adds
 * sportsbook, analytics, assets, bet slip and booster dependencies from the view-model component
 * and a StarPlayersMapper built inline.
 */
package common.activities;

import common.helpers.TerritoryManager;

import gr.valdelor.sportsbook.models.starPlayers.StarPlayerUiModel;
import gr.valdelor.sportsbook.starPlayers.data.mapper.StarPlayersMapper;
import gr.valdelor.sportsbook.starPlayers.presentation.StarPlayersUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StarPlayersUseCaseFactory implements StarPlayersUseCase.UseCaseFactory {
    public final ViewModelComponentImpl.SwitchingProvider<?> activityProvider;

    public StarPlayersUseCaseFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.activityProvider = switchingProvider;
    }

    /**
     * The two callbacks are passed through unchanged and in the same order as the final
     * constructor arguments.
     */
    @Override
    public final StarPlayersUseCase create(Function1<? super StarPlayerUiModel, Unit> function1, Function1<? super StarPlayerUiModel, Unit> function12) {
        ViewModelComponentImpl.SwitchingProvider<?> provider = this.activityProvider;
        // The mapper gets territory, odds and relative-date formatting and the clock; the local
        // configuration is cast to TerritoryManager twice, throwing if another type is bound.
        return new StarPlayersUseCase(
                provider.componentImpl.dispatchersProvider.get(),
                provider.componentImpl.sportsbookControllerProvider.get(),
                (TerritoryManager) provider.componentImpl.localConfigurationProvider.get(),
                provider.componentImpl.analyticsHelperProvider.get(),
                provider.componentImpl.assetsRepo.get(),
                provider.componentImpl.betSlipProvider.get(),
                new StarPlayersMapper((TerritoryManager) provider.componentImpl.localConfigurationProvider.get(), provider.componentImpl.oddsFormatterProvider.get(), provider.componentImpl.relativeDateFormatterProvider.get(), provider.componentImpl.clockProvider.get()),
                provider.componentImpl.betBuilderBoosterHelperProvider.get(),
                function1, function12);
    }
}
