/*
 * Immutable settings that OddsFormatter2 reads to pick a format id and a decimal rounding mode.
 */
package com.selrinix.utils.format.odds

data class OddsFormatConfig(
    val userPreference: String,
    val hasServerOddsConfig: Boolean,
    val serverDefaultFormat: String?,
    val roundDownDecimals: Boolean
)
