/*
 * Creates the game bottom navigation bar delegate for one GenericGameParcel, gathering territory,
 * dispatcher, favourites, navigator and jackpot collaborators from componentImpl of the stored
 * SwitchingProvider.
 */
package common.activities;

import casino.mappers.GameBottomBarMapper;
import casino.viewModels.delegate.gameBottomNavigationBar.GameBottomNavigationBarDelegateImpl;

import common.helpers.TerritoryManager;
import common.models.GenericGameParcel;

public final class GameBottomNavigationBarFactory implements GameBottomNavigationBarDelegateImpl.Factory {
    public GameBottomNavigationBarFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final GameBottomNavigationBarDelegateImpl create(GenericGameParcel genericGameParcel) {
        // The value from localConfigurationProvider is cast to TerritoryManager, so a provider
        // that yields another type fails here with ClassCastException; GameBottomBarMapper is
        // built new per call around resourcesHelper, and the parcel is the final argument.
        return new GameBottomNavigationBarDelegateImpl(
                (TerritoryManager) this.switchingProvider.componentImpl.localConfigurationProvider.get(),
                this.switchingProvider.componentImpl.dispatchersProvider.get(),
                this.switchingProvider.componentImpl.casinoFavouritesHelper.get(),
                this.switchingProvider.componentImpl.casinoNavigator.get(),
                this.switchingProvider.componentImpl.jackpotsRepository.get(),
                this.switchingProvider.componentImpl.gameJackpotUseCase.get(),
                new GameBottomBarMapper(
                        this.switchingProvider.componentImpl.resourcesHelper.get()
                ),
                genericGameParcel
        );
    }

    /**
     * Set once in the constructor; each create call reads componentImpl through it.
     */
    public final ViewModelComponentImpl.SwitchingProvider<?> switchingProvider;
}
