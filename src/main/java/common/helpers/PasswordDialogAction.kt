/*
 * Builds the password prompt when run, shows it, and then installs the verification listener on
 * its positive button. That listener gets the validator, host, dialog, input views, result
 * callback and both follow-up actions.
 */
package common.helpers

import android.content.DialogInterface
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import common.activities.ActivityHost

class PasswordDialogAction (
    private val dialogBuilder: AlertDialog.Builder,
    private val editText: EditText,
    private val inputValidator: PasswordDialogHelper,
    private val hostActivity: ActivityHost,
    private val textInputLayout: TextInputLayout,
    private val inputCallback: ResultCallbackTask<String>,
    private val onConfirm: Runnable,
    private val onCancel: Runnable,
) : Runnable {

    override fun run() {
        val dialog = dialogBuilder.create()

        // Show the keyboard once the input gets focus.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // This applies only while the dialog's window exists, and only when the field
                // gains focus.
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }
        // Tapping outside the dialog cancels it.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()

        // AlertDialog creates its buttons only in show(), so this must come after it. A listener
        // set directly on the button replaces the builder's handler, which would otherwise dismiss
        // the dialog on every click.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
            PasswordVerificationClickListener(
                inputValidator,
                hostActivity,
                dialog,
                textInputLayout,
                editText,
                inputCallback,
                onConfirm,
                onCancel
            )
        )
    }
}
