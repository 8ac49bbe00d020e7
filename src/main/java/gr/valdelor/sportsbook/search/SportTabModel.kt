/*
 * Maps a deserialized tab, read from JSON keys n and s, to a NavItemDto. Null fields become empty
 * strings.
 */
package gr.valdelor.sportsbook.search

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.NavItemDto

class SportTabModel(
    @SerializedName("n") private val navLabel: String? = "",
    @SerializedName("s") private val sportSlug: String? = "",
) {
    fun toNavItemDto(): NavItemDto {
        return NavItemDto(sportSlug.orEmpty(), navLabel.orEmpty())
    }
}
