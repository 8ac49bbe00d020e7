/*
 * Builds the domain PopularLeagues model from one data source response. getPopularLeagues makes a
 * single fetch and then passes each list through private extension mappers. The lists are popular
 * leagues, special leagues and entry points. Null entries are dropped, and special leagues and
 * entry points are also dropped when required fields are missing. Link entry points carry optional
 * light and dark styles from toCustomStyles, which returns null when neither theme has content.
 */
package com.selrinix.sportsbook.popularleagues.data.repository

import com.selrinix.sportsbook.popularleagues.data.mapper.PopularLeaguesMapper
import com.selrinix.sportsbook.popularleagues.data.mapper.emptyHotTab
import com.selrinix.sportsbook.popularleagues.data.mapper.mapLeagueType
import com.selrinix.sportsbook.popularleagues.data.mapper.toHotTabImage
import com.selrinix.sportsbook.popularleagues.domain.repository.PopularLeaguesRepository
import com.selrinix.sportsbook.popularleagues.model.PopularEntryPoint
import com.selrinix.sportsbook.popularleagues.model.PopularEntryPointCustomStyles
import com.selrinix.sportsbook.popularleagues.model.PopularEntryPointThemeStyle
import com.selrinix.sportsbook.popularleagues.model.PopularLeague
import com.selrinix.sportsbook.popularleagues.model.PopularLeagues
import com.selrinix.sportsbook.popularleagues.model.SpecialPopularLeague
import com.selrinix.sportsbook.popularleagues.model.SpecialPopularLeagueCardStyle
import com.selrinix.sportsbook.popularleagues.model.SpecialPopularLeagueMarket
import com.selrinix.sportsbook.popularleagues.network.datasource.PopularLeaguesDataSource
import com.selrinix.sportsbook.popularleagues.network.model.response.PopularEntryPointCustomStylesDto
import com.selrinix.sportsbook.popularleagues.network.model.response.PopularEntryPointDto
import com.selrinix.sportsbook.popularleagues.network.model.response.PopularLeagueDto
import com.selrinix.sportsbook.popularleagues.network.model.response.SpecialPopularLeagueDto
import com.selrinix.utils.primitives.toHexColor

