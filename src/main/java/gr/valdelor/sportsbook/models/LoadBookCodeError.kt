/*
 * Gson model for an error body with title, status and detail. JSON nulls can still reach the raw
 * fields, so the getters fall back to empty strings and 0.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class LoadBookCodeError(
    @SerializedName("title")
    private val titleRaw: String? = "",

    @SerializedName("status")
    private val statusRaw: Int? = 0,

    @SerializedName("detail")
    private val detailRaw: String? = ""
) {
    val title get() = titleRaw.orEmpty()
    val status get() = statusRaw ?: 0
    val detail get() = detailRaw.orEmpty()

    override fun toString(): String = "LoadBookCodeError(_title=$titleRaw, _status=$statusRaw, _detail=$detailRaw)"
}
