/*
 * Builds a CasinoLobbyItemsManager for a given login state, resolving every other dependency
 * through the stored view-model switching provider. Each call reads the component's providers
 * again and constructs new mapper objects inline, so every call yields a separate manager. Whether
 * the repositories behind those providers are shared between managers depends on how the component
 * scopes them.
 */
package common.activities;

import casino.helpers.CasinoLobbyItemsManager;
import casino.mappers.GameImageUrlMapper;
import casino.mappers.GameUiMapperPair;

import com.selrinix.casino.ui.mapper.CasinoAmountMapper;

public final class CasinoLobbyItemsManagerFactory implements CasinoLobbyItemsManager.CasinoLobbyItemsManagerFactory {
    /**
     * Source of all constructor arguments except the login flag; its componentImpl, parentFactory
     * and moduleComponent fields are dereferenced on every create call, never cached here.
     */
    public final ViewModelComponentImpl.SwitchingProvider<?> activityProvider;

    public CasinoLobbyItemsManagerFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.activityProvider = switchingProvider;
    }

    /**
     * isUserLoggedIn is the only caller-supplied value and goes in as the last constructor
     * argument.
     */
    @Override
    public final CasinoLobbyItemsManager createCasinoLobbyItemsManager(boolean isUserLoggedIn) {
        ViewModelComponentImpl.SwitchingProvider<?> provider = this.activityProvider;
        // Argument order must match the CasinoLobbyItemsManager constructor exactly.
        // GameImageUrlMapper and CasinoAmountMapper are each built twice, once standalone and once
        // inside the GameUiMapperPair, so the pair holds its own instances.
        return new CasinoLobbyItemsManager(
                provider.componentImpl.dispatchersProvider.get(),
                provider.componentImpl.gsonProvider.get(),
                provider.componentImpl.gameCollectionsRepositoryProvider.get(),
                provider.componentImpl.casinoTopWinnersRepository.get(),
                provider.componentImpl.lobbyUctRepositoryProvider.get(),
                provider.componentImpl.casinoPersonalizedRepositoryFactory.get(),
                provider.componentImpl.casinoHotColdGamesRepositoryFactory.get(),
                provider.componentImpl.casinoOperatorRecommendationsRepositoryProvider.get(),
                provider.parentFactory.createCasinoMapper(),
                new GameImageUrlMapper(provider.moduleComponent.betCopilotMapperProvider.get()),
                new GameUiMapperPair(
                        new GameImageUrlMapper(provider.moduleComponent.betCopilotMapperProvider.get()),
                        new CasinoAmountMapper(provider.componentImpl.casinoModule())),
                provider.componentImpl.casinoLobbyJackpotAmountsRepositoryProvider.get(),
                new CasinoAmountMapper(provider.componentImpl.casinoModule()),
                provider.componentImpl.casinoLiveFeedRepository.get(),
                provider.componentImpl.betanoJackpotsRepository.get(),
                isUserLoggedIn);
    }
}
