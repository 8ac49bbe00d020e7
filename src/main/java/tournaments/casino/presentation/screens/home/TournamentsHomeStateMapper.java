/*
 * Turns a previous home state into the next one using data captured when the mapper was built.
 * invoke takes a HomeState and returns a copy of it. The copy keeps the previous header state but
 * gives it a new title from the header model and an action with a question-mark icon. It also
 * takes the enabled flag from the view model's feature configuration and brings in the header
 * model, tournament list, upcoming section, info text and info visibility.
 */
package tournaments.casino.presentation.screens.home;

import com.selrinix.ui.header.CommonHeaderAction;
import com.selrinix.ui.header.CommonHeaderState;
import com.selrinix.ui.header.CommonHeaderTitle;

import kotlin.jvm.functions.Function1;
import tournaments.shared.domain.models.TournamentsHomeData;
import tournaments.shared.presentation.components.hero.TournamentsHomeHeaderUiModel;
import tournaments.shared.presentation.models.TournamentUiModelList;
import tournaments.shared.presentation.models.TournamentsUpcomingSectionUiModel;

public final class TournamentsHomeStateMapper implements Function1 {
  /**
   * These inputs are fixed at construction, so each call applies the same loaded data to whatever
   * state it receives.
   */
  public final TournamentsHomeViewModel viewModel;
  public final TournamentsHomeData homeData;
  public final TournamentsHomeHeaderUiModel headerUiModel;
  public final TournamentUiModelList tournaments;
  public final TournamentsUpcomingSectionUiModel upcomingSection;

  public TournamentsHomeStateMapper(TournamentsHomeViewModel tournamentsHomeViewModel, TournamentsHomeData tournamentsHomeData, TournamentsHomeHeaderUiModel tournamentsHomeHeaderUiModel, TournamentUiModelList tournamentUiModelList, TournamentsUpcomingSectionUiModel tournamentsUpcomingSectionUiModel) {
    this.viewModel = tournamentsHomeViewModel;
    this.homeData = tournamentsHomeData;
    this.headerUiModel = tournamentsHomeHeaderUiModel;
    this.tournaments = tournamentUiModelList;
    this.upcomingSection = tournamentsUpcomingSectionUiModel;
  }

  @Override
  public final Object invoke(Object obj) {
    // The argument must be a HomeState; anything else fails the cast.
    return mapState(this.viewModel, this.homeData, this.headerUiModel, this.tournaments, this.upcomingSection, (HomeState) obj);
  }

  private static HomeState mapState(TournamentsHomeViewModel tournamentsHomeViewModel, TournamentsHomeData tournamentsHomeData, TournamentsHomeHeaderUiModel tournamentsHomeHeaderUiModel, TournamentUiModelList tournamentUiModelList, TournamentsUpcomingSectionUiModel tournamentsUpcomingSectionUiModel, HomeState currentState) {
    // Read when the mapper runs, not when it was built, so a configuration change between the two
    // is picked up.
    boolean enabled = tournamentsHomeViewModel.featureConfig.enabled;
    String str = tournamentsHomeData.infoText;
    boolean z = tournamentsHomeData.infoVisible;
    // Starting from the existing header lets the parts that are not replaced here carry over
    // unchanged.
    CommonHeaderState commonHeaderState = currentState.header;
    // Only the title text comes from the header model; the other arguments are fixed values.
    CommonHeaderTitle title = new CommonHeaderTitle(null, 0, 23, tournamentsHomeHeaderUiModel.getTitle(), false);
    // The action drawable is always the question-mark icon, and the flag passed with it is always
    // false.
    CommonHeaderAction action = new CommonHeaderAction(com.betano.sportsbook.R.drawable.ic_question, false);
    return HomeState.copy$default(currentState, false, enabled, false, CommonHeaderState.copy$default(commonHeaderState, null, action, title, null, null, 51), tournamentsHomeHeaderUiModel, tournamentUiModelList, tournamentsUpcomingSectionUiModel, null, null, str, z, 384);
  }
}
