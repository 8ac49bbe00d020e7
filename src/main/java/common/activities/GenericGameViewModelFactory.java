/*
 * Builds a GenericGameViewModel for one GenericGameParcel by passing sixteen positional arguments.
 * Most are taken through get() on componentImpl providers and some come from parentFactory, with
 * the parcel last.
 */
package common.activities;

import casino.viewModels.GenericGameViewModel;

import com.selrinix.casino.gamecollections.domain.usecase.GetGameCollectionsUseCase;

import common.helpers.TerritoryManager;
import common.models.GenericGameParcel;

public final class GenericGameViewModelFactory implements GenericGameViewModel.Factory {
    public GenericGameViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final GenericGameViewModel create(GenericGameParcel genericGameParcel) {
        // Only GetGameCollectionsUseCase is built with new here, over gameCollectionsRepository.
        // serviceUrlHelper() is a method call rather than a provider get. The TerritoryManager
        // argument is a cast that throws ClassCastException if localConfigurationProvider yields
        // another type. Any change to the argument list must follow the constructor's parameter
        // order.
        return new GenericGameViewModel(
                this.switchingProvider.componentImpl.dispatchersProvider.get(),
                this.switchingProvider.componentImpl.bonusController.get(),
                new GetGameCollectionsUseCase(this.switchingProvider.componentImpl.gameCollectionsRepository.get()),
                (TerritoryManager) this.switchingProvider.componentImpl.localConfigurationProvider.get(),
                this.switchingProvider.componentImpl.appHelper.get(),
                this.switchingProvider.componentImpl.casinoFavouritesHelper.get(),
                this.switchingProvider.componentImpl.layoutStorageProvider.get(),
                this.switchingProvider.parentFactory.createSubmitMasterV2PredictionsUseCase.get(),
                this.switchingProvider.componentImpl.gameLaunchHelper.get(),
                this.switchingProvider.componentImpl.gameSessionTracker.get(),
                this.switchingProvider.componentImpl.serviceUrlHelper(),
                this.switchingProvider.parentFactory.createCasinoMapper(),
                this.switchingProvider.componentImpl.casinoAnalyticsTracker.get(),
                this.switchingProvider.componentImpl.jackpotWinsUseCase.get(),
                this.switchingProvider.parentFactory.createCasinoJackpotsUseCase(),
                genericGameParcel
        );
    }

    /**
     * Holds the component and the parent factory from which each create call draws its
     * dependencies.
     */
    public final ViewModelComponentImpl.SwitchingProvider<?> switchingProvider;
}
