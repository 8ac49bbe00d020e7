/*
 * Holds one country code entry: code, prefix, default marker and flag emoji code.
 */
package common.models

data class CountryCodeData(val countryCode: String?, val prefix: String?, val isDefault: Boolean, val flagEmojiCode: String?)
