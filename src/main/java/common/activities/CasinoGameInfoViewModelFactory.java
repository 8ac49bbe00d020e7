/*
 * Assisted factory for CasinoGameInfoViewModel. It wires a freshly built repository and mappers to
 * providers reached through the owning SwitchingProvider.
 */
package common.activities;

import casino.mappers.AmountRangeMapper;
import casino.mappers.CasinoGameInfoMapper;
import casino.models.CasinoGameInfoAnalyticsMetadataParcel;
import casino.repositories.CasinoGameInfoRepository;
import casino.viewModels.CasinoGameInfoViewModel;

import common.helpers.SbCasinoUserHelper;

public final class CasinoGameInfoViewModelFactory implements CasinoGameInfoViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider<?> factoryOwner;

  public CasinoGameInfoViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> factoryOwner) {
    this.factoryOwner = factoryOwner;
  }

  @Override
  public final CasinoGameInfoViewModel create(int arg0,
      CasinoGameInfoAnalyticsMetadataParcel arg1) {
    // Two separate AmountRangeMapper instances are built, one inside CasinoGameInfoMapper and one
    // for the repository, both from the same formatter provider. gameTileRulesProvider is read
    // from moduleComponent rather than componentImpl. The user helper is cast to
    // SbCasinoUserHelper, which throws ClassCastException if another type is bound. The caller's
    // int and metadata parcel go last.
    return new CasinoGameInfoViewModel(factoryOwner.componentImpl.dispatchersProvider.get(), new CasinoGameInfoRepository(factoryOwner.componentImpl.dispatchersProvider.get(), factoryOwner.componentImpl.casinoControllerProvider.get(), factoryOwner.componentImpl.casinoFavouritesHelper.get(), new CasinoGameInfoMapper(factoryOwner.parentFactory.casinoGameUiMapper(), new AmountRangeMapper(factoryOwner.componentImpl.amountFormatterProvider.get()), factoryOwner.componentImpl.casinoFavouritesHelper.get(), factoryOwner.moduleComponent.gameTileRulesProvider.get()), new AmountRangeMapper(factoryOwner.componentImpl.amountFormatterProvider.get()), factoryOwner.componentImpl.schedulerProvider.get(), factoryOwner.componentImpl.casinoLiveFeedRepository.get()), factoryOwner.componentImpl.casinoFavouritesHelper.get(), factoryOwner.componentImpl.analyticsHelperProvider.get(), (SbCasinoUserHelper) factoryOwner.componentImpl.userHelperProvider.get(), arg0, arg1);
  }
}
