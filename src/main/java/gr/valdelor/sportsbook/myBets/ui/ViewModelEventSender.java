/*
 * Sends one fixed BetsAction to the fragment's view model when invoked: kind 0 sends
 * ReplaysButtonClicked, and every other kind sends RenlaFenClosed.
 */
package gr.valdelor.sportsbook.myBets.ui;

import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction;
import gr.valdelor.sportsbook.myBets.viewmodel.BetsViewModelV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelEventSender implements Function0 {
    public final int kind;
    public final BetsFragmentV2 fragment;

    public ViewModelEventSender(BetsFragmentV2 fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The view model is looked up from the fragment on each call instead of being
                // captured, so the sender holds only the fragment.
                BetsViewModelV2 betsViewModel = fragment.getBetsViewModel();
                BetsAction.ReplaysButtonClicked replaysButtonClicked = BetsAction.ReplaysButtonClicked.INSTANCE;
                betsViewModel.onEvent(replaysButtonClicked);
                return Unit.INSTANCE;
            default:
                BetsViewModelV2 betsViewModel2 = fragment.getBetsViewModel();
                // Both actions are singleton INSTANCE objects, so repeated invokes send the same
                // object.
                BetsAction.RenlaFenClosed renlaFenClosed = BetsAction.RenlaFenClosed.INSTANCE;
                betsViewModel2.onEvent(renlaFenClosed);
                return Unit.INSTANCE;
        }
    }
}
