/*
 * Holds reality-check settings read from JSON by Gson, with each key mapped through
 * @SerializedName onto a private nullable field. Public getters replace a missing or null value
 * with a default: false for flags, 0 for the interval, an empty string for the currency code and a
 * new TranslationsDto for translations.
 */
package common.models

import com.google.gson.annotations.SerializedName

/**
 * equals, hashCode and copy use the private nullable fields, so an absent flag and an explicit
 * false compare unequal even though their getters return the same value.
 */
data class RealityCheckSettingsDto(
    @SerializedName("realityCheckEnabled")
    private val _realityCheckEnabled: Boolean? = null,

    @SerializedName("casinoPresenceIntervalSeconds")
    private val _casinoPresenceIntervalSeconds: Int? = null,

    @SerializedName("displayLifetimePnl")
    private val _displayLifetimePnl: Boolean? = null,

    @SerializedName("displayMonthlyPnl")
    private val _displayMonthlyPnl: Boolean? = null,

    @SerializedName("displayElapsedRunningTimer")
    private val _displayElapsedRunningTimer: Boolean? = null,

    @SerializedName("displayGamblingWarning")
    private val _displayGamblingWarning: Boolean? = null,

    @SerializedName("lifetimePnlCurrencyCode")
    private val _lifetimePnlCurrencyCode: String? = null,

    @SerializedName("translations")
    private val _translations: TranslationsDto? = null,

    @SerializedName("displaySessionPnl")
    private val _displaySessionPnl: Boolean? = null,

    @SerializedName("isSessionPnLLivesGamesEnabled")
    private val _isSessionPnLLivesGamesEnabled: Boolean? = null,

    @SerializedName("isSessionPnLRNGEnabled")
    private val _isSessionPnLRNGEnabled: Boolean? = null,

    @SerializedName("realityCheckEnabledSportsbook")
    private val _realityCheckEnabledSportsbook: Boolean? = null,

    @SerializedName("popupV3Enabled")
    private val _popupV3Enabled: Boolean? = null
) {
    /**
     * A missing interval reads as 0, so callers cannot tell an unset interval from an explicit
     * zero.
     */
    val casinoPresenceIntervalSeconds get() : Int = _casinoPresenceIntervalSeconds ?: 0
    val displayElapsedRunningTimer get() : Boolean = _displayElapsedRunningTimer ?: false
    val displayGamblingWarning get() : Boolean = _displayGamblingWarning ?: false
    val displayLifetimePnl get() : Boolean = _displayLifetimePnl ?: false
    val displayMonthlyPnl get() : Boolean = _displayMonthlyPnl ?: false
    val displaySessionPnl get() : Boolean = _displaySessionPnl ?: false
    val lifetimePnlCurrencyCode get() : String = _lifetimePnlCurrencyCode ?: ""
    val popupV3Enabled get() : Boolean = _popupV3Enabled ?: false
    val realityCheckEnabled get() : Boolean = _realityCheckEnabled ?: false
    val realityCheckEnabledSportsbook get() : Boolean = _realityCheckEnabledSportsbook ?: false
    /**
     * This is a getter, not a stored value, so while _translations is null each read builds a new
     * TranslationsDto instance.
     */
    val translations get() : TranslationsDto = _translations ?: TranslationsDto()
    val isSessionPnLLivesGamesEnabled get() : Boolean = _isSessionPnLLivesGamesEnabled ?: false
    val isSessionPnLRNGEnabled get() : Boolean = _isSessionPnLRNGEnabled ?: false
}
