/*
 * Chooses which image URL to show for a game from the three image fields of a GameDto, using a
 * fixed order of preference.
 */
package casino.mappers

import casino.helpers.GameTileRules
import com.selrinix.casino.network.model.GameDto
import com.selrinix.utils.primitives.hasText

class GameImageUrlMapper(
    private val gameTileRules: GameTileRules,
) {
    companion object {
        /** Picks the first available image: mini, then new, then default. */
        fun pickImageUrl(dto: GameDto): String? = when {
            dto.miniImage.hasText() -> dto.miniImage
            dto.imageNew.hasText() -> dto.imageNew
            // When none of the three fields has text, the result is an empty string, not null.
            dto.image.hasText() -> dto.image
            else -> ""
        }
    }
}
