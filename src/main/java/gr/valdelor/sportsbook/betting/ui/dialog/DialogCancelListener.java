package gr.valdelor.sportsbook.betting.ui.dialog;

import android.content.DialogInterface;

import com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A listener for dialog cancellation events.
 * When the dialog is cancelled, it invokes the cancel action held by the
 * associated {@link BettingDialogData}, if one is set.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    /**
     * The {@link BettingDialogData} holding the action to run on cancellation.
     */
    public final BettingDialogData dialogViewModel;

    /**
     * Constructs a new DialogCancelListener with the given dialog data.
     *
     * @param dialogViewModel The {@link BettingDialogData} whose cancel action is invoked.
     */
    public DialogCancelListener(BettingDialogData dialogViewModel) {
        this.dialogViewModel = dialogViewModel;
    }

    /**
     * Called when the dialog is canceled.
     * It invokes the {@code onCancel} action of the dialog data if it is set.
     *
     * @param dialog The dialog that was canceled; not used.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        // The cancel action is optional; when it is null, cancelling does nothing.
        Function0<Unit> onCancel = dialogViewModel.getOnCancel();
        if (onCancel != null) {
            onCancel.invoke();
        }
    }
}
