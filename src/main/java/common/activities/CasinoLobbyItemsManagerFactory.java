package common.activities;

import casino.helpers.CasinoLobbyItemsManager;
import casino.mappers.GameImageUrlMapper;
import casino.mappers.GameUiMapperPair;

import com.selrinix.casino.ui.mapper.CasinoAmountMapper;

/**
 * Builds the casino lobby items manager. Each mapper is built new, so no mapper instance is shared
 * between arguments.
 */
public final class CasinoLobbyItemsManagerFactory implements CasinoLobbyItemsManager.CasinoLobbyItemsManagerFactory {
    public final ActivityViewModelFactory.SwitchingProvider activityProvider;

    public CasinoLobbyItemsManagerFactory(ActivityViewModelFactory.SwitchingProvider switchingProvider) {
        this.activityProvider = switchingProvider;
    }

    @Override
    public final CasinoLobbyItemsManager createCasinoLobbyItemsManager(boolean isUserLoggedIn) {
        ActivityViewModelFactory.SwitchingProvider provider = this.activityProvider;
        return new CasinoLobbyItemsManager(
                provider.appComponent.dispatcherProvider.get(),
                provider.appComponent.gsonProvider.get(),
                provider.appComponent.gameCollectionsRepositoryProvider.get(),
                provider.appComponent.casinoTopWinnersRepository.get(),
                provider.appComponent.lobbyUctRepositoryProvider.get(),
                provider.appComponent.casinoPersonalizedRepositoryFactory.get(),
                provider.appComponent.casinoHotColdGamesRepositoryFactory.get(),
                provider.appComponent.casinoOperatorRecommendationsRepositoryProvider.get(),
                provider.owner.createCasinoMapper(),
                new GameImageUrlMapper(provider.owner.activityComponent.betCopilotMapperProvider.get()),
                new GameUiMapperPair(
                        new GameImageUrlMapper(provider.owner.activityComponent.betCopilotMapperProvider.get()),
                        new CasinoAmountMapper(provider.owner.appComponent.casinoModule())),
                provider.appComponent.casinoLobbyJackpotAmountsRepositoryProvider.get(),
                new CasinoAmountMapper(provider.owner.appComponent.casinoModule()),
                provider.appComponent.casinoLiveFeedRepository.get(),
                provider.appComponent.betanoJackpotsRepository.get(),
                isUserLoggedIn);
    }
}
