/*
 * Holds one picker option: country code, dial prefix, flag text, and whether it is the default.
 */
package com.selrinix.login.common.model

data class CountryCodeUiModel(
    val countryCode: String,
    val prefix: String,
    val flagEmoji: String,
    val isDefault: Boolean
)
