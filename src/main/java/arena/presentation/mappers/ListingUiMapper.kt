/*
 * Builds a listing card entry from a domain listing player by copying its short names, avatar URL,
 * team short name and identifiers. The numeric id is turned into a string. The light and dark
 * palettes are only rebuilt when the player has colors, and otherwise colors stays null.
 */
package arena.presentation.mappers

import arena.domain.model.listing.ArenaListingPlayer
import arena.presentation.models.ListingCardEntryUIModel
import arena.presentation.models.PlayerColorsUIModel
import arena.presentation.models.PlayerPaletteUIModel
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.chronos.TimeRemaining

class ListingUiMapper(
    internal val dateFormatHelper: RelativeDateFormatter,
    private val timeWrapper: TimeRemaining,
) {

    fun toListingUi(player: ArenaListingPlayer): ListingCardEntryUIModel = ListingCardEntryUIModel(
        playerId = player.id.toString(),
        name = player.shortName,
        imageUrl = player.images.avatar,
        teamName = player.team.shortName,
        colors = player.colors?.let {
                // Each palette keeps the domain's primary, secondary and tertiary order for both
                // light and dark.
                colors ->
            PlayerColorsUIModel(
                light = PlayerPaletteUIModel(
                    colors.light.primary,
                    colors.light.secondary,
                    colors.light.tertiary,
                ),
                dark = PlayerPaletteUIModel(
                    colors.dark.primary,
                    colors.dark.secondary,
                    colors.dark.tertiary,
                ),
            )
        },
        shortNameCapitalized = player.shortNameCapitalized,
        obrariaId = player.obrariaId
    )
}
