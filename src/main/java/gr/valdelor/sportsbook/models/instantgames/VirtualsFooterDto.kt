/*
 * Footer with a title and body text from keys ti and b, where null reads as empty.
 */
package gr.valdelor.sportsbook.models.instantgames

import com.google.gson.annotations.SerializedName

data class VirtualsFooterDto(
    @SerializedName("ti")
    private val _title: String? = "",
    @SerializedName("b")
    private val _content: String? = ""
) {
    val content
        get() = _content ?: ""

    val title
        get() = _title ?: ""
}
