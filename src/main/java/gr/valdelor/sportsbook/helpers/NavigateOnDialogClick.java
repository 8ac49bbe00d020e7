/*
 * Handles a dialog button click in two steps. It first runs an optional confirm callback, then
 * asks the navigation handler to show another dialog whose title and message come from the label
 * provider. The which argument is ignored, so every button wired to this listener behaves the
 * same.
 */
package gr.valdelor.sportsbook.helpers;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import common.interfaces.LabelProvider;

import gr.valdelor.sportsbook.navigationcomponent.NavigationHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateOnDialogClick implements DialogInterface.OnClickListener {
    public final Function0<Unit> onConfirm;
    public final NavigationHandler navigator;
    public final FragmentManager fragmentManager;
    public final LabelProvider texts;

    public NavigateOnDialogClick(
            Function0<Unit> onConfirm,
            NavigationHandler navigator,
            FragmentManager fragmentManager,
            LabelProvider texts
    ) {
        this.onConfirm = onConfirm;
        this.navigator = navigator;
        this.fragmentManager = fragmentManager;
        this.texts = texts;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The callback may be null, and then only the follow-up dialog is shown.
        Function0<Unit> onConfirm = this.onConfirm;
        if (onConfirm != null) {
            onConfirm.invoke();
        }
        // The labels are read at click time, so they reflect the provider's values at that moment
        // rather than at construction.
        String title = texts.getTitle();
        String message = texts.getSubtitle();
        navigator.showDialog(fragmentManager, title, message);
    }
}
