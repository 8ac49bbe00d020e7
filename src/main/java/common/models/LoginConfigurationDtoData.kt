/*
 * Gson fills these fields from the login configuration payload, matching each JSON key through
 * SerializedName; login methods and country codes arrive as lists of DTOs, not single objects.
 */
package common.models

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable because Gson leaves missing keys null and does not apply Kotlin
 * defaults.
 */
data class LoginConfigurationDtoData(
    @SerializedName("LoginTermsAndConditionsCheckBoxConfiguration")
    val checkBoxConfiguration: LoginCheckBoxConfigurationDto?,
    @SerializedName("LoginFooterConfiguration")
    val footerConfiguration: LoginFooterConfigurationDto?,
    @SerializedName("LoginMethods")
    val loginMethods: List<LoginMethodDto>?,
    @SerializedName("CountryCodes")
    val countryCodes: List<CountryCodeDto>?,
    @SerializedName("SupportConfiguration")
    val supportConfiguration: LoginSupportConfigurationDto?,
    @SerializedName("MobileOtpLogin")
    val mobileOtpLogin: MobileOtpLoginDto? = null
)
