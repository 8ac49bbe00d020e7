/*
 * Holds reality-check settings read from JSON: an enable switch, an interval in seconds, display
 * flags, a currency code and translations. Each nullable backing field is exposed through a getter
 * that substitutes a default, so readers of these getters never see null.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class RealityCheckSettingsDto(
    @SerializedName("realityCheckEnabled")
    private val _realityCheckEnabled: Boolean? = null,
    @SerializedName("casinoPresenceIntervalSeconds")
    private val _casinoPresenceIntervalSeconds: Int? = null,
    @SerializedName("displayLifetimePnl")
    private val _displayLifetimePnl: Boolean? = null,
    @SerializedName("displayElapsedRunningTimer")
    private val _displayElapsedRunningTimer: Boolean? = null,
    @SerializedName("displayGamblingWarning")
    private val _displayGamblingWarning: Boolean? = null,
    @SerializedName("lifetimePnlCurrencyCode")
    private val _lifetimePnlCurrencyCode: String? = null,
    @SerializedName("translations")
    private val _translations: TranslationsDto? = null
) {
    /**
     * A missing or null interval reads as 0 rather than null; JSON without this key yields 0.
     */
    val casinoPresenceIntervalSeconds get() = _casinoPresenceIntervalSeconds ?: 0
    val displayElapsedRunningTimer get() = _displayElapsedRunningTimer ?: false
    val displayGamblingWarning get() = _displayGamblingWarning ?: false
    val displayLifetimePnl get() = _displayLifetimePnl ?: false
    val lifetimePnlCurrencyCode get() = _lifetimePnlCurrencyCode ?: ""
    val realityCheckEnabled get() = _realityCheckEnabled ?: false
    /**
     * When translations are absent, every read constructs a fresh default TranslationsDto instead
     * of reusing one.
     */
    val translations get() = _translations ?: TranslationsDto()
}
