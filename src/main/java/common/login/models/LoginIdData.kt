/*
 * Bundles a login-id input's default text, method options and nullable country-code entries with
 * three change callbacks.
 */
package common.login.models

import common.models.CountryCodeData
import common.models.LoginMethodData

data class LoginIdData(
    val defaultText: String?,
    val loginMethodsOptions: List<LoginMethodData>?,
    val countryCodesList: List<CountryCodeData?>?,
    val onOptionSelected: (Boolean) -> Unit,
    val onLoginInputChange: () -> Unit,
    val onLoginIdInputValidatedChange: (String) -> Unit
)
