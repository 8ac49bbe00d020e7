/*
 * Holds the history entries that Gson reads from the "entries" field.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class PlaySomethingHistoryDto(
    @SerializedName("entries")
    private val _entries: List<PlaySomethingHistoryEntryDto>? = null
) {
    /**
     * A missing or null list becomes an empty one.
     */
    val entries: List<PlaySomethingHistoryEntryDto>
        get() = _entries ?: listOf()
}
