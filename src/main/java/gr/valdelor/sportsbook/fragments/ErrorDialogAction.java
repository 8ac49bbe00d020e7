/*
 * Handles an error message by switching loading off through the stored callback, then showing an
 * OK/cancel dialog with the message if the fragment still has a context.
 */
package gr.valdelor.sportsbook.fragments;

import common.helpers.dialogs.DialogHelper;

import gr.valdelor.sportsbook.betslip.ui.screen.DispatchingFunction1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Resets the loading state and shows an error dialog.
 */
public final class ErrorDialogAction implements Function1<String, Object> {
    public final LiveEventFragment fragment;
    public final DispatchingFunction1 loadingCallback;

    public ErrorDialogAction(LiveEventFragment fragment, DispatchingFunction1 loadingCallback) {
        this.fragment = fragment;
        this.loadingCallback = loadingCallback;
    }

    @Override
    public Object invoke(String message) {
        // This runs before the context check, so loading is cleared even when the fragment has no
        // context and no dialog appears.
        loadingCallback.invoke(false);

        if (fragment.getContext() != null) {
            DialogHelper.showOkCancelDialog(fragment.getContext(), null, message);
        }

        return Unit.INSTANCE;
    }
}
