/*
 * Turns a star players list dto into the list ui model for the view. Cards whose type is not
 * allowed are dropped, and each remaining card is flattened into a StarPlayerUiModel with teams, a
 * formatted start time, social-proof text, a jersey image, player info, a call to action and a
 * market. The market's first selection becomes either a plain selection or a bet builder combo,
 * depending on the card type. Both click callbacks are stored on every card, and the odds
 * threshold is read once, when the mapper is created.
 */
package gr.valdelor.sportsbook.starPlayers.data.mapper

import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.sportsbook.jersey.DetailedInfoImage
import com.selrinix.sportsbook.jersey.DetailedInfoImage3D
import com.selrinix.sportsbook.jersey.JerseysHelper3D
import com.selrinix.sportsbook.model.selection.BetBuilderSelectionsData
import com.selrinix.sportsbook.network.model.StarPlayerTeamDto
import com.selrinix.sportsbook.network.model.StarPlayersListDto
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.socialproof.BetCountFormatter
import com.selrinix.sportsbook.socialproof.BetCountTemplate
import com.selrinix.sportsbook.starplayers.model.BetBuilderLabel
import com.selrinix.sportsbook.starplayers.model.LabelPart
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.format.odds.OddsFormatter3
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.models.starPlayers.AWAY_TEAM_DEFAULT_COLOR
import gr.valdelor.sportsbook.models.starPlayers.HOME_TEAM_DEFAULT_COLOR
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerAction
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerActionData
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerCardType
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerInfo
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerTeamUiModel
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerUiModel
import gr.valdelor.sportsbook.models.starPlayers.StarPlayersMarketModel
import gr.valdelor.sportsbook.viewholders.hot.model.StarPlayersListUiModel
import java.util.Calendar

/**
 * The configuration is read only at construction, to get the threshold odd; later configuration
 * changes do not reach this instance.
 */
