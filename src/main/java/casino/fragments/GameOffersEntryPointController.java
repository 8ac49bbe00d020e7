/*
 * Tears down the offers entry point of one GameEntryPointFragment by dismissing the dialog of its
 * offersWidget.
 */
package casino.fragments;

import casino.widgets.game_offers_entry_point.GameEntryPointCallbacksJava;

public final class GameOffersEntryPointController {

    public final GameEntryPointFragment fragment;

    public GameOffersEntryPointController(GameEntryPointFragment fragment) {
        this.fragment = fragment;
    }

    public final void cleanUpOffersEntryPoint() {
        GameEntryPointCallbacksJava callback = fragment.offersWidget;
        // The widget may not be set yet, in which case nothing happens.
        if (callback != null) {
            callback.dismissDialog();
        }
    }
}
