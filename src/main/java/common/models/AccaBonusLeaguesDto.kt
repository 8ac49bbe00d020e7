/*
 * Holds the league ID lists that Gson reads from the "included" and "excluded" keys. The public
 * getters turn a null list into an empty one.
 */
package common.models

import com.google.gson.annotations.SerializedName

/**
 * DTO for acca bonus leagues data
 */
data class AccaBonusLeaguesDto(
    @SerializedName("included")
    private val _included: List<Int>? = emptyList(),
    @SerializedName("excluded")
    private val _excluded: List<Int>? = emptyList()
) {
    val excluded: List<Int>
        get() = _excluded ?: emptyList()
    val included: List<Int>
        get() = _included ?: emptyList()
}