class StarPlayersMapper(
    localConfiguration: LocalConfiguration,
    val oddsFormatter: OddsFormatter3,
    val dateFormatHelper: RelativeDateFormatter,
    val timeWrapper: TimeRemaining
) {
    /**
     * Threshold odd taken from the cached configuration, 1 when no configuration is cached.
     */
    private val thresholdOdd: Float = localConfiguration.getCachedConfiguration()?.getThresholdOdd() ?: 1f


    /**
     * Maps a team dto to its ui model, colored as home or away team.
     */
    private fun StarPlayerTeamDto.toTeamUiModel(
        isHome: Boolean
    ): StarPlayerTeamUiModel = StarPlayerTeamUiModel(
        id = this.teamId.toString(),
        name = this.teamName,
        accentHex = if (isHome) HOME_TEAM_DEFAULT_COLOR else AWAY_TEAM_DEFAULT_COLOR,
        logo = DetailedInfoImage()
    )

    fun mapStarPlayers(
        starPlayers: StarPlayersListDto,
        onSelectionClick: (StarPlayerUiModel) -> Unit,
        onStarPlayerClick: (StarPlayerUiModel) -> Unit
    ): StarPlayersListUiModel {
        // Filtering runs before mapIndexed, so originalIndex counts only allowed cards: with types
        // [allowed, dropped, allowed], the second kept card gets index 1, not 2.
        val cards = starPlayers.starPlayersCards()
            .filter { it.getCardType() in StarPlayerCardType.allowedTypes }
            .mapIndexed { index, dto ->
                val home = dto.getData().getHomeTeam().toTeamUiModel(isHome = true)
                val away = dto.getData().getAwayTeam().toTeamUiModel(isHome = false)
                val type = dto.getCardType()
                val sportId = dto.getData().getSportCode()
                // Numeric ids are turned into strings here, so the ui model carries eventId and
                // leagueId as text.
                val eventId = dto.getData().getEventId().toString()
                val leagueName = dto.getData().getLeagueName()
                val eventName = dto.getData().getEventName()
                val leagueId = dto.getData().getLeagueId().toString()
                val regionName = dto.getData().getRegionName()
                val startTime: Long = dto.getData().getEventStartTime()
                // A start time of zero or less yields an empty string. Otherwise, an event on
                // today's date shows only the short time, and any other day shows the date without
                // year plus the time.
                val eventStartTime: String =
                    if (startTime <= 0L) "" else {
                        val eventDate = Calendar.getInstance().apply { timeInMillis = startTime }
                        val today = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
                        // Same day is judged by year and day-of-year in the default time zone, so
                        // an event at 00:30 tomorrow shows its date even when it is only an hour
                        // away.
                        val isSameDay = eventDate.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                            eventDate.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
                        if (isSameDay) {
                            dateFormatHelper.formatShortTime(startTime)
                        } else {
                            dateFormatHelper.formatShortDateNoYearShortTime(startTime)
                        }
                    }
                val isLive = dto.getData().getIsEventLive()
                val isShowdown = dto.getData().isReversed()
                // Counts below 100 give no social proof, so 99 yields null. Larger counts go to
                // the formatter with one string each for plain, thousands and millions counts.
                val socialProof: UiText? = dto.getData().getSocialProof()
                    .takeIf { it >= 100 }
                    ?.let { rawCount ->
                        BetCountFormatter.formatBetCount(
                            count = rawCount,
                            template = BetCountTemplate(
                                R.string.star_players_social_proof_bets,
                                R.string.star_players_social_proof_bets_thousands,
                                R.string.star_players_social_proof_bets_millions
                            )
                        )
                    }
                // A negative number such as -1 yields an empty jersey number, while StarPlayerInfo
                // below still keeps the raw number.
                val playerNumber = if (dto.getData().getPlayerRef().getNumber() > -1) {
                    dto.getData().getPlayerRef().getNumber().toString()
                } else {
                    ""
                }

                // Sports with no known jersey fall back to the FOOT resources, for both the image
                // and its error placeholder.
                val jerseyRes = JerseysHelper3D.fromSportId(sportId) ?: JerseysHelper3D.FOOT
                val logo: DetailedInfoImage = DetailedInfoImage3D(
                    number = playerNumber,
                    jerseyResources = jerseyRes,
                    errorPlaceHolder = (JerseysHelper3D.fromSportId(sportId) ?: JerseysHelper3D.FOOT).jersey
                )

                val playerInfo = StarPlayerInfo(
                    name = dto.getData().getPlayerRef().getName(),
                    id = dto.getData().getPlayerRef().getId().toString(),
                    teamId = dto.getData().getPlayerRef().getTeamId().toString(),
                    number = dto.getData().getPlayerRef().getNumber()
                )
                // The call to action is copied field by field, with no checks.
                val action = StarPlayerAction(
                    type = dto.getCallToAction().getType(),
                    data = StarPlayerActionData(
                        url = dto.getCallToAction().getData().getUrl(),
                        eventId = dto.getCallToAction().getData().getEventId(),
                        marketSort = dto.getCallToAction().getData().getMarketSort()
                    )
                )

                val market = dto.getData().getMarket()
                // An unknown type string defaults to STAR_PLAYER, which takes the bet builder
                // branch below.
                val cardTypeEnum = StarPlayerCardType.from(dto.getCardType())
                    ?: StarPlayerCardType.STAR_PLAYER

                // Only the first selection is used. With no selections, SelectionUiData.ZERO is
                // set and isBoosted is false. Prices are formatted against thresholdOdd, with
                // oddsFormatter supplying the text or a dash.
                val marketModel = StarPlayersMarketModel(
                    uniqueId = market.getUniqueId(),
                    labels = market.getLabels().map { label ->
                        BetBuilderLabel(
                            joiner = label.getJoiner(),
                            parts = label.getParts().map { part -> LabelPart(text = part.getText(), isBold = part.isBold()) }
                        )
                    },
                    selectionData = market.getSelections().firstOrNull()?.let { sel ->
                        // Single selection cards map to a plain selection, all others to a bet builder combo
                        when (cardTypeEnum) {
                            // Here the id is parsed as a long, and any id that does not parse
                            // becomes 0. Other card types keep the raw id in betBuilderSelection,
                            // split it with splitCsv into selection ids, and start as selected.
                            StarPlayerCardType.STAR_PLAYER_SINGLE_SELECTION -> SelectionUiData(
                                selectionId = sel.getId().toLongOrNull() ?: 0L,
                                eventId = sel.getEventId(),
                                price = sel.getPrice(),
                                formattedPrice = SelectionUiData.SelectionTextUtils.formatOdds(
                                    value = sel.getPrice(),
                                    threshold = thresholdOdd
                                ) { odds -> oddsFormatter.getFormattedOddOrDash(odds) }
                            )
                            else -> SelectionUiData(
                                eventId = sel.getEventId(),
                                price = sel.getPrice(),
                                formattedPrice = SelectionUiData.SelectionTextUtils.formatOdds(
                                    value = sel.getPrice(),
                                    threshold = thresholdOdd
                                ) { odds -> oddsFormatter.getFormattedOddOrDash(odds) },
                                betBuilderSelection = BetBuilderSelectionsData(
                                    id = sel.getId(),
                                    price = sel.getPrice(),
                                    selectionIds = SelectionUiData.SelectionTextUtils.splitCsv(sel.getId())
                                ),
                                selected = true
                            )
                        }
                    } ?: SelectionUiData.ZERO,
                    isBoosted = market.getSelections().firstOrNull()?.isBoosted() ?: false
                )

                // Assembles the card from the values above; onSelectionClick and onStarPlayerClick
                // are the same two callbacks on every card.
                StarPlayerUiModel(
                    type = type,
                    originalIndex = index,
                    home = home,
                    away = away,
                    market = marketModel,
                    socialProof = socialProof,
                    startText = eventStartTime,
                    sportId = sportId,
                    homeTeamLogo = logo,
                    leagueId = leagueId,
                    leagueName = leagueName,
                    eventName = eventName,
                    eventId = eventId,
                    regionName = regionName,
                    isLive = isLive,
                    isShowdown = isShowdown,
                    playerInfo = playerInfo,
                    action = action,
                    onSelectionClicked = onSelectionClick,
                    onStarPlayerClicked = onStarPlayerClick
                )
            }
        // If every card is filtered out, the result is a model with an empty list.
        return StarPlayersListUiModel(cards)
    }
}