class PopularLeaguesRepositoryImpl(
    private val dataSource: PopularLeaguesDataSource,
    mapper: PopularLeaguesMapper
) : PopularLeaguesRepository {

    /**
     * A null response gives a PopularLeagues with three empty lists, because every list goes
     * through orEmpty, rather than an error.
     */
    override suspend fun getPopularLeagues(popularLeaguesUrl: String): PopularLeagues {
        val response = dataSource.getPopularLeagues(popularLeaguesUrl)
        val popularLeaguesDto = response?.popularLeagues
        // Entry points are only used when the response carries no popular leagues
        val popularEntryPointsDto = if (popularLeaguesDto == null) response?.popularEntryPoints else null
        return PopularLeagues(
            leagues = popularLeaguesDto
                .orEmpty()
                .mapNotNull { league ->
                    league?.toPopularLeague()
                },
            specialLeagues = response?.specialLeagues
                .orEmpty()
                .mapNotNull { specialLeague ->
                    specialLeague?.toPopularSpecialLeague()
                },
            entryPoints = popularEntryPointsDto
                .orEmpty()
                .mapNotNull { it?.toPopularEntryPoint() }
        )
    }

    /**
     * Every field falls back to an empty string when absent, so this mapping never drops a league,
     * unlike the special league and entry point mappers.
     */
    private fun PopularLeagueDto.toPopularLeague(): PopularLeague =
        PopularLeague(
            sportId = sportId.orEmpty(),
            sportName = sportName.orEmpty(),
            leagueId = leagueId.orEmpty(),
            leagueDisplayName = displayName.orEmpty(),
            regionFlag = regionFlagUrl.orEmpty(),
            supporterType = mapLeagueType(isRegionalSupportedLeague, isSponsored),
            type = type.orEmpty(),
            regionId = regionId.orEmpty()
        )

    private fun SpecialPopularLeagueDto.toPopularSpecialLeague(): SpecialPopularLeague? {
        // The local copies let the checks below smart-cast these properties. A null leagueId, or
        // an empty display name or sport ID, drops the whole special league.
        val leagueId = leagueId
        val displayName = displayName
        val sportId = sportId
        if (leagueId == null || displayName.isNullOrEmpty() || sportId.isNullOrEmpty()) return null

        return SpecialPopularLeague(
            leagueId = leagueId,
            leagueName = displayName,
            cardStyle = cardStyle.let {
                SpecialPopularLeagueCardStyle(
                    borderColors = it?.borderColors?.filterNotNull().orEmpty(),
                    backgroundColor = it?.backgroundColor,
                    circle1BackgroundColor = it?.circleColor1,
                    circle1BackgroundOpacity = it?.circleColor1Alpha?.coerceIn(0f, 1f) ?: 1f,
                    circle2BackgroundColor = it?.circleColor2,
                    circle2BackgroundOpacity = it?.circleColor2Alpha?.coerceIn(0f, 1f) ?: 1f,
                    timerColor = it?.timerColor
                )
            },
            leagueSupportLevelType = mapLeagueType(
                isRegionalSupportedLeague = isRegionalSupportedLeague,
                isSponsored = isSponsoredLeague
            ),
            leagueStartsAt = leagueStartsAt,
            markets = marketTabs
                .orEmpty()
                .mapNotNull { marketTab ->
                    val name = marketTab?.name
                    val type = marketTab?.type
                    // A market tab is kept only when both its name and type are non-empty. For
                    // example, name "Winner" with an empty type is skipped.
                    if (!name.isNullOrEmpty() && !type.isNullOrEmpty()) {
                        return@mapNotNull SpecialPopularLeagueMarket(
                            marketTab = name,
                            marketType = type
                        )
                    }
                    null
                },
            sportId = sportId,
            regionCode = regionCode,
            regionId = regionId,
            url = url
        )
    }

    private fun PopularEntryPointDto.toPopularEntryPoint(): PopularEntryPoint? {
        // A null or blank label drops the entry point before its type is looked at, so a label of
        // "  " gives null for both kinds.
        val label = displayName ?: return null
        if (label.isBlank()) return null

        // Only the type strings "league" and "link" are recognised. Any other value maps to null
        // and is filtered out by the caller's mapNotNull.
        return when (type) {
            "league" -> {
                val sportId = sportId
                val leagueId = leagueId
                // A league entry point needs non-blank sport and league IDs. The remaining text
                // fields fall back to empty strings.
                if (sportId.isNullOrBlank() || leagueId.isNullOrBlank()) {
                    null
                } else {
                    PopularEntryPoint.League(
                        displayName = label,
                        universalName = universalName.orEmpty(),
                        url = url.orEmpty(),
                        sportId = sportId,
                        leagueId = leagueId,
                        regionId = regionId.orEmpty(),
                        supporterType = mapLeagueType(isRegionalSupportedLeague, isSponsoredLeague)
                    )
                }
            }

            "link" -> {
                val url = url
                // A link needs a non-blank URL. Its custom styles are optional and stay null when
                // the DTO has none or they map to null.
                if (url.isNullOrBlank()) {
                    null
                } else {
                    val customStyles = customStyles?.toCustomStyles()
                    PopularEntryPoint.Link(
                        displayName = label,
                        universalName = universalName.orEmpty(),
                        url = url,
                        customStyles = customStyles
                    )
                }
            }

            else -> null
        }
    }

    private fun PopularEntryPointCustomStylesDto.toCustomStyles(): PopularEntryPointCustomStyles? {
        // Each theme is built from its own fields and is discarded when it equals emptyHotTab.
        // Light uses the plain fields and dark uses the dark-prefixed ones.
        val lightImage = backgroundImage.toHotTabImage()
        val lightBorderColor = borderColor.toHexColor()
        val lightTextColor = textColor.toHexColor()
        val lightStyle = PopularEntryPointThemeStyle(
            backgroundImageUrl = lightImage,
            borderColor = lightBorderColor,
            textColor = lightTextColor,
            icon = icon.toHotTabImage()
        ).takeIf { it != emptyHotTab }
        val darkImage = darkBackgroundImage.toHotTabImage()
        val darkBorderColor = darkBorderColor.toHexColor()
        val darkTextColor = darkTextColor.toHexColor()
        val darkStyle = PopularEntryPointThemeStyle(
            backgroundImageUrl = darkImage,
            borderColor = darkBorderColor,
            textColor = darkTextColor,
            icon = darkIcon.toHotTabImage()
        ).takeIf { it != emptyHotTab }

        // The result is null only when both themes were discarded. With only a dark theme,
        // lightMode stays null while darkMode is kept.
        return if (lightStyle != null || darkStyle != null) {
            PopularEntryPointCustomStyles(
                lightMode = lightStyle,
                darkMode = darkStyle
            )
        } else {
            null
        }
    }
}
