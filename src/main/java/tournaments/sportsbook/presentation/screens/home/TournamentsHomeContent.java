/*
 * Composable body of the tournaments home screen. It reads the latest HomeState from the
 * fragment's state holder and remembers bound references to the view model's onEvent and
 * currentTime. It then calls tournamentsHomeScreen with these three values. A reference is created
 * again only when changedInstance reports a different view model or the slot has never been
 * filled, which keeps the callbacks stable between recompositions.
 */
package tournaments.sportsbook.presentation.screens.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders the tournaments home screen from the fragment's state, remembering the view model callbacks.
 */
public final class TournamentsHomeContent implements Function2 {

    public final TournamentsHomeFragment fragment;

    /**
     * The fragment's MutableState, stored as State because this body only reads it.
     */
    public final State homeState;

    public TournamentsHomeContent(TournamentsHomeFragment tournamentsHomeFragment, MutableState mutableState) {
        this.fragment = tournamentsHomeFragment;
        this.homeState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // This read registers the body as a reader, so each change of the home state
            // recomposes it.
            HomeState state = (HomeState) this.homeState.getValue();
            TournamentsHomeFragment homeFragment = this.fragment;
            TournamentsHomeViewModel viewModel = homeFragment.getViewModel();
            ComposerKt.sourceInformationMarkerStart(composer, 1920176299, "");
            // A different view model instance, such as one created after the fragment is
            // recreated, makes the remembered reference stale.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onEvent = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (viewModelChanged || onEvent == empty) {
                onEvent = new TournamentsHomeFragment$setupView$1$1$1$1$1(1, viewModel, TournamentsHomeViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
                composer.updateRememberedValue(onEvent);
            }
            Function1 onEventFunction = (Function1) onEvent;
            ComposerKt.sourceInformationMarkerEnd(composer);
            TournamentsHomeViewModel viewModel2 = homeFragment.getViewModel();
            ComposerKt.sourceInformationMarkerStart(composer, 1920178031, "");
            boolean viewModelChanged2 = composer.changedInstance(viewModel2);
            // The second remembered slot; its place after the onEvent slot must not change,
            // because slots are matched by order.
            Object currentTime = composer.rememberedValue();
            if (viewModelChanged2 || currentTime == empty) {
                currentTime = new TournamentsHomeFragment$setupView$1$1$1$2$1(0, viewModel2, TournamentsHomeViewModel.class, "currentTime", "currentTime()J", 0);
                composer.updateRememberedValue(currentTime);
            }
            // The reference is held as a KFunction and passed as Function0, so its class has to
            // implement both.
            kotlin.reflect.KFunction currentTimeFunction = (kotlin.reflect.KFunction) currentTime;
            ComposerKt.sourceInformationMarkerEnd(composer);
            TournamentsHomeScreenKt.tournamentsHomeScreen(state, onEventFunction, (Function0) currentTimeFunction, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
