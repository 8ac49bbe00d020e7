/*
 * Builds trivia UI models from domain events and leaderboard results. reduce folds a
 * question-phase event into the existing in-game model: it refreshes the player count for every
 * event and, for questions and reveals, replaces the answer list and the scores. The caller
 * supplies the player's last selected answer id and running point total. mapLeaderboard builds the
 * post-game model, including the score arithmetic and one recommendation group chosen by the type
 * of the first recommendation. Neither method keeps state between calls.
 */
package trivia.presentation.mappers

import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.ui.utils.UiText
import kotlin.NoWhenBranchMatchedException
import trivia.domain.models.PlayerAnswerStatus
import trivia.domain.models.Recommendation
import trivia.domain.models.TriviaEvent
import trivia.domain.models.TriviaLeaderboard
import trivia.helpers.CompactNumberFormatter
import trivia.presentation.models.CasinoGamesRecommendation
import trivia.presentation.models.LeaderboardRow
import trivia.presentation.models.LeaderboardRowItems
import trivia.presentation.models.SportsbookGamesRecommendation
import trivia.presentation.models.SportsbookLeagueRecommendations
import trivia.presentation.models.TriviaInGameUIModel
import trivia.presentation.models.TriviaPostGameUIModel
import trivia.presentation.models.TriviaQuestion
import trivia.presentation.models.TriviaQuestions

