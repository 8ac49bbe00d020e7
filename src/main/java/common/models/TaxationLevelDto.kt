/*
 * Holds one tax tier decoded by Gson. Its getters turn a missing margin into 0, a missing
 * percentage into 0.0 and a missing skipCharge into false.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class TaxationLevelDto(
    @SerializedName("margin")
    private val _margin: Int? = null,
    @SerializedName("percentage")
    private val _percentage: Double? = null,
    @SerializedName("skipCharge")
    private val _skipCharge: Boolean? = null
) {
    val margin get() = _margin ?: 0
    val percentage get() = _percentage ?: 0.0
    val skipCharge get() = _skipCharge ?: false
}
