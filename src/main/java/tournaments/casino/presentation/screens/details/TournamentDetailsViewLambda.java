/*
 * Draws the tournament details screen from the current state and the view model. Each composition
 * reads the state value. It also remembers two callbacks bound to the view model: one sends UI
 * events to onEvent and one returns currentTime. They keep the same identity across recompositions
 * and are rebuilt only when the view model instance changes. Both go to DetailsScreen along with
 * the state.
 */
package tournaments.casino.presentation.screens.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TournamentDetailsViewLambda implements Function2 {
  public final TournamentDetailsFragment fragment;
  public final State state;

  public TournamentDetailsViewLambda(TournamentDetailsFragment tournamentDetailsFragment, MutableState state) {
    this.fragment = tournamentDetailsFragment;
    this.state = state;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return invokeView(this.fragment, this.state, (Composer) obj, ((Integer) obj2).intValue());
  }

  private static Unit invokeView(TournamentDetailsFragment tournamentDetailsFragment, State state, Composer composer, int changed) {
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      // Reading the value here subscribes this scope, so a new state recomposes the screen.
      TournamentDetailsState tournamentDetailsState = (TournamentDetailsState) state.getValue();
      TournamentDetailsViewModel viewModel = tournamentDetailsFragment.getViewModel();
      ComposerKt.sourceInformationMarkerStart(composer, -759458387, "");
      // The callback is built on the first composition, when the slot is empty, and whenever a
      // different view model instance arrives. Otherwise the stored one is reused.
      boolean changedInstance = composer.changedInstance(viewModel);
      Object rememberedValue = composer.rememberedValue();
      if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
        // Sends each UI event to the view model's onEvent and returns the resulting Job.
        TournamentDetailsFragment$setupView$1$1$1$1$1 tournamentDetailsFragment$setupView$1$1$1$1$1 = new TournamentDetailsFragment$setupView$1$1$1$1$1(1, viewModel, TournamentDetailsViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
        composer.updateRememberedValue(tournamentDetailsFragment$setupView$1$1$1$1$1);
        rememberedValue = tournamentDetailsFragment$setupView$1$1$1$1$1;
      }
      Function1 function1 = (Function1) rememberedValue;
      ComposerKt.sourceInformationMarkerEnd(composer);
      // Remembered slots are read by position, so this block must stay after the first one or
      // recomposition would pair the stored values with the wrong reads.
      TournamentDetailsViewModel viewModel2 = tournamentDetailsFragment.getViewModel();
      ComposerKt.sourceInformationMarkerStart(composer, -759456655, "");
      boolean changedInstance2 = composer.changedInstance(viewModel2);
      Object rememberedValue2 = composer.rememberedValue();
      if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
        // Bound reference to currentTime. The descriptor "()J" marks it as taking no arguments and
        // returning a long, which is why it is passed as a Function0.
        TournamentDetailsFragment$setupView$1$1$1$2$1 tournamentDetailsFragment$setupView$1$1$1$2$1 = new TournamentDetailsFragment$setupView$1$1$1$2$1(0, viewModel2, TournamentDetailsViewModel.class, "currentTime", "currentTime()J", 0);
        composer.updateRememberedValue(tournamentDetailsFragment$setupView$1$1$1$2$1);
        rememberedValue2 = tournamentDetailsFragment$setupView$1$1$1$2$1;
      }
      kotlin.reflect.KFunction currentTime = (kotlin.reflect.KFunction) rememberedValue2;
      ComposerKt.sourceInformationMarkerEnd(composer);
      TournamentDetailsScreenKtKt.DetailsScreen(tournamentDetailsState, function1, (Function0) currentTime, null, composer, 0);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
