/*
 * Holds the outer error list from JSON; a missing list reads as a new empty list on each access.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class PanicButtonActivationErrorDto(
    @SerializedName("e")
    private val _errorList: List<PanicButtonActivationErrorListDto>? = null
) {
    val errorList: List<PanicButtonActivationErrorListDto>
        get() = _errorList ?: ArrayList()
}
