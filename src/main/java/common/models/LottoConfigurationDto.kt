/*
 * Gson-mapped lotto settings read from short JSON keys. Each public getter replaces a null private
 * field with a fixed default, so callers never see null.
 */
package common.models

import com.google.gson.annotations.SerializedName

class LottoConfigurationDto(
    @SerializedName(value = "ie")
    private val _isEnabled: Boolean? = false,
    @SerializedName(value = "url")
    private val _url: String? = "",
    @SerializedName(value = "pe")
    private val _isPollingEnabled: Boolean? = true,
    @SerializedName(value = "pi")
    private val _pollingInterval: Int? = -1,
    @SerializedName(value = "bium")
    private val _betInvestUnderMaintenance: Boolean? = false
) {
    val isEnabled: Boolean
        get() = _isEnabled ?: false
    val url: String
        get() = _url ?: ""
    val isPollingEnabled: Boolean
        get() = _isPollingEnabled ?: true
    /**
     * Gives -1 when the interval field is null.
     */
    val pollingInterval: Int
        get() = _pollingInterval ?: -1
    val betInvestUnderMaintenance: Boolean
        get() = _betInvestUnderMaintenance ?: false
}
