/*
 * Holds a KYC state payload that Gson fills from short JSON keys. Each public getter reads a
 * nullable backing field and returns 0 or an empty string in place of null, so callers never
 * handle nulls.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class KycStateDto(
    @SerializedName("s")
    private val _state: Int? = 0,
    @SerializedName("exp")
    private val _daysToExpire: Int? = 0,
    @SerializedName("mp")
    private val _myAccountPath: String? = null,
    @SerializedName("mtxt")
    private val _mainText: String? = null,
    @SerializedName("stxt")
    private val _secondaryText: String? = null,
    @SerializedName("tncp")
    private val _termsConditionsPath: String? = null
) {
    /**
     * An explicit JSON null for s lands in the backing field, so this reads 0.
     */
    val state: Int get() = _state ?: 0
    val daysToExpire: Int get() = _daysToExpire ?: 0
    val myAccountPath: String get() = _myAccountPath ?: ""
    val mainText: String get() = _mainText ?: ""
    val secondaryText: String get() = _secondaryText ?: ""
    val termsConditionsPath: String get() = _termsConditionsPath ?: ""

}
