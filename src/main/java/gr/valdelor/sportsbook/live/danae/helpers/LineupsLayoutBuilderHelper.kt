/*
 * Turns roster, lineup and substitution data into rows of players for a lineups screen, and turns
 * selection DTOs into SelectionUiData for bet buttons. buildSubstitutionMap condenses a match's
 * substitutions into a map of incoming player to the player originally replaced, and
 * buildLineupPlayers uses that map while walking the lineup grid. resolvePlayer is the shared
 * fallback lookup for unsubstituted players. The three createSelectionUiData overloads accept
 * different DTO shapes but apply the same price-based locking and odds formatting. All logic lives
 * in the companion and takes its formatter and configuration as arguments.
 */
package gr.valdelor.sportsbook.live.danae.helpers

import com.selrinix.analytics.model.SelectionAnalyticsData
import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import com.selrinix.sportsbook.selection.model.SelectionButtonLayoutOptions
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.selection.model.SelectionUiData.Companion.formatOdds
import com.selrinix.utils.format.odds.OddsFormatter3

import common.helpers.TerritoryManager

import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.models.SelectionDto
import gr.valdelor.sportsbook.models.danae.LineupPlayer
import gr.valdelor.sportsbook.models.danae.LineupSubstitution
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.Participant
import gr.valdelor.sportsbook.models.danae.Player
import gr.valdelor.sportsbook.models.danae.PlayerExtraProps
import gr.valdelor.sportsbook.models.danae.RosterTeam
import gr.valdelor.sportsbook.models.danae.StatisticsType
import gr.valdelor.sportsbook.models.danae.TeamLineup
import gr.valdelor.sportsbook.models.events.EventDto

/**
 * The constructor holds a formatter and a territory manager, but the companion functions receive
 * their own copies of these as parameters, so they can be called without an instance.
 */
