package common.activities;

import casino.mappers.AmountRangeMapper;
import casino.mappers.CasinoGameInfoMapper;
import casino.models.CasinoGameInfoAnalyticsMetadataParcel;
import casino.repositories.CasinoGameInfoRepository;
import casino.viewModels.CasinoGameInfoViewModel;

import common.helpers.SbCasinoUserHelper;

/**
 * Assisted factory: the game id and analytics metadata come from the caller, and every other
 * dependency comes from the component graph.
 */
public final class CasinoGameInfoViewModelFactory implements CasinoGameInfoViewModel.Factory {
  public final ActivityViewModelFactory.SwitchingProvider factoryOwner;

  public CasinoGameInfoViewModelFactory(ActivityViewModelFactory.SwitchingProvider factoryOwner) {
    this.factoryOwner = factoryOwner;
  }

  /**
   * A fresh repository and mappers are built on each call, while the values obtained from the
   * providers are those the graph supplies.
   */
  @Override
  public final CasinoGameInfoViewModel create(int arg0,
      CasinoGameInfoAnalyticsMetadataParcel arg1) {
    return new CasinoGameInfoViewModel(factoryOwner.appComponent.dispatcherProvider.get(), new CasinoGameInfoRepository(factoryOwner.owner.appComponent.dispatcherProvider.get(), factoryOwner.owner.appComponent.casinoControllerProvider.get(), factoryOwner.owner.appComponent.casinoFavouritesHelper.get(), new CasinoGameInfoMapper(factoryOwner.owner.casinoGameUiMapper(), new AmountRangeMapper(factoryOwner.owner.appComponent.amountFormatterProvider.get()), factoryOwner.owner.appComponent.casinoFavouritesHelper.get(), factoryOwner.owner.activityComponent.gameTileRulesProvider.get()), new AmountRangeMapper(factoryOwner.owner.appComponent.amountFormatterProvider.get()), factoryOwner.owner.appComponent.schedulerProvider.get(), factoryOwner.owner.appComponent.casinoLiveFeedRepository.get()), factoryOwner.appComponent.casinoFavouritesHelper.get(), factoryOwner.appComponent.analyticsHelperProvider.get(), (SbCasinoUserHelper) factoryOwner.appComponent.userHelperProvider.get(), arg0, arg1);
  }
}
