/*
 * Dialog click listener whose onClick does nothing, whichever button is pressed.
 */
package common.helpers;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
