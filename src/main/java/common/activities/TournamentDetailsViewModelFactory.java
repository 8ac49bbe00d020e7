package common.activities;

import calendar.v3.presentation.mappers.RewardMappers;

import common.helpers.SbCasinoUserHelper;

import tournaments.casino.domain.usecases.GetCasinoTournamentDetailsUseCase;
import tournaments.casino.domain.usecases.OptInCasinoTournamentUseCase;
import tournaments.casino.presentation.mappers.HeroProgressUiMappers;
import tournaments.casino.presentation.screens.details.TournamentDetailsViewModel;
import tournaments.shared.presentation.mappers.RankMapper;
import tournaments.shared.presentation.mappers.TournamentDetailsMapper;

/**
 * Assisted factory for TournamentDetailsViewModel, where only the tournament id comes from the
 * caller.
 */
public final class TournamentDetailsViewModelFactory implements TournamentDetailsViewModel.Factory {
    public final ViewModelComponent.SwitchingProvider component;

    public TournamentDetailsViewModelFactory(ViewModelComponent.SwitchingProvider component) {
        this.component = component;
    }

    /**
     * A separate casino tournaments repository is created for each of the details and opt-in use
     * cases. The user helper is cast to SbCasinoUserHelper, so a provider returning another type
     * fails here with ClassCastException.
     */
    @Override
    public final TournamentDetailsViewModel create(String id) { return new TournamentDetailsViewModel(id, component.appComponent.chronosProvider2.get(), new GetCasinoTournamentDetailsUseCase(component.viewModelComponent.appComponent.createCasinoTournamentsRepository()),
            new OptInCasinoTournamentUseCase(component.viewModelComponent.appComponent.createCasinoTournamentsRepository()), new HeroProgressUiMappers(new TournamentDetailsMapper(new RewardMappers(), component.viewModelComponent.appComponent.chronosProvider2.get()),
            new RankMapper(new RewardMappers(), component.viewModelComponent.createTournamentsDataMapper())),
            (SbCasinoUserHelper) component.appComponent.userHelperProvider.get(), component.appComponent.dispatcherProvider.get()) ;
    }
}
