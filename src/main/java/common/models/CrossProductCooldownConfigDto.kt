/*
 * Reads an active flag from JSON, and treats an absent or null value as false.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class CrossProductCooldownConfigDto(
    @SerializedName("active") private val _active: Boolean? = null
) {
    fun getActive() = _active ?: false
}
