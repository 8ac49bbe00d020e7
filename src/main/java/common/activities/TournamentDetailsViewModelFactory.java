/*
 * Creates a TournamentDetailsViewModel for a tournament id. The details and opt-in use cases each
 * get their own createCasinoTournamentsRepository() call. Hero-progress mapping combines a
 * TournamentDetailsMapper and a RankMapper, each built with its own new RewardMappers.
 */
package common.activities;

import calendar.v3.presentation.mappers.RewardMappers;

import common.helpers.SbCasinoUserHelper;

import tournaments.casino.domain.usecases.GetCasinoTournamentDetailsUseCase;
import tournaments.casino.domain.usecases.OptInCasinoTournamentUseCase;
import tournaments.casino.presentation.mappers.HeroProgressUiMappers;
import tournaments.casino.presentation.screens.details.TournamentDetailsViewModel;
import tournaments.shared.presentation.mappers.RankMapper;
import tournaments.shared.presentation.mappers.TournamentDetailsMapper;

public final class TournamentDetailsViewModelFactory implements TournamentDetailsViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider<?> component;

    public TournamentDetailsViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> component) {
        this.component = component;
    }

    /**
     * The clock provider is read twice, once for the view model and once for the details mapper.
     * The user helper is cast to SbCasinoUserHelper, which throws if the provider returns another
     * type.
     */
    @Override
    public final TournamentDetailsViewModel create(String id) { return new TournamentDetailsViewModel(id, component.componentImpl.clockProvider.get(), new GetCasinoTournamentDetailsUseCase(component.componentImpl.createCasinoTournamentsRepository()),
            new OptInCasinoTournamentUseCase(component.componentImpl.createCasinoTournamentsRepository()), new HeroProgressUiMappers(new TournamentDetailsMapper(new RewardMappers(), component.componentImpl.clockProvider.get()),
            new RankMapper(new RewardMappers(), component.parentFactory.createTournamentsDataMapper())),
            (SbCasinoUserHelper) component.componentImpl.userHelperProvider.get(), component.componentImpl.dispatchersProvider.get()) ;
    }
}
