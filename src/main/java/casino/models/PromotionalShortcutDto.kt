/*
 * Holds a promotional shortcut's id and title from JSON, using -1 and an empty string when either
 * value is missing.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class PromotionalShortcutDto(
    @SerializedName("i") private val _id: Int? = -1,
    @SerializedName("d") private val _title: String? = ""
) {
    val id: Int
        get() = _id ?: -1

    val title: String
        get() = _title.orEmpty()
}
