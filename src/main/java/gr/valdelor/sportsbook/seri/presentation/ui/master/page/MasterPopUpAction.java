/*
 * Handles the action button of the master pop-up. It reads which pop-up is currently shown from
 * the view model and reacts according to its kind. Most kinds only dismiss the pop-up. The betslip
 * kinds first add predictions to the bet slip, and the login and not-submitted cases launch
 * navigation coroutines in the view model scope.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPopUp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MasterPopUpAction implements Function0 {

    public final MasterDetailsFragment fragment;

    public MasterPopUpAction(MasterDetailsFragment masterDetailsFragment) {
        this.fragment = masterDetailsFragment;
    }

    @Override
    public final Object invoke() {
        MasterDetailsViewModel masterDetailsViewModel = fragment.getViewModel();
        MasterPopUp popUp = (MasterPopUp) masterDetailsViewModel.popUpStateView.getValue();
        // The pop-up value must be non-null when this runs, because switching on a null enum
        // throws NullPointerException.
        switch (popUp) {
            case PARTICIPATION_SUBMITTED:
            case CHANGES_SAVED:
                masterDetailsViewModel.dismissPopUp();
                break;
            case PARTICIPATION_SUBMITTED_WITH_BETSLIP:
            case CHANGES_SAVED_WITH_BETSLIP:
                // Uses the analytics label master and passes true, the same flag the resume
                // handler passes.
                masterDetailsViewModel.addPredictionsToBetSlip("master", true);
                masterDetailsViewModel.dismissPopUp();
                break;
            case CANCEL_CHANGES:
                masterDetailsViewModel.dismissPopUp();
                break;
            case TIMES_UP_EDITING:
            case TIMES_UP_SUBMITTED:
                masterDetailsViewModel.dismissPopUp();
                break;
            case TIMES_UP_NOT_SUBMITTED:
                // Navigates to campaigns without dismissing, so the pop-up state is left as it
                // was.
                BuildersKt.launch(ViewModelKt.getViewModelScope(masterDetailsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MasterDetailsViewModel$navigateToCampaigns$1(masterDetailsViewModel, null));
                break;
            case NEEDS_LOGIN:
                // launch only schedules the login navigation, so dismissPopUp runs straight away
                // without waiting for the coroutine to finish.
                BuildersKt.launch(ViewModelKt.getViewModelScope(masterDetailsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MasterDetailsViewModel$navigateToLogin$1(masterDetailsViewModel, null));
                masterDetailsViewModel.dismissPopUp();
                break;
            default:
                masterDetailsViewModel.dismissPopUp();
                break;
        }
        return Unit.INSTANCE;
    }
}
