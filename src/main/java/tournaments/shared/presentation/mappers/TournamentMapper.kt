/*
 * Converts a domain tournament into a list-row UI model with one of three content states. Past
 * tournaments show the final rank and any won reward. Opted-in tournaments show the live rank and
 * current reward with the participating indicator. All others show a participate button and rule
 * specs. Every branch shares the id, title, images, active period, ended date and relative time,
 * and maps the prize pool through RewardUiMapper. Counts and points go through AmountFormatter and
 * odds through OddsFormatter.
 */
package tournaments.shared.presentation.mappers

import calendar.v3.presentation.mappers.RewardUiMapper
import com.selrinix.utils.format.odds.OddsFormatter
import tournaments.shared.domain.models.Tournament
import tournaments.shared.domain.models.TournamentRules
import tournaments.shared.presentation.components.tournament.WholeItemOverflowTextUiModel
import tournaments.shared.presentation.models.TournamentParticipateButtonState
import tournaments.shared.presentation.models.TournamentPrizeState
import tournaments.shared.presentation.models.TournamentRelativeTime
import tournaments.shared.presentation.models.TournamentSpecs
import tournaments.shared.presentation.models.TournamentUiModel

class TournamentMapper(
    private val rewardUiMapper: RewardUiMapper,
    private val numberFormatter: AmountFormatter,
    private val oddsFormatter: OddsFormatter,
) {
    fun toTournamentModel(
        tournament: Tournament,
        time: TournamentRelativeTime,
    ): TournamentUiModel {
        // The period includes both ends, so startDate 1000 and endDate 5000 covers 1000 through
        // 5000.
        val period = LongRange(
            tournament.startDate,
            tournament.endDate,
        )
        // Branch order matters. PAST is checked first, so a past tournament the user had opted
        // into still shows Past content and no participating indicator.
        return when {
            time == TournamentRelativeTime.PAST -> {
                // Inside with(myRank), position, points and prize refer to the rank. wonReward is
                // null when the rank holds no prize.
                with(tournament.myRank) {
                    TournamentUiModel(
                        id = tournament.id,
                        title = tournament.title,
                        backgroundImageUrl = tournament.backgroundImgUrl,
                        foreGroundImageUrl = tournament.foregroundImgUrl,
                        activePeriod = period,
                        participatingIndicatorVisible = false,
                        endedDate = tournament.endFormattedDate,
                        tournamentRelativeTime = time,
                        content = TournamentPrizeState.Past(
                            prizePool = rewardUiMapper.toRewardModel(tournament.prize),
                            position = numberFormatter.formatCount(position),
                            points = numberFormatter.formatAmount(points),
                            wonReward = prize?.let(rewardUiMapper::toRewardPreview),
                        ),
                    )
                }
            }
            // An opted-in tournament that is not past shows the indicator and the user's live
            // position, points and current reward preview.
            tournament.optInStatus.isOptedIn -> {
                with(tournament.myRank) {
                    TournamentUiModel(
                        id = tournament.id,
                        title = tournament.title,
                        backgroundImageUrl = tournament.backgroundImgUrl,
                        foreGroundImageUrl = tournament.foregroundImgUrl,
                        activePeriod = period,
                        participatingIndicatorVisible = true,
                        endedDate = tournament.endFormattedDate,
                        tournamentRelativeTime = time,
                        content = TournamentPrizeState.Participating(
                            prizePool = rewardUiMapper.toRewardModel(tournament.prize),
                            position = numberFormatter.formatCount(position),
                            points = numberFormatter.formatAmount(points),
                            currentReward = prize?.let(rewardUiMapper::toRewardPreview),
                        ),
                    )
                }
            }
            // When the user has not opted in, the rank is not read. The button starts in the
            // PARTICIPATE state. Specs depend on the rules type. Casino rules give the type's
            // display name, the raw minimum stake and the formatted player count. Sportsbook rules
            // give the play-on items, raw minimum and maximum stakes, odds formatted by
            // OddsFormatter and the formatted player count.
            !tournament.optInStatus.isOptedIn -> {
                TournamentUiModel(
                    id = tournament.id,
                    title = tournament.title,
                    backgroundImageUrl = tournament.backgroundImgUrl,
                    foreGroundImageUrl = tournament.foregroundImgUrl,
                    activePeriod = period,
                    participatingIndicatorVisible = false,
                    endedDate = tournament.endFormattedDate,
                    tournamentRelativeTime = time,
                    content = TournamentPrizeState.NotParticipating(
                        prizePool = rewardUiMapper.toRewardModel(tournament.prize),
                        participateButtonState = TournamentParticipateButtonState.PARTICIPATE,
                        specs = when (val specs = tournament.rules) {
                            is TournamentRules.Casino -> TournamentSpecs.Casino(
                                tournamentType = specs.type.displayName,
                                minStake = specs.minStake,
                                players = numberFormatter.formatCount(tournament.currentPlayers),
                            )
                            is TournamentRules.Sportsbook -> TournamentSpecs.Sportsbook(
                                playOnItems = WholeItemOverflowTextUiModel(specs.playOn),
                                minStake = specs.minStake,
                                maxStake = specs.maxStake,
                                minOdds = oddsFormatter.formatOdds(specs.minOdds),
                                players = numberFormatter.formatCount(tournament.currentPlayers),
                            )
                        },
                    ),
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
