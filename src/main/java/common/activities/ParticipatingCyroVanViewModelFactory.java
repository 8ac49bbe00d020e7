package common.activities;

import common.helpers.SbCasinoUserHelper;
import common.mappers.rewards.presentation.RewardPillMapper;

import cyroVan.common.analytics.AnalyticsModelFactory;
import cyroVan.common.ui.mappers.DepositRewardMapper;
import cyroVan.common.ui.mappers.CyroVanBundleUiMapper;
import cyroVan.common.ui.mappers.CyroVanRewardsMapper;
import cyroVan.common.ui.mappers.CyroVanTimeMapper;
import cyroVan.available.ui.mappers.CyroVanRewardMappers;
import cyroVan.participating.ui.ParticipatingCyroVanViewModel;
import cyroVan.participating.ui.mappers.ParticipatingCyroVanMappers;

/**
 * Builds the participating welcome offer view model for one offer id, with a nested mapper tree
 * built fresh on each call.
 */
public final class ParticipatingCyroVanViewModelFactory implements ParticipatingCyroVanViewModel.Factory {
  public final ActivityViewModelFactory.SwitchingProvider provider;

  public ParticipatingCyroVanViewModelFactory(ActivityViewModelFactory.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public final ParticipatingCyroVanViewModel create(String id) {
    return new ParticipatingCyroVanViewModel(id,
        (SbCasinoUserHelper) provider.appComponent.userHelperProvider.get(),
        provider.appComponent.bonusControllerProvider.get(),
        new ParticipatingCyroVanMappers(
            new CyroVanBundleUiMapper(
                new DepositRewardMapper(
                    new CyroVanRewardsMapper(
                        provider.owner.appComponent.betslipStoreProvider.get(),
                        provider.owner.appComponent.rewardsPresentationMapper(),
                        new RewardPillMapper(provider.owner.appComponent.rewardsPresentationMapper()))),
                new CyroVanRewardMappers(
                    new CyroVanRewardsMapper(
                        provider.owner.appComponent.betslipStoreProvider.get(),
                        provider.owner.appComponent.rewardsPresentationMapper(),
                        new RewardPillMapper(provider.owner.appComponent.rewardsPresentationMapper())),
                    provider.owner.appComponent.rewardsPresentationMapper(),
                    new RewardPillMapper(provider.owner.appComponent.rewardsPresentationMapper()))),
            new CyroVanTimeMapper(provider.owner.appComponent.chronosProvider.get(), provider.owner.appComponent.chronosProvider2.get()),
            provider.owner.createRewardsMapper()),
        provider.appComponent.analyticsHelperProvider.get(),
        new AnalyticsModelFactory(provider.owner.appComponent.trackingProvider.get()));
  }
}
