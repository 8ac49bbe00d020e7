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

/**
 * Builds the casino provider view model for one tab. Most use cases and mappers are built new on
 * each call, while repositories and helpers come from providers.
 */
public final class CasinoProviderViewModelFactory implements CasinoProviderViewModel.Factory {
    public final ActivityViewModelFactory.SwitchingProvider activityProvider;

    public CasinoProviderViewModelFactory(ActivityViewModelFactory.SwitchingProvider switchingProvider) {
        this.activityProvider = switchingProvider;
    }

    @Override
    public final CasinoProviderViewModel create(CasinoTab tab) {
        // A few dependencies come from the owner or the subcomponent instead of the app component.
        // Changing which holder supplies one can change whether that instance is shared.
        ActivityViewModelFactory.SwitchingProvider provider = this.activityProvider;
        // The tab is the first argument. The long list after it must match the constructor order
        // exactly, because many of these types are mapper or use-case classes that a misplaced
        // argument could confuse.
        return new CasinoProviderViewModel(
                tab,
                provider.appComponent.casinoControllerProvider.get(),
                (TerritoryManager) provider.appComponent.localConfigurationProvider.get(),
                (SbCasinoUserHelper) provider.appComponent.userHelperProvider.get(),
                provider.appComponent.analyticsHelperProvider.get(),
                provider.appComponent.casinoFavouritesHelper.get(),
                new TopWinsUseCase(provider.appComponent.casinoTopWinnersRepository.get()),
                provider.appComponent.dispatcherProvider.get(),
                new JoinCasinoUctEventUseCaseImpl(new CasinoUctOptInAdapter(provider.appComponent.bonusControllerProvider.get()), provider.appComponent.lobbyUctRepositoryProvider.get()),
                provider.appComponent.timer(),
                provider.appComponent.chronosProvider2.get(),
                provider.owner.createStoriesUseCase(),
                new GetStoryGroupThumbnailsUseCase(provider.owner.appComponent.dispatcherProvider.get()),
                new StoriesActionHandler(provider.owner.appComponent.analyticsHelperProvider.get(), provider.owner.appComponent.deepLinkJavascript.get(), (UserHelperIf) provider.owner.appComponent.userHelperProvider.get(), provider.owner.appComponent.storiesRepositoryProvider.get()),
                provider.owner.casinoLobbyProvider2.get(),
                new JackpotUiModelMapper(new PoolUiModelMapper(new CasinoAmountMapper(provider.owner.appComponent.casinoModule())), new ParticipationUiModelMapper(provider.owner.createCasinoMapper())),
                provider.appComponent.betanoJackpotsGiftUseCaseFactory.get(),
                provider.appComponent.casinoLobbyHelperProvider.get(),
                provider.subComponent.betCopilotRepositoryProvider.get(),
                provider.appComponent.casinoSessionHelperProvider.get(),
                provider.appComponent.settingsHelperProvider.get(),
                new FetchSpotlightCardsUseCaseImpl(new LocalConfigurationHolder((TerritoryManager) provider.appComponent.localConfigurationProvider.get()), provider.appComponent.spotlightDataProvider.get()),
                new SpotlightCardMapper(new TopWinMapper(provider.owner.appComponent.casinoModule(), provider.owner.createCasinoMapper()), provider.owner.createCasinoMapper(), provider.owner.appComponent.casinoModule()),
                new EnablePersonalizationUseCase(provider.owner.appComponent.casinoControllerProvider.get(), new NetworkSetup(provider.owner.appComponent.networkHelperProvider.get(), provider.owner.appComponent.baseUrlProvider2.get()), provider.owner.appComponent.casinoPersonalizedRepositoryFactory.get()),
                new UpdatePersonalizationToggleUseCase(provider.owner.appComponent.casinoControllerProvider.get()),
                provider.appComponent.deepLinkJavascript.get(),
                new PersonalizedRecommendationsRepositoryHolder(provider.appComponent.casinoPersonalizedRepositoryFactory.get()));
    }
}
