/*
 * Reads a deactivation result from JSON and treats a null isSuccess flag as failure (false).
 */
package common.models

import com.google.gson.annotations.SerializedName

data class DeactivateActiveSessionDto(
    @SerializedName("isSuccess") private val _isSuccess: Boolean?
) {
    val isSuccess: Boolean
        get() = _isSuccess ?: false
}
