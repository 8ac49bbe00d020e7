package common.activities;

import common.helpers.TerritoryManager;

import gr.valdelor.sportsbook.models.starPlayers.StarPlayerUiModel;
import gr.valdelor.sportsbook.starPlayers.data.mapper.StarPlayersMapper;
import gr.valdelor.sportsbook.starPlayers.presentation.StarPlayersUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds the star players use case; the two callbacks from the caller are given to it in the same
 * order.
 */
public final class StarPlayersUseCaseFactory implements StarPlayersUseCase.UseCaseFactory {
    public final ActivityViewModelFactory.SwitchingProvider activityProvider;

    public StarPlayersUseCaseFactory(ActivityViewModelFactory.SwitchingProvider switchingProvider) {
        this.activityProvider = switchingProvider;
    }

    @Override
    public final StarPlayersUseCase create(Function1<? super StarPlayerUiModel, Unit> function1, Function1<? super StarPlayerUiModel, Unit> function12) {
        ActivityViewModelFactory.SwitchingProvider provider = this.activityProvider;
        // The mapper is made new from the owner's component each time. The two callbacks go last
        // and must keep their order, because both have the same type and a swap would still
        // compile.
        return new StarPlayersUseCase(
                provider.appComponent.dispatcherProvider.get(),
                provider.appComponent.sportsbookControllerProvider.get(),
                (TerritoryManager) provider.appComponent.localConfigurationProvider.get(),
                provider.appComponent.analyticsHelperProvider.get(),
                provider.appComponent.assetsRepo.get(),
                provider.appComponent.betSlip.get(),
                new StarPlayersMapper((TerritoryManager) provider.owner.appComponent.localConfigurationProvider.get(), provider.owner.appComponent.oddsFormatterProvider.get(), provider.owner.appComponent.chronosProvider.get(), provider.owner.appComponent.chronosProvider2.get()),
                provider.appComponent.betBuilderBoosterHelperProvider.get(),
                function1, function12);
    }
}
