/*
 * Shows a dialog for a top notification when its view is clicked. The dialog's button labels are
 * close and mark-read strings taken from the activity's resources.
 */
package casino.activities;

import android.content.Context;
import android.view.View;

import com.betano.sportsbook.R;

import common.models.TopNotificationDto;

public final class TopNotificationClickListener implements View.OnClickListener {

    public final String message;
    public final TopNotificationDto notification;
    public final CasinoActivity activity;

    public TopNotificationClickListener(
          CasinoActivity activity,
          String str,
          TopNotificationDto topNotificationDto
    ) {
        this.activity = activity;
        this.message = str;
        this.notification = topNotificationDto;
    }

    @Override
    public final void onClick(View view) {
        int requestCode = CasinoActivity.REQUEST_CODE;
        // The activity serves as the Context for both the string lookups and the dialog.
        Context context = this.activity;
        String string = context.getString(R.string.generic___close);
        String string2 = context.getString(R.string.main___top_notification_popup_mark_read_button);
        androidx.camera.camera2.internal.n markReadAction = new androidx.camera.camera2.internal.n(context, this.notification, 9);
        // The dialog gets no title, the stored message as its body, and the close and mark-read
        // labels as its buttons. It also receives an object created from the context, the
        // notification and the value 9. The remaining booleans and nulls pass through to
        // AlertDialogs unchanged.
        common.helpers.dialogs.AlertDialogs.showDialogWithCallbacks(context, null, this.message, string, string2, true, null, markReadAction, true, true);
    }
}
