/*
 * Gson result of an operation, decoded from short keys: a success flag, error text, a status code
 * that reads -1 when absent, and an optional unified offer action.
 */
package common.models

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto

data class GenericBooleanDto(
    @SerializedName("s")
    private val _succeeded: Boolean? = null,
    @SerializedName("e")
    private val _errorMessage: String? = null,
    @SerializedName("ops")
    private val _statusCode: Int? = -1,
    @SerializedName("a")
    private val _unifiedOfferAction: UnifiedOfferActionDto? = null,
) {
    val succeeded: Boolean
        get() = _succeeded.orDefault()

    val errorMessage: String
        get() = _errorMessage.orEmpty()

    val statusCode: Int
        get() = _statusCode.orDefault(-1)

    val unifiedOfferAction: UnifiedOfferActionDto?
        get() = _unifiedOfferAction

    /**
     * Assigned after decoding; reading it before assignment throws.
     */
    lateinit var offerId: String
}
