/*
 * Turns a successful login-configuration response into the app's LoginConfigurationData and
 * reports it through one of two callbacks. Each optional section of the payload's inner data is
 * mapped on its own, so a missing section becomes a null field instead of an error. Only a null
 * outer payload sends control to the failure runnable; otherwise the success callback receives the
 * assembled object.
 */
package common.helpers

import common.login.chip.models.ChipItem
import common.mappers.login.getLoginPlaceHolderDefaultValue
import common.models.CountryCodeData
import common.models.CountryCodesConfiguration
import common.models.InputMode
import common.models.LoginCheckBoxConfiguration
import common.models.LoginConfigurationData
import common.models.LoginConfigurationDto
import common.models.LoginFooterConfiguration
import common.models.LoginIdMethod
import common.models.LoginMethodData
import common.models.LoginMethodExtraData
import common.models.LoginMethodValidations
import common.models.LoginMethodsConfiguration
import common.models.LoginSupportConfiguration
import common.models.MobileOtpLoginConfiguration
import common.models.ValidationType
import com.selrinix.network.states.ResultState
import java.util.Locale

fun deliverLoginConfiguration(
    result: ResultState.SuccessState<LoginConfigurationDto>,
    success: ResponseCallback<LoginConfigurationData?>,
    failure: Runnable
) {
    // A null result.data makes the whole expression null and leads to failure. A non-null payload
    // whose inner data is null still builds a LoginConfigurationData with all six sections null,
    // and that goes to success.
    val loginConfigurationData = result.data?.let {
        // Check-box, footer and support sections are copied field for field; a missing section
        // stays null and does not affect the others.
        val loginCheckBoxConfiguration = it.data?.checkBoxConfiguration?.let { checkBoxDto ->
            LoginCheckBoxConfiguration(
                checkBoxDto.show,
                checkBoxDto.htmlText
            )
        }

        val loginFooterConfiguration = it.data?.footerConfiguration?.let { footerConfigurationDto ->
            LoginFooterConfiguration(
                footerConfigurationDto.body
            )
        }

        // Disabled methods, including those whose enabled flag is null, are dropped before
        // sorting. A method missing its default flag is treated as not selected, and a missing
        // placeholder is filled by getLoginPlaceHolderDefaultValue. Null entries inside
        // validations stay null in the mapped list, and a validation without a type gets a null
        // ValidationType.
        val loginMethodConfiguration = it.data?.loginMethods?.let { loginMethodsDtoList ->
            LoginMethodsConfiguration(
                loginMethodsList = loginMethodsDtoList.filter { loginMethodsDto ->
                    loginMethodsDto.enabled == true
                }.sortedBy {
                    // sortedBy places null orders before any number and keeps ties in their
                    // incoming order, so orders 2, null, 1 come out as null, 1, 2.
                    it.order
                }.map { loginMethodsDto ->
                    LoginMethodData(
                        LoginIdMethod.getLoginMethodFromInt(loginMethodsDto.type),
                        ChipItem(
                            leadingIcon = LoginIdMethod.getIconFromMethod(loginMethodsDto.type),
                            text = loginMethodsDto.label,
                            isSelected = loginMethodsDto.default ?: false
                        ),
                        loginMethodsDto.placeholder ?: getLoginPlaceHolderDefaultValue(
                            loginMethodsDto
                        ),
                        loginMethodsDto.validations?.map { it?.let { validationsDto ->
                            LoginMethodValidations(
                                validationsDto.type?.let { type ->
                                    ValidationType.getValidationTypeFromString(type)
                                },
                                validationsDto.value,
                                validationsDto.min,
                                validationsDto.max,
                                validationsDto.errorMessage,
                                validationsDto.prefix
                            )
                        } },
                        loginMethodsDto.extraData?.let { extraDataDto ->
                            LoginMethodExtraData(
                                InputMode.getInputModeFromString(extraDataDto.inputMode),
                                extraDataDto.validationFunction,
                                extraDataDto.inputMask
                            )
                        },
                        loginMethodsDto.helpingText
                    )
                }
            )
        }

        // A country code that is null gets a null flag, and a missing default flag counts as
        // false. Locale.ROOT keeps the uppercasing independent of the device language, which
        // matters for letters such as i under a Turkish locale.
        val countryCodesConfiguration =
            it.data?.countryCodes?.let { countryCodesDtoList ->
                CountryCodesConfiguration(
                    countryCodesDtoList.map { countryCodesDto ->

                        CountryCodeData(
                            countryCode = countryCodesDto.code,
                            prefix = countryCodesDto.prefix,
                            isDefault = countryCodesDto.default ?: false,
                            // Turns each letter of the country code into its regional indicator symbol
                            flagEmojiCode = countryCodesDto.code?.uppercase(Locale.ROOT)
                                ?.map {
                                    String(Character.toChars(127397 + it.code))
                                }?.joinToString("")

                        )
                    }
                )
            }

        val loginSupportConfiguration = it.data?.supportConfiguration?.let { supportData ->
            LoginSupportConfiguration(
                supportData.title,
                supportData.urlToOpen
            )
        }

        // Enabled defaults to false and channels to an empty list, so consumers of this section
        // never see null for either. The resend values are passed through as they are, even when
        // null.
        val mobileOtpLoginConfiguration = it.data?.mobileOtpLogin?.let { mobileOtpData ->
            MobileOtpLoginConfiguration(
                enabled = mobileOtpData.enabled ?: false,
                resendInterval = mobileOtpData.resendInterval,
                resendAvailableAfter = mobileOtpData.resendAvailableAfter,
                channels = mobileOtpData.channels ?: listOf()
            )
        }

        // The arguments are positional, so their order must follow the parameter order of
        // LoginConfigurationData's constructor.
        LoginConfigurationData(
            loginCheckBoxConfiguration,
            loginFooterConfiguration,
            loginMethodConfiguration,
            countryCodesConfiguration,
            loginSupportConfiguration,
            mobileOtpLoginConfiguration
        )
    }

    // Although the callback's type allows null, this branch only ever hands it a non-null value.
    if (loginConfigurationData != null) {
        success.onResult(loginConfigurationData)
    } else {
        failure.run()
    }
}
