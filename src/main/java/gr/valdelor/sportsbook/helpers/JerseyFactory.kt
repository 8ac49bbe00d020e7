/*
 * Builds jersey images for a player in an event. createJersey3D picks a 3D template by sport and
 * the side's theming colour. createJersey picks a 2D template and a shirt colour, giving
 * goalkeepers a colour that avoids both teams' colours. Both return null when the sport has no
 * template. The side is found by looking up the player id in each roster's player map, home first.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.sportsbook.jersey.DetailedInfoImage
import com.selrinix.sportsbook.jersey.DetailedInfoImage3D
import com.selrinix.sportsbook.jersey.JerseysHelper
import com.selrinix.sportsbook.jersey.JerseysHelper3D
import com.selrinix.ui.extensions.ColorParser
import com.selrinix.ui.image.ImageSource
import gr.valdelor.sportsbook.models.danae.JerseysSettings
import gr.valdelor.sportsbook.models.danae.Player
import gr.valdelor.sportsbook.models.danae.Roster
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.theming.PreEventThemingUiModel

fun createJersey3D(
    playerDto: Player,
    rosterDto: Roster,
    eventDto: EventDto,
    preEventThemingUiModel: PreEventThemingUiModel?,
    imageUrl: String?,
): DetailedInfoImage3D? {
    // The template is passed through as the image shape and as both placeholders.
    val jersey3D = JerseysHelper3D.fromSportId(eventDto.sportId)?.let {
        val homeTeamColor = preEventThemingUiModel?.homeTeamJersey3D ?: ""
        val awayTeamColor = preEventThemingUiModel?.awayTeamJersey3D ?: ""
        // The colour follows roster membership but swaps sides when the event is reversed; for
        // example, a home-roster player in a reversed event gets the away colour. A player in
        // neither roster gets an empty colour string but still gets a jersey.
        val color: String = when {
            rosterDto.homeRoster.players.containsKey(playerDto?.id) -> {
                if (eventDto.isReversed) awayTeamColor else homeTeamColor
            }

            rosterDto.awayRoster.players.containsKey(playerDto?.id) -> {
                if (eventDto.isReversed) homeTeamColor else awayTeamColor
            }

            else -> ""
        }
        DetailedInfoImage3D(
            color,
            playerDto.shirtNumber ?: "",
            it,
            errorPlaceHolder = it.jersey,
            placeHolder = it.jersey,
            imageSource = imageUrl?.let { ImageSource.Url2(it) }
        )
    }
    return jersey3D
}

fun createJersey(
    playerDto: Player,
    rosterDto: Roster,
    eventDto: EventDto,
    homeJerseyColor: String,
    awayJerseyColor: String,
    jerseysSettings: JerseysSettings?,
    imageUrl: String?
): DetailedInfoImage? {
    // The chosen colour string is parsed into the image with a fixed second colour and the shirt
    // number or an empty string. A null colour, from a player in neither roster, yields no image.
    val jersey = JerseysHelper.fromSportId(eventDto.sportId)?.let {
        when {
            rosterDto.homeRoster.players.containsKey(playerDto?.id) -> {
                // Outfield players take the team colour directly. A goalkeeper takes the
                // configured primary goalkeeper colour unless it is empty or equals either team
                // colour, ignoring case. It then tries the fallback colour under the same test,
                // and then the fixed default. If the primary matches homeJerseyColor and the
                // fallback matches neither team, the fallback is used.
                val isGoalkeeper = playerDto?.position == "GK"
                val primaryCategory =
                    jerseysSettings?.goalKeeperColorPrimary ?: "#EE96FF"
                val secondaryCategory =
                    jerseysSettings?.goalKeeperColorFallbackPrimary
                        ?: "#F3D113"
                when {
                    !isGoalkeeper -> homeJerseyColor
                    primaryCategory.equals(
                        homeJerseyColor,
                        true
                    ) || primaryCategory.equals(
                        awayJerseyColor,
                        true
                    ) || primaryCategory.isEmpty() -> {
                        if (secondaryCategory.equals(
                                homeJerseyColor,
                                true
                            ) || secondaryCategory.equals(
                                awayJerseyColor,
                                true
                            ) || secondaryCategory.isEmpty()
                        ) {
                            "#2D3745"
                        } else {
                            secondaryCategory
                        }
                    }

                    else -> primaryCategory

                }
            }

            rosterDto.awayRoster.players.containsKey(playerDto?.id) -> {
                val isGoalkeeper = playerDto?.position == "GK"
                // Away goalkeepers use the secondary settings pair and their own hex defaults,
                // with the same clash checks against both team colours.
                val primaryCategory =
                    jerseysSettings?.goalKeeperColorSecondary ?: "#FAA05A"
                val secondaryCategory =
                    jerseysSettings?.goalKeeperColorFallbackSecondary
                        ?: "#42C256"


                when {
                    !isGoalkeeper -> awayJerseyColor
                    primaryCategory.equals(
                        awayJerseyColor,
                        true
                    ) || primaryCategory.equals(
                        homeJerseyColor,
                        true
                    ) || primaryCategory.isEmpty() -> {
                        if (secondaryCategory.equals(
                                awayJerseyColor,
                                true
                            ) || secondaryCategory.equals(
                                homeJerseyColor,
                                true
                            ) || secondaryCategory.isEmpty()
                        ) {
                            "#2D3745"
                        } else {
                            secondaryCategory
                        }
                    }

                    else -> primaryCategory
                }
            }

            else -> null
        }?.let { color ->
            DetailedInfoImage(
                null,
                playerDto.shirtNumber ?: "",
                ColorParser.parseColor(
                    color
                ), ColorParser.parseColor("#ff212736"), 0,
                it,
                imageSource = imageUrl?.let { ImageSource.Url2(it) }
            )
        }
    }
    return jersey
}
