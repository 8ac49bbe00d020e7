/*
 * Creates and shows an alert dialog from a prepared builder, applying the cancel flags and then
 * showing or hiding the negative button.
 */
package common.helpers.dialogs

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

internal class AlertDialogRunnable(
    private val dialogBuilder: AlertDialog.Builder,
    private val cancelOnTouchOutside: Boolean,
    private val cancelable: Boolean,
    private val negativeButtonVisible: Boolean): Runnable {

    override fun run() {
        val alertDialog = dialogBuilder.create()
        alertDialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        alertDialog.setCancelable(cancelable)

        alertDialog.show()
        // The dialog's buttons exist only once it is shown, so visibility is set after show().
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility =
            if (negativeButtonVisible) View.VISIBLE else View.GONE
    }
}
