/*
 * Maps the short JSON keys e, eel and uids to logging switches and a list of identifiers. The
 * public getters turn null into false or an empty list.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class LoggingConfigurationDto(
    @SerializedName("e")
    private val _loggingEnabled: Boolean? = false,

    @SerializedName("eel")
    private val _extraloggingEnabled: Boolean? = false,

    @SerializedName("uids")
    private val _uidToCheckList: List<String>? = emptyList(),
) {
    val enabled: Boolean
        get() = _loggingEnabled ?: false

    val extraLoggingEnabled: Boolean
        get() = _extraloggingEnabled ?: false

    val uidToCheckList: List<String>
        get() = _uidToCheckList ?: emptyList()
}
