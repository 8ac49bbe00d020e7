/*
 * Reads the Gson-parsed enabled flag, treating a missing or null value as false.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class LastLoginConfig(
    @SerializedName("enabled")
    private val _enabled: Boolean?
) {
    val enabled: Boolean get() = _enabled ?: false
}