class TriviaUiMapper(
    private val triviaUsersFormatter: CompactNumberFormatter,
    private val triviaRecommendationUiMapper: TriviaMapper,
) {
    /**
     * lastSelectedAnswerId uses -1 for no selection; it only matters for Reveal events, where it
     * is compared with the correct option.
     */
    fun reduce(
        event: TriviaEvent.QuestionEvent,
        currentState: TriviaInGameUIModel,
        lastSelectedAnswerId: Int,
        userTotalPoints: Int,
    ): TriviaInGameUIModel {
        // The player count is reformatted for every event type, including the ones the when below
        // passes through otherwise unchanged.
        val eventState =
            currentState.copy(
                usersCount = CompactNumberFormatter.formatCount(event.metadata.playerCount),
            )
        return when (event) {
            is TriviaEvent.QuestionEvent.Question -> {
                // A new question resets correctAnswerId to -1 and answerStatus to NO_ANSWER,
                // clearing the previous reveal's result.
                eventState.copy(
                    questionCount = event.metadata.totalQuestions,
                    currentQuestion = event.questionInfo.number,
                    points = userTotalPoints,
                    totalPoints = event.metadata.maxAchievablePoints,
                    question = event.questionInfo.text,
                    answers =
                        TriviaQuestions(
                            questions =
                                event.questionInfo.options.map {
                                    TriviaQuestion(
                                        id = it.id,
                                        text = it.text,
                                        ratio = it.ratio,
                                    )
                                },
                        ),
                    correctAnswerId = -1,
                    answerStatus = PlayerAnswerStatus.NO_ANSWER,
                    videoUrl = event.videoUrl,
                    currentQuestionId = event.currentQuestionId,
                )
            }
            is TriviaEvent.QuestionEvent.Reveal -> {
                // With lastSelectedAnswerId 3, a correctOptionId of 3 gives CORRECT and 5 gives
                // WRONG; -1 gives NO_ANSWER whatever the correct id is.
                val playerAnswerStatus =
                    if (lastSelectedAnswerId == -1) {
                        PlayerAnswerStatus.NO_ANSWER
                    } else if (lastSelectedAnswerId == event.correctOptionId) {
                        PlayerAnswerStatus.CORRECT
                    } else {
                        PlayerAnswerStatus.WRONG
                    }
                // Reveal keeps currentQuestion, question and currentQuestionId from currentState,
                // and adds the fact text and the correct option.
                eventState.copy(
                    questionCount = event.metadata.totalQuestions,
                    points = userTotalPoints,
                    totalPoints = event.metadata.maxAchievablePoints,
                    fact = event.description,
                    answers =
                        TriviaQuestions(
                            questions =
                                event.questionInfo.options.map {
                                    TriviaQuestion(
                                        id = it.id,
                                        text = it.text,
                                        ratio = it.ratio,
                                    )
                                },
                        ),
                    correctAnswerId = event.correctOptionId,
                    answerStatus = playerAnswerStatus,
                    videoUrl = event.videoUrl,
                )
            }
            else -> eventState
        }
    }

    /**
     * usersCount is passed through as given; totalPoints is used only as a fallback score when the
     * leaderboard has no viewerScore.
     */
    fun mapLeaderboard(
        leaderboard: TriviaLeaderboard,
        usersCount: String,
        totalPoints: Int,
    ) = TriviaPostGameUIModel(
        usersCount = usersCount,
        viewerStatus = leaderboard.viewerStatus,
        winnings = leaderboard.formattedViewerWinnings ?: "",
        rankings =
            LeaderboardRowItems(
                items =
                    leaderboard.leaderboardEntries.map {
                        // Missing formatted winnings become empty strings, both for these rows and
                        // for the viewer's own winnings.
                        LeaderboardRow(
                            playerName = it.playerName,
                            winnings = it.formattedWinnings ?: "",
                        )
                    },
            ),
        correctAnswers = leaderboard.viewerScore ?: totalPoints,
        totalCorrectAnswers = leaderboard.winScoreFloor,
        winners = leaderboard.totalWinners,
        wrongAnswers =
            (leaderboard.maxAchievablePoints - (leaderboard.viewerScore ?: totalPoints)).let {
                // wrongAnswers is the maximum minus the score, clamped at zero: a maximum of 10
                // with viewerScore null and totalPoints 7 gives 3, while a score of 12 gives -2
                // and becomes 0.
                if (it < 0) 0 else it
            },
        rewardType = RewardType.findByIdOrDefault(leaderboard.rewardType, RewardType.UNKNOWN),
        triviaRecommendation =
            with(leaderboard.recommendations) {
                // The group type is decided by the first element alone; later elements of other
                // types are dropped by filterIsInstance, and an empty list gives no
                // recommendation.
                val firstRecommendation = leaderboard.recommendations.firstOrNull()

                when {
                    leaderboard.recommendations.isNotEmpty().not() -> {
                        null
                    }
                    // Casino games with a null or blank image URL are skipped; if none remain,
                    // ifEmpty turns the result into null and no casino group is built.
                    firstRecommendation is Recommendation.CasinoGameRecommendation -> {
                        filterIsInstance<Recommendation.CasinoGameRecommendation>().mapNotNull { casinoGame ->
                            var imageUrl = casinoGame.imageUrl
                            imageUrl = if (imageUrl?.isBlank() == true) null else imageUrl
                            val gameImage = if (imageUrl == null) null else ImageSource.Url(imageUrl)
                            CasinoGamesRecommendation.CasinoGameRecommendation(
                                image = gameImage ?: return@mapNotNull null,
                                name = UiText.DynamicText(casinoGame.name),
                                linkUrl = casinoGame.redirectUrl,
                            )
                        }.ifEmpty { null }?.let { casinoGames ->
                            CasinoGamesRecommendation(
                                games = ArrayList(casinoGames),
                            )
                        }
                    }
                    // Every sportsbook event is kept, with an icon looked up by sportId instead of
                    // a remote image, and each list is copied into an ArrayList.
                    firstRecommendation is Recommendation.SportsbookEventRecommendation -> {
                        filterIsInstance<Recommendation.SportsbookEventRecommendation>().ifEmpty { null }?.let { sportsbookEvents ->
                            SportsbookGamesRecommendation(
                                games = ArrayList(sportsbookEvents.map {
                                    SportsbookGamesRecommendation.SportsbookGameRecommendation(
                                        startDate = UiText.DynamicText(it.startingDate),
                                        startTime = UiText.DynamicText(it.startingTime),
                                        image = ImageSource.Drawable(SportIcons.getUnselectedSportIcon(it.sportId)),
                                        linkUrl = it.redirectUrl,
                                        teamNames =
                                            ArrayList(it.participants),
                                    )
                                }),
                            )
                        }
                    }
                    // Leagues without a usable image URL are skipped as casino games are, but the
                    // group is still built when all are skipped, leaving an empty leagues list.
                    firstRecommendation is Recommendation.SportsbookLeagueRecommendation -> {
                        filterIsInstance<Recommendation.SportsbookLeagueRecommendation>().ifEmpty { null }?.let { leagues ->
                            SportsbookLeagueRecommendations(
                                leagues = ArrayList(leagues.mapNotNull { leagueRecommendation ->
                                    var imageUrl = leagueRecommendation.imageUrl
                                    imageUrl = if (imageUrl?.isBlank() == true) null else imageUrl
                                    val leagueImage = if (imageUrl == null) null else ImageSource.Url(imageUrl)
                                    SportsbookLeagueRecommendations.SportsbookLeagueRecommendation(
                                        image = leagueImage ?: return@mapNotNull null,
                                        linkUrl = leagueRecommendation.redirectUrl,
                                        name = UiText.DynamicText(leagueRecommendation.name),
                                    )
                                }),
                            )
                        }
                    }
                    else -> {
                        // Reached when the first recommendation is a subtype not handled above;
                        // mapLeaderboard then throws instead of returning a model.
                        throw NoWhenBranchMatchedException()
                    }
                }
            },
    )
}
