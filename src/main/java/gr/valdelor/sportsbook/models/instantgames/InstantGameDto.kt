/*
 * Instant game entry with an id, code, active flag, title and image URL, read from short JSON
 * keys; missing text reads as empty and a missing flag as false.
 */
package gr.valdelor.sportsbook.models.instantgames

import com.google.gson.annotations.SerializedName

data class InstantGameDto(
    @SerializedName("i")
    private val _id: Int? = 0,
    @SerializedName("c")
    private val _gameCode: String? = "",
    @SerializedName("ac")
    private val _active: Boolean? = false,
    @SerializedName("ti")
    private val _title: String? = "",
    @SerializedName("iu")
    private val _imageUrl: String? = ""
) {
    val active
        get() = _active ?: false

    val gameCode
        get() = _gameCode ?: ""

    /**
     * This getter has no fallback, so it stays Int? and holds null when the JSON sends null.
     */
    val id
        get() = _id

    val imageUrl
        get() = _imageUrl ?: ""

    val title
        get() = _title ?: ""
}
