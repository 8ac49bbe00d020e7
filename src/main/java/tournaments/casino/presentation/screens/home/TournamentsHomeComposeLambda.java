/*
 * Draws the tournaments home screen from the current state and the home view model. On each
 * composition it reads the state value. It then remembers two callbacks bound to the view model:
 * one passes UI events to onEvent, the other returns currentTime. Both keep their identity across
 * recompositions and are rebuilt only when a different view model instance appears. The state and
 * both callbacks are handed to HomeScreen.
 */
package tournaments.casino.presentation.screens.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TournamentsHomeComposeLambda implements Function2 {
  public final TournamentsHomeFragment fragment;
  /**
   * Compose state collected by the caller; reading its value inside the composable body subscribes
   * that body to changes.
   */
  public final State state;

  public TournamentsHomeComposeLambda(TournamentsHomeFragment tournamentsHomeFragment, MutableState state) {
    this.fragment = tournamentsHomeFragment;
    this.state = state;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return invokeView(this.fragment, this.state, (Composer) obj, ((Integer) obj2).intValue());
  }

  private static Unit invokeView(TournamentsHomeFragment tournamentsHomeFragment, State state, Composer composer, int changed) {
    // When the composer can skip this group, only skipToGroupEnd runs, so the previous output and
    // its remembered slots stay in place.
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      HomeState homeState = (HomeState) state.getValue();
      TournamentsHomeViewModel viewModel = tournamentsHomeFragment.getHomeViewModel();
      ComposerKt.sourceInformationMarkerStart(composer, 1134363320, "");
      boolean changedInstance = composer.changedInstance(viewModel);
      Object rememberedValue = composer.rememberedValue();
      // Builds the event callback on the first composition, when the slot is empty, or when the
      // view model instance differs from the one seen last time. Otherwise it reuses the stored
      // callback, so HomeScreen sees the same reference.
      if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
        // Sends each UI event to the view model's onEvent and returns the resulting Job.
        TournamentsHomeFragment$setupView$1$1$1$1$1 tournamentsHomeFragment$setupView$1$1$1$1$1 = new TournamentsHomeFragment$setupView$1$1$1$1$1(1, viewModel, TournamentsHomeViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
        composer.updateRememberedValue(tournamentsHomeFragment$setupView$1$1$1$1$1);
        rememberedValue = tournamentsHomeFragment$setupView$1$1$1$1$1;
      }
      Function1 function1 = (Function1) rememberedValue;
      ComposerKt.sourceInformationMarkerEnd(composer);
      // Remembered slots are matched by the order they are read, so this second block has to stay
      // after the first.
      TournamentsHomeViewModel viewModel2 = tournamentsHomeFragment.getHomeViewModel();
      ComposerKt.sourceInformationMarkerStart(composer, 1134365052, "");
      boolean changedInstance2 = composer.changedInstance(viewModel2);
      Object rememberedValue2 = composer.rememberedValue();
      if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
        // Bound reference to currentTime. Its descriptor "()J" means no arguments and a long
        // result, which is why it is passed to HomeScreen as a Function0.
        TournamentsHomeFragment$setupView$1$1$1$2$1 tournamentsHomeFragment$setupView$1$1$1$2$1 = new TournamentsHomeFragment$setupView$1$1$1$2$1(0, viewModel2, TournamentsHomeViewModel.class, "currentTime", "currentTime()J", 0);
        composer.updateRememberedValue(tournamentsHomeFragment$setupView$1$1$1$2$1);
        rememberedValue2 = tournamentsHomeFragment$setupView$1$1$1$2$1;
      }
      kotlin.reflect.KFunction currentTime = (kotlin.reflect.KFunction) rememberedValue2;
      ComposerKt.sourceInformationMarkerEnd(composer);
      HomeScreenKt.HomeScreen(homeState, function1, (Function0) currentTime, null, composer, 0);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
