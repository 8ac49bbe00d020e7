/*
 * On click, starts a two-factor check for password verification. It uses the text typed into the
 * field, plus the login id and password login method taken from the helper held by
 * `userHelperHolder`. The call also receives separate callbacks built from the dialog, field,
 * input layout, login callbacks and success and failure runnables, together with the activity's
 * navigator.
 */
package common.helpers

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.selrinix.utils.enums.LoginType
import common.activities.ActivityHost
import common.activities.BaseCommonActivity

class PasswordVerificationClickListener(
    val userHelperHolder: PasswordDialogHelper,
    val activityProvider: ActivityHost,
    val dialog: androidx.appcompat.app.AlertDialog,
    val inputLayout: TextInputLayout,
    val passwordField: EditText,
    val loginCallbacks: ResultCallbackTask<String>,
    val onSuccess: Runnable,
    val onFailure: Runnable
) : View.OnClickListener {

    /**
     * The activity from `activityProvider` must be a BaseCommonActivity, or the navigator cast
     * throws ClassCastException.
     */
    override fun onClick(view: View?) {
        // The helper is read on each click, so the current login id and method are used.
        val userHelper = userHelperHolder.userHelper
        val inputLayout = inputLayout
        val passwordField = passwordField

        val activityProvider = activityProvider
        // The password is read from the field at click time, and an empty field passes "".
        userHelper.launchTwoFactorAuth(
            activityProvider.getActivity(),
            userHelper.loginId,
            passwordField.text.toString(),
            LoginType.PASSWORD_VERIFICATION.type,
            userHelper.passwordLoginMethod?.method,

            DismissWithTextCallback(dialog, passwordField, loginCallbacks),

            ErrorMessageCallback(userHelper, inputLayout),
            com.appsflyer.internal.b_2(dialog, 3, onSuccess, onFailure),

            StoryFragmentBinding(inputLayout, activityProvider),
            (activityProvider as BaseCommonActivity).navigator
        )
    }
}
