/*
 * Wraps nullable JSON settings for a player status notice and maps each null value to a fixed
 * default: false for enabled, empty text for the three messages and -1 for pollingInterval.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class DePlayerStatusInfoConfig(
    @SerializedName("enabled") private val _enabled: Boolean?,
    @SerializedName("infoMsg") private val _infoMsg: String?,
    @SerializedName("actionMsg") private val _actionMsg: String?,
    @SerializedName("pollingInterval") private val _pollingInterval: Long?,
    @SerializedName("deactivationErrorMessage") private val _deactivationErrorMessage: String?
) {
    val enabled: Boolean get() = _enabled ?: false

    val infoMsg: String get() = _infoMsg.orEmpty()

    val actionMsg: String get() = _actionMsg.orEmpty()

    val pollingInterval: Long get() = _pollingInterval ?: -1

    val deactivationErrorMessage : String get() = _deactivationErrorMessage.orEmpty()
}
