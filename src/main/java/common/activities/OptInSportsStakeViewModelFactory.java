/*
 * Builds a StakeOfferViewModel for one prop tier id. It combines a user helper with three use
 * cases that fetch, opt into and opt out of a sports stake offer, all drawn from bonusController
 * and mappers on the stored SwitchingProvider.
 */
package common.activities;

import common.helpers.SbCasinoUserHelper;
import common.helpers.TerritoryManager;

import social.onboarding.presentation.welcome.WelcomeMessageMapper;

import telnoFen.sportsbook.domain.mapping.StakeOfferDetailsMapper;
import telnoFen.sportsbook.domain.mapping.StakeOfferUiMapper;
import telnoFen.sportsbook.domain.useCase.GetSportsStakeOfferUseCase;
import telnoFen.sportsbook.domain.useCase.OptInSportsStakeOfferUseCase;
import telnoFen.sportsbook.domain.useCase.OptOutSportsStakeOfferUseCase;
import telnoFen.sportsbook.ui.StakeOfferViewModel;

public final class OptInSportsStakeViewModelFactory implements StakeOfferViewModel.Factory {
    public OptInSportsStakeViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final StakeOfferViewModel create(String propTierId) {
        // The provider's value is cast to SbCasinoUserHelper, so any other implementation fails
        // here with ClassCastException.
        SbCasinoUserHelper userHelper = (SbCasinoUserHelper) this.switchingProvider.componentImpl.sbCasinoUserHelper.get();

        // Build use-case instances with their respective mappers.
        GetSportsStakeOfferUseCase getOfferUseCase = new GetSportsStakeOfferUseCase(
                this.switchingProvider.componentImpl.bonusController.get(),
                new StakeOfferUiMapper(
                        new StakeOfferDetailsMapper(this.switchingProvider.parentFactory.createStakeOfferMapper()),
                        new WelcomeMessageMapper(),
                        (TerritoryManager) this.switchingProvider.componentImpl.localConfigurationProvider.get()
                ),
                this.switchingProvider.componentImpl.dispatchersProvider.get()
        );
        // The opt-in use case gets its own StakeOfferDetailsMapper from a second
        // createStakeOfferMapper() call instead of sharing the one inside the fetch use case's
        // mapper chain; that chain also casts localConfigurationProvider to TerritoryManager.
        OptInSportsStakeOfferUseCase optInUseCase = new OptInSportsStakeOfferUseCase(
                this.switchingProvider.componentImpl.bonusController.get(),
                new StakeOfferDetailsMapper(this.switchingProvider.parentFactory.createStakeOfferMapper()),
                this.switchingProvider.componentImpl.dispatchersProvider.get()
        );
        // Opting out needs only bonusController, and bonusController.get() is called once per use
        // case, three times per create.
        OptOutSportsStakeOfferUseCase optOutUseCase = new OptOutSportsStakeOfferUseCase(
                this.switchingProvider.componentImpl.bonusController.get()
        );

        // appHelper and propTierId follow the use cases, with propTierId last as the constructor
        // expects.
        return new StakeOfferViewModel(
                userHelper,
                getOfferUseCase,
                optInUseCase,
                optOutUseCase,
                this.switchingProvider.componentImpl.appHelper.get(),
                propTierId
        );
    }

    public final ViewModelComponentImpl.SwitchingProvider<?> switchingProvider;
}
