/*
 * Groups the login settings into separate optional sections, any of which may be null.
 */
package common.models

/**
 * The mobile OTP section defaults to null, so constructor callers may omit it.
 */
data class LoginConfigurationData(
    val checkBoxConfiguration: LoginCheckBoxConfiguration?,
    val footerConfiguration: LoginFooterConfiguration?,
    val loginMethodsConfiguration: LoginMethodsConfiguration?,
    val countryCodesConfiguration: CountryCodesConfiguration?,
    val supportConfiguration: LoginSupportConfiguration?,
    val mobileOtpLoginConfiguration: MobileOtpLoginConfiguration? = null
)
