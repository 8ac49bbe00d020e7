/*
 * Maps country-code data to a UI model and rejects entries that have no usable prefix.
 */
package common.login.otp

import com.selrinix.login.common.model.CountryCodeUiModel
import common.models.CountryCodeData

fun CountryCodeData.toCountryCodeItem(): CountryCodeUiModel? {
    val countryCodePrefix = prefix

    // A null, empty or blank prefix yields null, while a missing code or flag becomes an empty
    // string.
    if (countryCodePrefix.isNullOrBlank()) {
        return null
    }

    return CountryCodeUiModel(
        countryCode = countryCode ?: "",
        prefix = countryCodePrefix,
        flagEmoji = flagEmojiCode ?: "",
        isDefault = isDefault
    )
}
