/*
 * Wraps the Gson-read lineups polling interval, whose getter falls back to 125000 when the key is
 * absent.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class Pre(
    @SerializedName("lineupsPollingIntervalMs")
    private val _lineupsPollingIntervalMs: Long? = null
) {
    val lineupsPollingIntervalMs: Long
        get() = _lineupsPollingIntervalMs ?: 125000
}
