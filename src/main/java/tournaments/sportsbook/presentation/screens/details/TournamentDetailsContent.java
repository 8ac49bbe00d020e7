/*
 * Composable body of the tournament details screen. It reads the current DetailsState, then
 * remembers two function references bound to the fragment's view model, for its onEvent and
 * currentTime methods. It passes both, together with the state, to
 * TournamentDetailsScreen.tournamentDetailsScreen. Each reference is rebuilt only when the view
 * model instance changes or its slot is empty, so recomposition does not hand the screen a new
 * lambda each time.
 */
package tournaments.sportsbook.presentation.screens.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders the details screen from the fragment's state, remembering the view model callbacks.
 */
public final class TournamentDetailsContent implements Function2 {

    public final TournamentDetailsFragment fragment;

    /**
     * Holds the MutableState supplied by the fragment; it is read only through the State
     * interface.
     */
    public final State detailsState;

    public TournamentDetailsContent(TournamentDetailsFragment tournamentDetailsFragment, MutableState mutableState) {
        this.fragment = tournamentDetailsFragment;
        this.detailsState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // Reading the state during composition subscribes this body, so a new value triggers
            // recomposition.
            DetailsState state = (DetailsState) this.detailsState.getValue();
            TournamentDetailsFragment detailsFragment = this.fragment;
            TournamentDetailsViewModel detailsViewModel = detailsFragment.getDetailsViewModel();
            ComposerKt.sourceInformationMarkerStart(composer, -142880870, "");
            // Compares against the instance stored last time, so a new view model after recreation
            // forces a fresh reference.
            boolean viewModelChanged = composer.changedInstance(detailsViewModel);
            Object onEvent = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (viewModelChanged || onEvent == empty) {
                onEvent = new TournamentDetailsFragment$setupView$1$1$1$1$1(1, detailsViewModel, TournamentDetailsViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
                composer.updateRememberedValue(onEvent);
            }
            Function1 onEventFunction = (Function1) onEvent;
            ComposerKt.sourceInformationMarkerEnd(composer);
            TournamentDetailsViewModel detailsViewModel2 = detailsFragment.getDetailsViewModel();
            ComposerKt.sourceInformationMarkerStart(composer, -142879138, "");
            boolean viewModelChanged2 = composer.changedInstance(detailsViewModel2);
            // Remembered slots are positional, so this second read must stay after the onEvent
            // slot on every pass.
            Object currentTime = composer.rememberedValue();
            if (viewModelChanged2 || currentTime == empty) {
                currentTime = new TournamentDetailsFragment$setupView$1$1$1$2$1(0, detailsViewModel2, TournamentDetailsViewModel.class, "currentTime", "currentTime()J", 0);
                composer.updateRememberedValue(currentTime);
            }
            // Cast to KFunction here and then passed on as Function0, so the reference object must
            // implement both interfaces.
            kotlin.reflect.KFunction currentTimeFunction = (kotlin.reflect.KFunction) currentTime;
            ComposerKt.sourceInformationMarkerEnd(composer);
            TournamentDetailsScreen.tournamentDetailsScreen(state, onEventFunction, (Function0) currentTimeFunction, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
