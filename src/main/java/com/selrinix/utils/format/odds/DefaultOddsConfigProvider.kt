/*
 * Supplies one fixed odds-format configuration, and setFormat cannot change it.
 */
package com.selrinix.utils.format.odds

object DefaultOddsConfigProvider : OddsFormatHolder {
    /**
     * An empty userPreference plus hasServerOddsConfig false makes OddsFormatter2 fall back to
     * "decimal", and the odds are rounded half-even.
     */
    private val defaultConfig = OddsFormatConfig(
        userPreference = "",
        hasServerOddsConfig = false,
        serverDefaultFormat = null,
        roundDownDecimals = false
    )
    override fun current(): OddsFormatConfig = defaultConfig

    override fun setFormat(format: String) {
        // The default provider keeps a fixed configuration
    }
}
