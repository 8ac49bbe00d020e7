/*
 * Shows a string error result on a TextInputLayout after first asking the user helper to refresh
 * the session.
 */
package common.helpers

import com.google.android.material.textfield.TextInputLayout
import common.interfaces.UserHelperIf

class ErrorMessageCallback(
    private val userHelper: UserHelperIf,
    private val errorLayout: TextInputLayout
) : ResultCallbackTask<String>() {
    override fun onResult(result: String) {
        val errorMsg = result as String
        userHelper.refreshSession()
        errorLayout.error = errorMsg
    }
}
