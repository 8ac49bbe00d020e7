package common.activities;

import casino.mappers.GameBottomBarMapper;
import casino.viewModels.delegate.gameBottomNavigationBar.GameBottomNavigationBarDelegateImpl;

import common.helpers.TerritoryManager;
import common.models.GenericGameParcel;

/**
 * Assisted factory for the game bottom bar delegate; the game parcel comes from the caller.
 */
public final class GameBottomNavigationBarFactory implements GameBottomNavigationBarDelegateImpl.Factory {
    public GameBottomNavigationBarFactory(ActivityViewModelFactory.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final GameBottomNavigationBarDelegateImpl create(GenericGameParcel genericGameParcel) {
        // The territory manager cast throws ClassCastException if the provider returns another
        // type.
        return new GameBottomNavigationBarDelegateImpl(
                (TerritoryManager) this.switchingProvider.appComponent.territoryManager.get(),
                this.switchingProvider.appComponent.dispatcherProvider.get(),
                this.switchingProvider.appComponent.casinoFavouritesHelper.get(),
                this.switchingProvider.appComponent.casinoNavigator.get(),
                this.switchingProvider.appComponent.jackpotsRepository.get(),
                this.switchingProvider.appComponent.gameJackpotUseCase.get(),
                new GameBottomBarMapper(
                        this.switchingProvider.owner.appComponent.resourcesHelper.get()
                ),
                genericGameParcel
        );
    }

    public final ActivityViewModelFactory.SwitchingProvider switchingProvider;
}
