/*
 * Zero-argument handler for closing a delete dialog without deleting. It takes the dialog's option
 * and sends a close event to the captured sink: a feed action for kind 0, or a single-post event
 * for any other kind.
 */
package social.feed.presentation.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.core.presentation.models.common.dialog.ConfirmDialog;
import social.feed.presentation.FeedAction2;
import social.singlePost.presentation.SinglePostEvent;

public final class FeedDialogEventAction implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final ConfirmDialog dialogModel;

    public FeedDialogEventAction(Function1 function1, ConfirmDialog confirmDialog, int i) {
        this.kind = i;
        this.onEvent = function1;
        this.dialogModel = confirmDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only DeleteDialog models are accepted; other ConfirmDialog subtypes throw
                // ClassCastException when this handler runs.
                ConfirmDialog.DeleteDialog deleteDialog = (ConfirmDialog.DeleteDialog) this.dialogModel;
                this.onEvent.invoke(new FeedAction2.OnCloseDialogClicked(deleteDialog.getOption()));
                return Unit.INSTANCE;
            default:
                ConfirmDialog.DeleteDialog deleteDialog2 = (ConfirmDialog.DeleteDialog) this.dialogModel;
                // The option is still forwarded so the receiver knows which pending deletion was
                // dismissed.
                this.onEvent.invoke(new SinglePostEvent.CloseDialog(deleteDialog2.getOption()));
                return Unit.INSTANCE;
        }
    }
}
