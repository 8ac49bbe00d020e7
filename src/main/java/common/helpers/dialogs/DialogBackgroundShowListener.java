/*
 * Show listener that replaces the dialog window's background with the dialog_background drawable
 * once the dialog is displayed.
 */
package common.helpers.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

import com.betano.sportsbook.R;
import com.fullstory.FS;

public final class DialogBackgroundShowListener implements DialogInterface.OnShowListener {

    public final androidx.appcompat.app.AlertDialog activity;

    public final Context context;

    public DialogBackgroundShowListener(androidx.appcompat.app.AlertDialog activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Reads the window from the stored dialog held in activity, not from the callback
        // argument; when the window is null the background stays as the theme set it.
        final Window window = activity.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(
                    FS.Resources_getDrawable(context, R.drawable.dialog_background));
        }
    }
}
