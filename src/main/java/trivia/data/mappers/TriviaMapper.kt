package trivia.data.mappers

import com.selrinix.network.base.Converter2
import trivia.data.models.TriviaGameDto
import trivia.data.models.TriviaLeaderboardDto
import trivia.data.models.TriviaRecommendationDto
import trivia.domain.models.LeaderboardEntry
import trivia.domain.models.Recommendation
import trivia.domain.models.Recommendation.CasinoGameRecommendation
import trivia.domain.models.Recommendation.SportsbookEventRecommendation
import trivia.domain.models.Recommendation.SportsbookLeagueRecommendation
import trivia.domain.models.TriviaConfiguration
import trivia.domain.models.TriviaGameModel
import trivia.domain.models.TriviaLeaderboard
import trivia.domain.models.TriviaRecommendationType
import trivia.domain.models.ViewerStatus

internal class TriviaMapper : Converter2<TriviaGameDto, TriviaGameModel> {

    /**
     * Leaderboard counterpart of convert; it is not part of the Converter2 interface, so callers
     * must invoke it directly.
     */
    fun mapToDomain(data: TriviaLeaderboardDto): TriviaLeaderboard {
        // Builds a value-to-entry map on each call; a null status or a code matching no entry
        // falls back to UNKNOWN.
        val viewerStatus = data.viewerStatus
            .let { value -> ViewerStatus.entries.associateBy { it.value }[value] }
            ?: ViewerStatus.UNKNOWN

        // Formatted winnings fall back to the raw number as text, e.g. viewerWinnings 250 with no
        // formatted value gives "250"; they stay null only when both are absent.
        return TriviaLeaderboard(
            viewerStatus = viewerStatus,
            viewerWinnings = data.viewerWinnings,
            formattedViewerWinnings = data.formattedViewerWinnings
                ?: data.viewerWinnings?.toString(),
            viewerScore = data.viewerScore,
            winScoreFloor = data.winScoreFloor ?: 0,
            totalWinners = data.totalWinners ?: 0,
            maxAchievablePoints = data.maxAchievablePoints ?: 0,
            leaderboardEntries = data.leaderboardEntries?.map { entry ->
                LeaderboardEntry(
                    playerName = entry.playerName ?: "",
                    winnings = entry.winnings,
                    formattedWinnings = entry.formattedWinnings ?: entry.winnings?.toString(),
                )
            } ?: emptyList(),
            soundTrack = data.gameMetadata?.soundTracks?.let { GameStateMapper.toDomain(it) },
            rewardType = data.gameMetadata?.rewardType ?: 0,
            recommendations = convertRecommendations(
                data.recommendationInfo?.type,
                data.recommendationInfo?.recommendations,
            ),
        )
    }

    /**
     * One type code applies to every item in the list, so all returned recommendations share the
     * same subclass.
     */
    private fun convertRecommendations(
        type: Int?,
        items: List<TriviaRecommendationDto>?,
    ): List<Recommendation> {
        // An unmatched or null code gives UNKNOWN, which makes every item map to null and the
        // result an empty list.
        val recommendationType = type.let { value ->
            TriviaRecommendationType.entries.associateBy { it.value }[value]
        } ?: TriviaRecommendationType.UNKNOWN

        // Keeps the first item for each redirect URL, e.g. URLs a, b, a give two items. A null URL
        // is its own key, separate from an empty URL, even though both end up as an empty
        // redirectUrl. A null item list gives an empty list.
        return items
            ?.distinctBy { it.redirectUrl }
            ?.mapNotNull { recommendation ->
                when (recommendationType) {
                    TriviaRecommendationType.CASINO_GAME -> {
                        CasinoGameRecommendation(
                            name = recommendation.name.orEmpty(),
                            redirectUrl = recommendation.redirectUrl.orEmpty(),
                            imageUrl = recommendation.imageUrl,
                        )
                    }
                    // Event details are optional; without eventInfo every event field takes its
                    // empty value while the name and URL still come from the item.
                    TriviaRecommendationType.SPORTSBOOK_EVENT -> {
                        val info = recommendation.eventInfo
                        SportsbookEventRecommendation(
                            redirectUrl = recommendation.redirectUrl.orEmpty(),
                            name = recommendation.name.orEmpty(),
                            sportId = info?.sportId.orEmpty(),
                            startingDate = info?.startingDate.orEmpty(),
                            startingTime = info?.startingTime.orEmpty(),
                            participants = info?.participants.orEmpty(),
                        )
                    }
                    TriviaRecommendationType.SPORTSBOOK_LEAGUE -> {
                        SportsbookLeagueRecommendation(
                            name = recommendation.name.orEmpty(),
                            redirectUrl = recommendation.redirectUrl.orEmpty(),
                            imageUrl = recommendation.imageUrl,
                        )
                    }
                    // Null results are dropped by mapNotNull rather than passed on.
                    TriviaRecommendationType.UNKNOWN -> null
                }
            }
            ?: emptyList()
    }

    /**
     * Unlike the leaderboard formatted values, formattedReward is never null: with no metadata it
     * becomes "0".
     */
    override fun convert(data: TriviaGameDto): TriviaGameModel {
        // gameStartTimestamp and startTimestamp both read timeline.gameStartTime, while
        // endTimestamp reads the leaderboard start time; a missing configuration leaves
        // configuration null instead of an empty one.
        return TriviaGameModel(
            soundTrack = data.gameMetadata?.soundTracks?.let { GameStateMapper.toDomain(it) },
            socketUrl = data.socketUrl.orEmpty(),
            gameStartTimestamp = data.timeline?.gameStartTime.orEmpty(),
            lobbyStartTimestamp = data.timeline?.lobbyStartTime.orEmpty(),
            reward = data.gameMetadata?.rewardAmount ?: 0,
            formattedReward = data.gameMetadata?.formattedRewardAmount
                ?: (data.gameMetadata?.rewardAmount ?: 0).toString(),
            gameToken = data.gameToken,
            configuration = data.configuration?.let { configuration ->
                TriviaConfiguration(
                    idleVideoUrl = configuration.idleVideoUrl,
                    lobbyDisclaimerText = configuration.lobbyDisclaimerText.orEmpty(),
                    reactions = configuration.reactions?.map { CodePointMapper.mapToDomain(it) }.orEmpty(),
                )
            },
            rewardType = data.gameMetadata?.rewardType ?: 0,
            startTimestamp = data.timeline?.gameStartTime.orEmpty(),
            endTimestamp = data.timeline?.leaderboardStartTime.orEmpty(),
            serverTimestamp = data.gameMetadata?.serverTs.orEmpty(),
        )
    }
}
