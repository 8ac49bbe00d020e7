/*
 * Runnable that invokes the learn-more action of a stored error dialog event, so that action can
 * be handed to any API that takes a Runnable.
 */
package gr.valdelor.sportsbook.preeventpage;

import gr.valdelor.sportsbook.viewModels.PreEventViewModel;

public final class ViewModelActionRunnable implements Runnable {
    public final PreEventViewModel.PreEventUiEvent.ShowErrorDialogEvent action;

    public ViewModelActionRunnable(PreEventViewModel.PreEventUiEvent.ShowErrorDialogEvent action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // The action is fetched from the event each time run is called, not at construction.
        action.getOnLearnMore().invoke();
    }
}
