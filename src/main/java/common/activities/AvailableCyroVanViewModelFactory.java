/*
 * Builds an AvailableCyroVanViewModel for a string argument. It takes shared objects from the
 * component's providers and assembles a fresh tree of mappers on every create call. The held
 * provider exposes both componentImpl, which supplies providers, and parentFactory, which creates
 * the rewards mapper. Apart from that reference no state is kept, so each view model gets its own
 * mapper instances, while reuse of provider-supplied objects depends on those providers.
 */
package common.activities;

import common.helpers.SbCasinoUserHelper;
import common.mappers.rewards.presentation.RewardPillMapper;
import cyroVan.available.ui.AvailableCyroVanViewModel;
import cyroVan.available.ui.mappers.CyroVanBundleMappers;
import cyroVan.available.ui.mappers.CyroVanRewardMappers;
import cyroVan.common.analytics.AnalyticsModelFactory;
import cyroVan.common.data.mappers.OfferMappers;
import cyroVan.common.ui.mappers.DepositRewardMapper;
import cyroVan.common.ui.mappers.CyroVanBundleUiMapper;
import cyroVan.common.ui.mappers.CyroVanRewardsMapper;
import cyroVan.common.ui.mappers.CyroVanTimeMapper;

public final class AvailableCyroVanViewModelFactory implements AvailableCyroVanViewModel.AvailableCyroVanViewModelFactory {
  /**
   * Source of every dependency; create reads it again on each call.
   */
  public final ViewModelComponentImpl.SwitchingProvider<?> applicationComponent;

  /**
   * Only stores the provider; nothing is resolved until create runs.
   */
  public AvailableCyroVanViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> provider) {
    this.applicationComponent = provider;
  }

  @Override // cyroVan.available.ui.AvailableCyroVanViewModel.AvailableCyroVanViewModelFactory
  public final AvailableCyroVanViewModel create(String str) {
    // CyroVanBundleMappers gets a time mapper, reward mappers, a deposit reward mapper, a bundle
    // UI mapper and the parent factory's rewards mapper. Each branch builds its own
    // CyroVanRewardsMapper and RewardPillMapper, and rewardsPresentationMapper() is called once
    // per use, so no mapper instance is shared between branches. The user helper is cast to
    // SbCasinoUserHelper and throws ClassCastException if the provider returns another type. str
    // is passed through unchanged.
    return new AvailableCyroVanViewModel(str, (SbCasinoUserHelper) this.applicationComponent.componentImpl.userHelperProvider.get(), this.applicationComponent.componentImpl.bonusControllerProvider.get(), new CyroVanBundleMappers(new CyroVanTimeMapper(this.applicationComponent.componentImpl.relativeDateFormatterProvider.get(), this.applicationComponent.componentImpl.clockProvider.get()), new CyroVanRewardMappers(new CyroVanRewardsMapper(this.applicationComponent.componentImpl.betslipStoreProvider.get(), this.applicationComponent.componentImpl.rewardsPresentationMapper(), new RewardPillMapper(this.applicationComponent.componentImpl.rewardsPresentationMapper())), this.applicationComponent.componentImpl.rewardsPresentationMapper(), new RewardPillMapper(this.applicationComponent.componentImpl.rewardsPresentationMapper())), new DepositRewardMapper(new CyroVanRewardsMapper(this.applicationComponent.componentImpl.betslipStoreProvider.get(), this.applicationComponent.componentImpl.rewardsPresentationMapper(), new RewardPillMapper(this.applicationComponent.componentImpl.rewardsPresentationMapper()))), new CyroVanBundleUiMapper(new DepositRewardMapper(new CyroVanRewardsMapper(this.applicationComponent.componentImpl.betslipStoreProvider.get(), this.applicationComponent.componentImpl.rewardsPresentationMapper(), new RewardPillMapper(this.applicationComponent.componentImpl.rewardsPresentationMapper()))), new CyroVanRewardMappers(new CyroVanRewardsMapper(this.applicationComponent.componentImpl.betslipStoreProvider.get(), this.applicationComponent.componentImpl.rewardsPresentationMapper(), new RewardPillMapper(this.applicationComponent.componentImpl.rewardsPresentationMapper())), this.applicationComponent.componentImpl.rewardsPresentationMapper(), new RewardPillMapper(this.applicationComponent.componentImpl.rewardsPresentationMapper()))), this.applicationComponent.parentFactory.createRewardsMapper()), new OfferMappers(), this.applicationComponent.componentImpl.analyticsHelperProvider.get(), new AnalyticsModelFactory(this.applicationComponent.componentImpl.trackingProvider.get()));
  }
}