class LineupsLayoutBuilderHelper(
    val oddsFormatter: OddsFormatter3,
    private val localConfiguration: TerritoryManager,
) {

    companion object {
        /**
         * Returns one inner list per lineup row, with each lineup slot replaced by a Player. Pass
         * in the map from buildSubstitutionMap so substitutes appear in place of the players they
         * replaced.
         */
        fun buildLineupPlayers(
            team: RosterTeam?,
            extraPlayers: Map<Long, Player>?,
            teamLineup: TeamLineup?,
            substitutionMap: Map<LineupPlayer, LineupPlayer>,
        ): List<List<Player>> {
            // A missing roster or lineup yields no rows rather than a partial layout.
            if (team == null || teamLineup == null) return emptyList()
            // Both the row order and the order within each row are reversed, so [[a, b], [c]] is
            // laid out as [[c], [b, a]].
            return teamLineup.lineup.reversed().map { position ->
                position.reversed().map { lp ->
                    // A substituted lineup player is shown as the player mapped to it, flagged as substituted
                    if (lp in substitutionMap) {
                        // The lookup tries the roster by playerId first, then extraPlayers by
                        // unknownPlayerId, in the same order as resolvePlayer.
                        val original = substitutionMap[lp]
                        val resolved = team.players[original?.playerId]
                            ?: extraPlayers?.get(original?.unknownPlayerId)
                        if (resolved == null) {
                            // Neither source knows the player, so a bare placeholder is built from
                            // the lineup name, carrying only the Substituted flag.
                            Player(name = original?.name, extraProps = linkedMapOf(PlayerExtraProps.Substituted to 1))
                        } else {
                            // toMutableMap builds a new map, so adding the flag leaves the
                            // resolved player's own extraProps untouched.
                            val currentProps = resolved.extraProps ?: emptyMap()
                            val updated = currentProps.toMutableMap()
                                .apply { put(PlayerExtraProps.Substituted, 1) }
                            resolved.copy(extraProps = updated)
                        }
                    } else {
                        // A player with no substitution entry goes through the plain lookup chain.
                        resolvePlayer(team, lp, extraPlayers)
                    }
                }
            }
        }

        /**
         * Never returns null: a player found in neither the roster nor extraPlayers still gets a
         * Player that carries only the lineup's name.
         */
        fun resolvePlayer(
            team: RosterTeam,
            lp: LineupPlayer,
            extraPlayers: Map<Long, Player>?,
        ): Player {
            return team.players[lp.playerId]
                ?: extraPlayers?.get(lp.unknownPlayerId)
                ?: Player(name = lp.name)
        }

        /**
         * Looks up the statistics of a team's first statistics type, or returns null when stats is
         * null or has no entry for that id.
         */
        fun findStatisticsMap(
            statisticsByTeamId: Map<Int, List<StatisticsType>>,
            stats: Map<Int?, Map<*, *>>?,
            teamId: Int,
        ): Map<*, *>? {
            // A team with no entry or an empty list gives a null type, and stats is then queried
            // with a null key, which matches only an entry stored under null.
            val statisticsType = statisticsByTeamId[teamId]?.getOrNull(0)
            return stats?.get(statisticsType?.id)
        }

        /**
         * Keys are players who came on and values are the players they ultimately replaced; the
         * result feeds buildLineupPlayers.
         */
        fun buildSubstitutionMap(
            substitutions: List<LineupSubstitution>,
        ): LinkedHashMap<LineupPlayer, LineupPlayer> {
            // LinkedHashMap keeps entries in substitution order, with chained entries replaced as
            // described below.
            val substitutionMap = LinkedHashMap<LineupPlayer, LineupPlayer>()
            substitutions.forEach { substitution ->
                val playerIn = substitution.playerIn ?: return@forEach
                val playerOut = substitution.playerOut ?: return@forEach
                // Chain collapse: if this sub's outgoing player had earlier replaced someone, that
                // earlier entry is dropped and the new incoming player maps back to the first
                // player out. Example: A→B then B→C leaves only C→A, so C is shown as A, flagged
                // substituted.
                val existingPlayerOut = substitutionMap[playerOut]
                // The outgoing player did not come on earlier, so the incoming player maps
                // straight to them.
                if (existingPlayerOut == null) {
                    substitutionMap[playerIn] = playerOut
                } else {
                    substitutionMap.remove(playerOut)
                    substitutionMap[playerIn] = existingPlayerOut
                }
            }

            // With subs A→B, B→C and D→E, the result holds C→A and E→D.
            return substitutionMap
        }

        /**
         * Overload for Danae DTOs, where player and team ids fall back to the market's when the
         * selection lacks them.
         */
        fun createSelectionUiData(
            selection: DanaeSelectionDto,
            market: Market,
            eventId: Long,
            eventSlug: String?,
            isInPlay: Boolean,
            participants: List<Participant>?,
            thresholdOdd: Float,
            boosted: Boolean = false,
            oddsFormatter: OddsFormatter3,
            layoutOptions: SelectionButtonLayoutOptions = SelectionButtonLayoutOptions.DEFAULT,
            isVariantSelection: Boolean = false,
            analyticsData: SelectionAnalyticsData = SelectionAnalyticsData(),
            hideAdditionalOdds: Boolean = false,
        ): SelectionUiData {
            // A button is locked when boosted, suspended, priced under 1.0 or priced under the
            // threshold; with threshold 1.05, a price of 1.03 locks even though it exceeds 1.0.
            val locked = boosted || selection.isSuspended || selection.price < 1.0 || selection.price < thresholdOdd
            // Participants are positional: index 0 is home and index 1 is away, and a missing one
            // becomes an empty name.
            val home = participants?.getOrNull(0)
            val away = participants?.getOrNull(1)
            return SelectionUiData(
                id = selection.id,
                eventId = eventId,
                eventSlug = eventSlug ?: "",
                marketName = market.name,
                lock = locked,
                isInPlay = isInPlay,
                homeParticipant = home?.name ?: "",
                awayParticipant = away?.name ?: "",
                name = selection.name,
                showUncheckedSelectionIcon = false,
                odd = selection.price,
                oddText = selection.price.formatOdds(thresholdOdd, oddsFormatter::formatOdds),
                handicap = selection.handicap,
                playerId = selection.playerId ?: market.playerId,
                teamId = selection.teamId ?: market.teamId,
                variantTypeId = selection.typeId,
                matchComboExcluded = selection.matchComboExcluded,
                isVariantSelection = isVariantSelection,
                analyticsData = analyticsData,
                marketVariantTypeId = market.typeId,
                thresholdOdd = thresholdOdd,
                layoutOptions = layoutOptions,
                hideAdditionalOdds = hideAdditionalOdds,
            )
        }

        /**
         * Overload for the generic DTOs; playerId and teamId come only from the selection, and no
         * layout options or analytics are set here.
         */
        fun createSelectionUiData(
            selection: SelectionDto,
            market: MarketDto,
            eventId: Long,
            eventSlug: String?,
            isInPlay: Boolean,
            participants: List<ParticipantDto>?,
            thresholdOdd: Float,
            boosted: Boolean = false,
            oddsFormatter: OddsFormatter3,
        ): SelectionUiData {
            // A non-numeric selectionId becomes 0, so such selections all share that id.
            val selectionId =
                selection.selectionId.toLongOrNull() ?: 0L
            // Same lock rule as the Danae overload; market suspension is not checked here.
            val locked = boosted || selection.isSuspended() || selection.price < 1.0 || selection.price < thresholdOdd
            val home = participants?.getOrNull(0)
            val away = participants?.getOrNull(1)
            return SelectionUiData(
                id = selectionId,
                eventId = eventId,
                eventSlug = eventSlug ?: "",
                marketName = market.name ?: "",
                lock = locked,
                isInPlay = isInPlay,
                homeParticipant = home?.name ?: "",
                awayParticipant = away?.name ?: "",
                name = selection.name,
                showUncheckedSelectionIcon = false,
                odd = selection.price,
                oddText = selection.price.formatOdds(thresholdOdd, oddsFormatter::formatOdds),
                handicap = selection.getHandicap(),
                playerId = selection.playerId,
                teamId = selection.teamId,
                variantTypeId = selection.getTypeId(),
                matchComboExcluded = selection.isMatchComboExcluded(),
                isVariantSelection = false,
                marketVariantTypeId = market.getTypeId(),
                thresholdOdd = thresholdOdd,
            )
        }

        /**
         * Overload that reads the threshold from configuration and also locks on event or market
         * suspension.
         */
        fun createSelectionUiData(
            selection: SelectionDto,
            market: MarketDto,
            event: EventDto,
            localConfiguration: TerritoryManager,
            oddFormatter: OddsFormatter3,
            hideAdditionalOdds: Boolean,
            isInPlay: Boolean,
            isVariantSelection: Boolean,
            formattedHandicap: String?,
            layoutOptions: SelectionButtonLayoutOptions,
            analyticsData: SelectionAnalyticsData,
        ): SelectionUiData {
            // Without a cached configuration the threshold is 1.0, so only prices under 1.0 lock
            // on price.
            val thresholdOdd =
                localConfiguration.getCachedConfiguration()?.thresholdOdd
                    ?: 1.0f
            // An original odd of 1.0 or less is dropped, and additionalOddText is then null as
            // well.
            val additionalOdd = selection.originalOdd.takeIf { it > 1.0 }
            // Unlike the other overloads, the event slug is taken from the event name, and ids
            // fall back to the market's pi and ti.
            return SelectionUiData(
                id = selection.selectionId.toLongOrNull() ?: 0,
                eventId = event.eventId.toLongOrNull() ?: 0,
                eventSlug = event.eventName,
                marketName = market.name,
                lock = event.isSuspended
                    || market.isSuspended
                    || selection.isSuspended()
                    || selection.price < 1.0
                    || selection.price < thresholdOdd,
                isInPlay = isInPlay,
                homeParticipant = event.participants.getOrNull(0)?.name ?: "",
                awayParticipant = event.participants.getOrNull(1)?.name ?: "",
                name = if (formattedHandicap.isNullOrEmpty().not()) {
                    "$formattedHandicap${selection.getHandicap()}"
                } else {
                    // Used only when formattedHandicap is null or empty; otherwise the name is
                    // that text immediately followed by the handicap, so "Over " with handicap 2.5
                    // reads "Over 2.5".
                    selection.name
                },
                showUncheckedSelectionIcon = false,
                odd = selection.price,
                oddText = selection.price.formatOdds(thresholdOdd, oddFormatter::formatOdds),
                additionalOdd = additionalOdd,
                additionalOddText = additionalOdd?.formatOdds(thresholdOdd, oddFormatter::formatOdds),
                handicap = selection.getHandicap(),
                playerId = selection.playerId ?: market.pi,
                teamId = selection.teamId ?: market.ti,
                variantTypeId = selection.getTypeId(),
                matchComboExcluded = selection.isMatchComboExcluded(),
                isVariantSelection = isVariantSelection,
                marketVariantTypeId = market.getTypeId(),
                hideAdditionalOdds = hideAdditionalOdds,
                thresholdOdd = thresholdOdd,
                layoutOptions = layoutOptions,
                analyticsData = analyticsData,
            )
        }
    }
}
