/*
 * Zero-argument click handler for confirming a delete dialog. It converts the dialog's option into
 * a delete event and hands it to the captured event sink. Kind 0 sends a feed delete action; any
 * other kind sends a single-post delete event.
 */
package social.feed.presentation.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.core.presentation.models.common.dialog.ConfirmDialog;
import social.feed.presentation.FeedAction2;
import social.singlePost.presentation.SinglePostEvent;

public final class FeedDialogClickAction implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final ConfirmDialog dialogModel;

    public FeedDialogClickAction(Function1 function1, ConfirmDialog confirmDialog, int i) {
        this.kind = i;
        this.onEvent = function1;
        this.dialogModel = confirmDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast requires the dialog to be a DeleteDialog; any other ConfirmDialog
                // subtype throws ClassCastException when clicked.
                ConfirmDialog.DeleteDialog deleteDialog = (ConfirmDialog.DeleteDialog) this.dialogModel;
                this.onEvent.invoke(new FeedAction2.DeleteAction(deleteDialog.getOption()));
                return Unit.INSTANCE;
            default:
                ConfirmDialog.DeleteDialog deleteDialog2 = (ConfirmDialog.DeleteDialog) this.dialogModel;
                // Carries the same option as the feed branch but wraps it in the single-post event
                // type.
                this.onEvent.invoke(new SinglePostEvent.DeleteAction(deleteDialog2.getOption()));
                return Unit.INSTANCE;
        }
    }
}
