package common.activities;

import casino.viewModels.GenericGameViewModel;

import com.selrinix.casino.gamecollections.domain.usecase.GetGameCollectionsUseCase;

import common.helpers.TerritoryManager;
import common.models.GenericGameParcel;

/**
 * Assisted factory; the game parcel from the caller goes last in the constructor.
 */
public final class GenericGameViewModelFactory implements GenericGameViewModel.Factory {
    public GenericGameViewModelFactory(ActivityViewModelFactory.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final GenericGameViewModel create(GenericGameParcel genericGameParcel) {
        // Sixteen positional arguments; the order must match the GenericGameViewModel constructor.
        return new GenericGameViewModel(
                this.switchingProvider.appComponent.dispatcherProvider.get(),
                this.switchingProvider.appComponent.bonusController.get(),
                new GetGameCollectionsUseCase(this.switchingProvider.appComponent.gameCollectionsRepository.get()),
                (TerritoryManager) this.switchingProvider.appComponent.territoryManager.get(),
                this.switchingProvider.appComponent.appHelper.get(),
                this.switchingProvider.appComponent.casinoFavouritesHelper.get(),
                this.switchingProvider.appComponent.preferenceStore.get(),
                this.switchingProvider.owner.createSubmitMasterV2PredictionsUseCase.get(),
                this.switchingProvider.appComponent.gameLaunchHelper.get(),
                this.switchingProvider.appComponent.gameSessionTracker.get(),
                this.switchingProvider.appComponent.serviceUrlHelper(),
                this.switchingProvider.owner.createCasinoMapper(),
                this.switchingProvider.appComponent.casinoAnalyticsTracker.get(),
                this.switchingProvider.appComponent.jackpotWinsUseCase.get(),
                this.switchingProvider.owner.createCasinoJackpotsUseCase(),
                genericGameParcel
        );
    }

    public final ActivityViewModelFactory.SwitchingProvider switchingProvider;
}
