/*
 * Assisted factory that builds a CasinoProviderViewModel for one CasinoTab, pairing the tab with
 * controllers, repositories, helpers and use cases resolved through the stored view-model
 * switching provider. Most values come from componentImpl, a few from parentFactory and
 * moduleComponent. Several use cases and mappers are assembled inline from those pieces on each
 * call. Provider results are cast to TerritoryManager, SbCasinoUserHelper or UserHelperIf where
 * the constructor needs the concrete type; if the component binds another type, the cast throws
 * ClassCastException when create runs.
 */
package common.activities;

import casino.di.LocalConfigurationHolder;
import casino.di.lobby.CasinoUctOptInAdapter;
import casino.models.CasinoTab;
import casino.presenters.CasinoProviderViewModel;
import casino.usecase.personalization.EnablePersonalizationUseCase;
import casino.usecase.personalization.UpdatePersonalizationToggleUseCase;

import com.selrinix.casino.betanojackpots.presentation.mapper.JackpotUiModelMapper;
import com.selrinix.casino.betanojackpots.presentation.mapper.ParticipationUiModelMapper;
import com.selrinix.casino.betanojackpots.presentation.mapper.PoolUiModelMapper;
import com.selrinix.casino.gamecollections.domain.usecase.PersonalizedRecommendationsRepositoryHolder;
import com.selrinix.casino.lobby.uct.domain.usecase.JoinCasinoUctEventUseCaseImpl;
import com.selrinix.casino.spotlight.domain.usecase.FetchSpotlightCardsUseCaseImpl;
import com.selrinix.casino.spotlight.presentation.mapper.SpotlightCardMapper;
import com.selrinix.casino.topwins.domain.usecase.TopWinsUseCase;
import com.selrinix.casino.ui.mapper.CasinoAmountMapper;
import com.selrinix.casino.ui.mapper.TopWinMapper;

import common.helpers.NetworkSetup;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TerritoryManager;
import common.interfaces.UserHelperIf;

import gr.valdelor.sportsbook.helpers.StoriesActionHandler;

import stories.use_cases.GetStoryGroupThumbnailsUseCase;

public final class CasinoProviderViewModelFactory implements CasinoProviderViewModel.Factory {
    /**
     * Kept for the factory's lifetime and dereferenced on every create call, so any provider that
     * returns new instances gives each view model its own.
     */
    public final ViewModelComponentImpl.SwitchingProvider<?> activityProvider;

    public CasinoProviderViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.activityProvider = switchingProvider;
    }

    /**
     * The tab is the only per-call input and becomes the first constructor argument; nothing is
     * cached between calls, so two tabs get two independent view models.
     */
    @Override
    public final CasinoProviderViewModel create(CasinoTab tab) {
        ViewModelComponentImpl.SwitchingProvider<?> provider = this.activityProvider;
        // Inline builds here: TopWinsUseCase wraps the top-winners repository.
        // JoinCasinoUctEventUseCaseImpl combines a CasinoUctOptInAdapter around the bonus
        // controller with the UCT repository. JackpotUiModelMapper nests pool and participation
        // mappers. FetchSpotlightCardsUseCaseImpl wraps the territory manager in a
        // LocalConfigurationHolder. EnablePersonalizationUseCase gets a NetworkSetup from the
        // network helper and base URL. Argument order must match the constructor.
        return new CasinoProviderViewModel(
                tab,
                provider.componentImpl.casinoControllerProvider.get(),
                (TerritoryManager) provider.componentImpl.localConfigurationProvider.get(),
                (SbCasinoUserHelper) provider.componentImpl.userHelperProvider.get(),
                provider.componentImpl.analyticsHelperProvider.get(),
                provider.componentImpl.casinoFavouritesHelper.get(),
                new TopWinsUseCase(provider.componentImpl.casinoTopWinnersRepository.get()),
                provider.componentImpl.dispatchersProvider.get(),
                new JoinCasinoUctEventUseCaseImpl(new CasinoUctOptInAdapter(provider.componentImpl.bonusControllerProvider.get()), provider.componentImpl.lobbyUctRepositoryProvider.get()),
                provider.componentImpl.timer(),
                provider.componentImpl.clockProvider.get(),
                provider.parentFactory.createStoriesUseCase(),
                new GetStoryGroupThumbnailsUseCase(provider.componentImpl.dispatchersProvider.get()),
                new StoriesActionHandler(provider.componentImpl.analyticsHelperProvider.get(), provider.componentImpl.deepLinkJavascript.get(), (UserHelperIf) provider.componentImpl.userHelperProvider.get(), provider.componentImpl.storiesRepositoryProvider.get()),
                provider.parentFactory.casinoLobbyProvider2.get(),
                new JackpotUiModelMapper(new PoolUiModelMapper(new CasinoAmountMapper(provider.componentImpl.casinoModule())), new ParticipationUiModelMapper(provider.parentFactory.createCasinoMapper())),
                provider.componentImpl.betanoJackpotsGiftUseCaseFactory.get(),
                provider.componentImpl.casinoLobbyHelperProvider.get(),
                provider.moduleComponent.betCopilotRepositoryProvider.get(),
                provider.componentImpl.casinoSessionHelperProvider.get(),
                provider.componentImpl.settingsHelperProvider.get(),
                new FetchSpotlightCardsUseCaseImpl(new LocalConfigurationHolder((TerritoryManager) provider.componentImpl.localConfigurationProvider.get()), provider.componentImpl.spotlightDataProvider.get()),
                new SpotlightCardMapper(new TopWinMapper(provider.componentImpl.casinoModule(), provider.parentFactory.createCasinoMapper()), provider.parentFactory.createCasinoMapper(), provider.componentImpl.casinoModule()),
                new EnablePersonalizationUseCase(provider.componentImpl.casinoControllerProvider.get(), new NetworkSetup(provider.componentImpl.networkHelperProvider.get(), provider.componentImpl.baseUrlProvider2.get()), provider.componentImpl.casinoPersonalizedRepositoryFactory.get()),
                new UpdatePersonalizationToggleUseCase(provider.componentImpl.casinoControllerProvider.get()),
                provider.componentImpl.deepLinkJavascript.get(),
                new PersonalizedRecommendationsRepositoryHolder(provider.componentImpl.casinoPersonalizedRepositoryFactory.get()));
    }
}
