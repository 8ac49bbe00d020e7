/*
 * Builds the stake offer view model for one offer id, with a flag for embedded display. Four use
 * cases are created per call, for fetching the offer, opting in, opting out and fetching progress,
 * and each is backed by the component's bonus controller. The fetch use case maps through a
 * CasinoStakeOfferMapper that combines a DTO mapper, a welcome style and territory configuration.
 */
package common.activities;

import common.helpers.SbCasinoUserHelper;
import common.helpers.TerritoryManager;

import social.onboarding.presentation.welcome.WelcomeStyle;

import telnoFen.casino.domain.mapping.CasinoStakeOfferDtoMapper;
import telnoFen.casino.domain.mapping.CasinoStakeOfferMapper;
import telnoFen.casino.domain.useCase.GetCasinoStakeOfferProgressUseCase;
import telnoFen.casino.domain.useCase.GetCasinoStakeOfferUseCase;
import telnoFen.casino.domain.useCase.OptInCasinoStakeOfferUseCase;
import telnoFen.casino.domain.useCase.OptOutCasinoStakeOfferUseCase;
import telnoFen.casino.ui.CasinoStakeOfferViewModel;

public final class TelnoFenCasinoViewModelFactory implements CasinoStakeOfferViewModel.ViewModelFactory {
  public final ViewModelComponentImpl.SwitchingProvider<?> provider;

  public TelnoFenCasinoViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> provider) {
    this.provider = provider;
  }

  @Override
  public final CasinoStakeOfferViewModel create(String offerId, boolean isEmbedded) {
    // Opt-in and progress each get their own new CasinoStakeOfferDtoMapper, and the opt-out use
    // case takes only the bonus controller; offerId and isEmbedded are the last two constructor
    // arguments, after the timer, territory configuration and analytics.
    return new CasinoStakeOfferViewModel(
        (SbCasinoUserHelper) provider.componentImpl.userHelperProvider.get(),
        new GetCasinoStakeOfferUseCase(
            provider.componentImpl.bonusControllerProvider.get(),
            new CasinoStakeOfferMapper(new CasinoStakeOfferDtoMapper(), new WelcomeStyle(), (TerritoryManager) provider.componentImpl.localConfigurationProvider.get()),
            provider.componentImpl.dispatchersProvider.get()),
        new OptInCasinoStakeOfferUseCase(
            provider.componentImpl.bonusControllerProvider.get(),
            new CasinoStakeOfferDtoMapper(),
            provider.componentImpl.dispatchersProvider.get()),
        provider.componentImpl.deepLinkJavascript.get(),
        new OptOutCasinoStakeOfferUseCase(
            provider.componentImpl.bonusControllerProvider.get()),
        new GetCasinoStakeOfferProgressUseCase(
            provider.componentImpl.bonusControllerProvider.get(),
            new CasinoStakeOfferDtoMapper(),
            provider.componentImpl.dispatchersProvider.get()),
        provider.componentImpl.timer(),
        (TerritoryManager) provider.componentImpl.localConfigurationProvider.get(),
        provider.componentImpl.analyticsHelperProvider.get(),
        offerId,
        isEmbedded);
  }
}
