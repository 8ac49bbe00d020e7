/*
 * Carries a player area change reply parsed by Gson: each nullable private field maps one JSON
 * key, and a public getter supplies its default.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class PlayerAreaChangeResponseDto(
    @SerializedName("success")
    private val _success: Boolean? = null,
    @SerializedName("displayNotice")
    private val _displayNotice: Boolean? = null,
    @SerializedName("timeRemainingInSeconds")
    private val _timeRemainingInSeconds: Double? = null,
    @SerializedName("previousArea")
    private val _previousArea: String? = null
) {
    val success: Boolean
        get() = _success ?: false

    val displayNotice: Boolean
        get() = _displayNotice ?: false

    /**
     * A missing time yields 0.0, so callers cannot tell it apart from zero seconds left.
     */
    val timeRemainingInSeconds: Double
        get() = _timeRemainingInSeconds ?: 0.0

    val previousArea: String
        get() = _previousArea ?: ""
}
