/*
 * Holds one Gson-read text literal; its getter returns an empty string when it is missing.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class SpecialPromotionMapperDto(
    @SerializedName("zeroRakeLiteral")
    private val zeroRakeLiteral: String? = null
) {
    fun getZeroRakeLiteral(): String = zeroRakeLiteral.orEmpty()
}
