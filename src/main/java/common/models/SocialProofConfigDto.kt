/*
 * Gson-mapped social proof settings whose getters turn null JSON values into false and 0. showType
 * stays nullable, and the companion holds two known showType strings.
 */
package common.models

import com.google.gson.annotations.SerializedName

class SocialProofConfigDto(
    @SerializedName("isEnabled") private val _isEnabled: Boolean? = null,
    @SerializedName("threshold") private val _threshold: Int? = 0,
    @SerializedName("showType") private val _showType: String? = null,
) {
    val isEnabled: Boolean
        get() = _isEnabled ?: false
    val threshold: Int
        get() = _threshold ?: 0
    val showType: String?
        get() = _showType

    companion object {
        const val SHOW_TYPE_SELECTION = "selection"
        const val SHOW_TYPE_CARD = "card"
    }
}
