/*
 * Callback that takes a ViewMoreBets event and hands it to a coroutine launched in the view
 * model's scope, on the view model's launch context. It returns Unit at once without waiting for
 * that work.
 */
package gr.valdelor.sportsbook.foryou.presentation;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouViewModelEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewMoreClickHandler implements Function1 {
    public final ForYouFragmentViewModel viewModel;

    public ViewMoreClickHandler(ForYouFragmentViewModel forYouFragmentViewModel) {
        this.viewModel = forYouFragmentViewModel;
    }

    @Override
    public final Object invoke(Object viewMoreBets) {
        // The cast throws ClassCastException if any other argument type is passed.
        ForYouViewModelEvent.ViewMoreBets eventToSend = (ForYouViewModelEvent.ViewMoreBets) viewMoreBets;
        ForYouFragmentViewModel viewModel = this.viewModel;
        // The launched work is tied to the view model scope, so it is cancelled with that scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.launchContext, kotlinx.coroutines.CoroutineStart.DEFAULT, new ForYouFragmentViewModel$onViewMoreClicked$1$1(eventToSend, viewModel, null));
        return Unit.INSTANCE;
    }
}
