/*
 * Maps short Gson keys onto pop-up fields, keeping the nullable close flag and auto-close duration
 * private behind non-null getters.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class PopUpDto(
    @SerializedName("u")
    val url: String? = null,
    @SerializedName("o")
    val once: Boolean? = null,
    @SerializedName("c")
    private val canClose: Boolean? = null,
    @SerializedName("acd")
    private val autoCloseDurationRaw: Int? = null,
    @SerializedName("type")
    val messageType: String? = null,
    @SerializedName("d")
    val destination: String? = null,
) {
    /**
     * Absent "acd" reads as 0.
     */
    val autoCloseDuration: Int
        get() = autoCloseDurationRaw ?: 0

    /**
     * Absent "c" reads as false.
     */
    val isCanClose: Boolean
        get() = canClose ?: false
}
