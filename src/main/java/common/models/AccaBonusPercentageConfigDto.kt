/*
 * Holds one bet type's bonus percentage, read by Gson. The getters replace null fields with an
 * empty string for the bet type and the percentage.
 */
package common.models

import com.google.gson.annotations.SerializedName

/**
 * DTO for acca bonus percentage data
 */
data class AccaBonusPercentageConfigDto(
    @SerializedName("betType")
    private val _betType: String? = "",
    @SerializedName("percentage")
    private val _percentage: Double? = 0.0,
    @SerializedName("legCounter")
    private val _legCounter: Int? = 0
) {
    /**
     * The percentage is typed Any. It returns the Double when one is present and otherwise an
     * empty string, so callers must check the type before doing arithmetic.
     */
    val percentage: Any
        get() = _percentage ?: ""
    val betType: String
        get() = _betType ?: ""
}
