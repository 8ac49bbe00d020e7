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

/**
 * Builds the available welcome offer view model for a given string argument. Every call assembles
 * a new mapper graph.
 */
public final class AvailableCyroVanViewModelFactory implements AvailableCyroVanViewModel.AvailableCyroVanViewModelFactory {
  public final ActivityComponent.ComponentFactory applicationComponent;

  public AvailableCyroVanViewModelFactory(ActivityComponent.ComponentFactory provider) {
    this.applicationComponent = provider;
  }

  @Override // cyroVan.available.ui.AvailableCyroVanViewModel.AvailableCyroVanViewModelFactory
  public final AvailableCyroVanViewModel create(String str) {
    // Each mapper is built separately wherever it is needed, so the reward and deposit mappers are
    // distinct instances, not shared. Rewards presentation mappers come from a new
    // createRewardsPresentationMapper call each time. The user helper provider result is cast to
    // SbCasinoUserHelper, so a different binding fails here with a ClassCastException.
    return new AvailableCyroVanViewModel(str, (SbCasinoUserHelper) this.applicationComponent.appComponent.userHelperProvider.get(), this.applicationComponent.appComponent.bonusControllerProvider.get(), new CyroVanBundleMappers(new CyroVanTimeMapper(this.applicationComponent.owner.appComponent.chronosProvider.get(), this.applicationComponent.owner.appComponent.chronosProvider2.get()), new CyroVanRewardMappers(new CyroVanRewardsMapper(this.applicationComponent.owner.appComponent.betslipStoreProvider.get(), this.applicationComponent.owner.appComponent.rewardsPresentationMapper(), new RewardPillMapper(this.applicationComponent.owner.appComponent.rewardsPresentationMapper())), this.applicationComponent.owner.appComponent.rewardsPresentationMapper(), new RewardPillMapper(this.applicationComponent.owner.appComponent.rewardsPresentationMapper())), new DepositRewardMapper(new CyroVanRewardsMapper(this.applicationComponent.owner.appComponent.betslipStoreProvider.get(), this.applicationComponent.owner.appComponent.rewardsPresentationMapper(), new RewardPillMapper(this.applicationComponent.owner.appComponent.rewardsPresentationMapper()))), new CyroVanBundleUiMapper(new DepositRewardMapper(new CyroVanRewardsMapper(this.applicationComponent.owner.appComponent.betslipStoreProvider.get(), this.applicationComponent.owner.appComponent.rewardsPresentationMapper(), new RewardPillMapper(this.applicationComponent.owner.appComponent.rewardsPresentationMapper()))), new CyroVanRewardMappers(new CyroVanRewardsMapper(this.applicationComponent.owner.appComponent.betslipStoreProvider.get(), this.applicationComponent.owner.appComponent.rewardsPresentationMapper(), new RewardPillMapper(this.applicationComponent.owner.appComponent.rewardsPresentationMapper())), this.applicationComponent.owner.appComponent.rewardsPresentationMapper(), new RewardPillMapper(this.applicationComponent.owner.appComponent.rewardsPresentationMapper()))), this.applicationComponent.owner.createRewardsMapper()), new OfferMappers(), this.applicationComponent.appComponent.analyticsHelperProvider.get(), new AnalyticsModelFactory(this.applicationComponent.owner.appComponent.trackingProvider.get()));
  }
}
