/*
 * Maps one entry of the outer error list, and exposes its nested code-and-description entries as a
 * list that is empty when absent.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class PanicButtonActivationErrorListDto(
    @SerializedName("scs")
    private val _isExcluded: Boolean? = null,
    @SerializedName("e")
    private val _errorList: List<PanicButtonActivationActualErrorListDto>? = null
) {
    val errorList: List<PanicButtonActivationActualErrorListDto>
        get() = _errorList ?: ArrayList()
}
