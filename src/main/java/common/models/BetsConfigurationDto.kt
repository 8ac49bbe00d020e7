/*
 * Maps a bets configuration JSON object into nullable raw fields, each read through a non-null
 * getter that substitutes a fallback when the raw value is null. Boolean flags fall back to false,
 * both timer values to 5000 ms and the cashout change tolerance to 0.04. Callers read the getters,
 * while the underscored raw fields stay private and appear only in toString.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class BetsConfigurationDto(
    @SerializedName("liveInfoEnabled") private val _liveInfoEnabled: Boolean?,
    @SerializedName("pitchesEnabled") private val _pitchesEnabled: Boolean?,
    @SerializedName("streamsEnabled") private val _streamsEnabled: Boolean?,
    @SerializedName("manualRefreshTimeout") private val _manualRefreshTimeout: Long? = DEFAULT_CASHOUT_TIMER_MILLIS,
    @SerializedName("showPlacedAt") private val _showPlacedAt: Boolean?,
    @SerializedName("cancelCashoutTimerEnabled") private val _cancelCashoutTimerEnabled: Boolean?,
    @SerializedName("cancelCashoutTimerMillis") private val _cancelCashoutTimerMillis: Long?,
    @SerializedName("cashoutChangeTolerance") private val _cashoutChangeTolerance: Double?,
    @SerializedName("openForLoggedOutEnabled") private val _openForLoggedOutEnabled: Boolean? = false
) {
    val cancelCashoutTimerEnabled: Boolean
        get() = _cancelCashoutTimerEnabled ?: false

    val cancelCashoutTimerMillis: Long
        get() = _cancelCashoutTimerMillis ?: DEFAULT_CASHOUT_TIMER_MILLIS

    val cashoutChangeTolerance: Double
        get() = _cashoutChangeTolerance ?: DEFAULT_CASHOUT_CHANGE_TOLERANCE

    val liveInfoEnabled: Boolean
        get() = _liveInfoEnabled ?: false

    /**
     * Shares the cashout timer default, so a missing refresh timeout and a missing cancel timer
     * both read as 5000.
     */
    val manualRefreshTimeoutInMillis: Long
        get() = _manualRefreshTimeout ?: DEFAULT_CASHOUT_TIMER_MILLIS

    val openForLoggedOutEnabled: Boolean
        get() = _openForLoggedOutEnabled ?: false

    val pitchesEnabled: Boolean
        get() = _pitchesEnabled ?: false

    val showPlacedAt: Boolean
        get() = _showPlacedAt ?: false

    val streamsEnabled: Boolean
        get() = _streamsEnabled ?: false

    /**
     * Prints the raw nullable fields, so a missing value shows as null here even though its getter
     * returns a fallback.
     */
    override fun toString(): String {
        return "BetsConfigurationDto(_liveInfoEnabled=$_liveInfoEnabled," +
                " _pitchesEnabled=$_pitchesEnabled, _streamsEnabled=$_streamsEnabled, " +
                "_manualRefreshTimeout=$_manualRefreshTimeout, _showPlacedAt=$_showPlacedAt, " +
                "_cancelCashoutTimerEnabled=$_cancelCashoutTimerEnabled," +
                " _cancelCashoutTimerMillis=$_cancelCashoutTimerMillis," +
                " _cashoutChangeTolerance=$_cashoutChangeTolerance, " +
                "_openForLoggedOutEnabled=$_openForLoggedOutEnabled)"
    }

    companion object {
        /**
         * Public, unlike the timer default, so code outside this class can reference it.
         */
        const val DEFAULT_CASHOUT_CHANGE_TOLERANCE = 0.04
        private const val DEFAULT_CASHOUT_TIMER_MILLIS = 5000L
    }
}
