/*
 * Wraps a list of country code entries and reports whether the list is usable.
 */
package common.models

data class CountryCodesConfiguration(val countryCodesList: List<CountryCodeData?>?) {
    /**
     * True only for a non-null, non-empty list; null entries inside the list still count.
     */
    val isValid: Boolean
        get() = !countryCodesList.isNullOrEmpty()
}
