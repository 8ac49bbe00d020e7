/*
 * Carries one Gson-parsed flag under key "ie"; a null value reads as false.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName

class TopWinnersConfigDto(
    @SerializedName("ie")
    private val _isEnabled: Boolean? = false
) {
    val isEnabled: Boolean
        get() = _isEnabled ?: false
}
