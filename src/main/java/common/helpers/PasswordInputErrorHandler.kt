/*
 * Callback that, on any result, casts it to ValidationDto and sets the invalid-password error text
 * on the password layout, using the host activity's string resource.
 */
package common.helpers

import com.betano.sportsbook.R
import com.google.android.material.textfield.TextInputLayout
import common.activities.ActivityHost
import common.models.ValidationDto

class PasswordInputErrorHandler internal constructor(private val passwordLayout: TextInputLayout, private val host: ActivityHost) : ResultCallbackTask<Any>() {

    override fun onResult(validationDto: Any) {
        validationDto as ValidationDto
        passwordLayout.error = host.getActivity().getString(R.string.login___error_password_invalid)
    }
}
