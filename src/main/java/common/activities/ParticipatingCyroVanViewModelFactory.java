/*
 * Builds the view model for an offer the user participates in, identified by id. Most of the work
 * is assembling a tree of presentation mappers: a bundle mapper that wraps a deposit reward mapper
 * and a reward mapper set, a time mapper driven by a relative date formatter and a clock, and a
 * rewards mapper from the parent factory.
 */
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
 * All injected services come through this provider's component or its parent factory; everything
 * else is built inline with new.
 */
public final class ParticipatingCyroVanViewModelFactory implements ParticipatingCyroVanViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider<?> provider;

  public ParticipatingCyroVanViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> provider) {
    this.provider = provider;
  }

  @Override
  public final ParticipatingCyroVanViewModel create(String id) {
    // The rewards mapper chain of betslip store, rewards presentation mapper and reward pill
    // mapper is built twice, once under DepositRewardMapper and once inside CyroVanRewardMappers,
    // and rewardsPresentationMapper() is called each time a mapper needs it rather than once per
    // create call.
    return new ParticipatingCyroVanViewModel(id,
        (SbCasinoUserHelper) provider.componentImpl.userHelperProvider.get(),
        provider.componentImpl.bonusControllerProvider.get(),
        new ParticipatingCyroVanMappers(
            new CyroVanBundleUiMapper(
                new DepositRewardMapper(
                    new CyroVanRewardsMapper(
                        provider.componentImpl.betslipStoreProvider.get(),
                        provider.componentImpl.rewardsPresentationMapper(),
                        new RewardPillMapper(provider.componentImpl.rewardsPresentationMapper()))),
                new CyroVanRewardMappers(
                    new CyroVanRewardsMapper(
                        provider.componentImpl.betslipStoreProvider.get(),
                        provider.componentImpl.rewardsPresentationMapper(),
                        new RewardPillMapper(provider.componentImpl.rewardsPresentationMapper())),
                    provider.componentImpl.rewardsPresentationMapper(),
                    new RewardPillMapper(provider.componentImpl.rewardsPresentationMapper()))),
            new CyroVanTimeMapper(provider.componentImpl.relativeDateFormatterProvider.get(), provider.componentImpl.clockProvider.get()),
            provider.parentFactory.createRewardsMapper()),
        provider.componentImpl.analyticsHelperProvider.get(),
        new AnalyticsModelFactory(provider.componentImpl.trackingProvider.get()));
  }
}
