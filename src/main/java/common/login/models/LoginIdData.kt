package common.login.models

import androidx.compose.foundation.layout.TaggedDispatchLambda
import androidx.compose.ui.text.a_2
import common.activities.SwitchingComposeLambda
import common.models.CountryCodeData
import common.models.LoginMethodData

/**
 * Holds the login-id input's text, method options and callbacks; the country code list may be
 * null.
 */
data class LoginIdData(
    val defaultText: String?,
    val loginMethodsOptions: List<LoginMethodData>,
    val countryCodesList: List<CountryCodeData>?,
    val onOptionSelected: a_2,
    val onLoginInputChange: TaggedDispatchLambda,
    val onLoginIdInputValidatedChange: SwitchingComposeLambda
)
