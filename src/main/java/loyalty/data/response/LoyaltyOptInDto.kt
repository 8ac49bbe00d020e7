/*
 * Reports the result of an opt-in request. Null fields read as false for success, empty for
 * errorText and -1 for errorStatus, which are the same values the no-argument constructor sets.
 */
package loyalty.data.response

import com.google.gson.annotations.SerializedName

data class LoyaltyOptInDto(
    @SerializedName("success")
    private val _isSuccessFul: Boolean?,
    @SerializedName("errorText")
    private val _errorText: String?,
    @SerializedName("errorStatus")
    private val _errorStatus: Int?,
){
    constructor() : this(false, "", -1)

    val success: Boolean get() = _isSuccessFul ?: false

    val errorText: String get() = _errorText ?: ""

    val errorStatus: Int get() = _errorStatus ?: -1
}
