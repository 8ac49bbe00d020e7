/*
 * Tab content read from the keys c, g and ps: categories, games and promotional shortcuts, each
 * read as an empty list when absent or null.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoTabContainerDto(
    @SerializedName("c") private val _categories: List<CategoryDto>? = listOf(),
    @SerializedName("g") private val _games: List<GameDto>? = listOf(),
    @SerializedName("ps") private val _promotionalShortcuts: List<PromotionalShortcutDto>? = listOf(),
) {
    val categories get() = _categories ?: listOf()
    val games get() = _games ?: listOf()
    val promotionalShortcuts get() = _promotionalShortcuts ?: listOf()
}
