/*
 * Converts each parsed game event into its domain TriviaEvent. convert first pulls the metadata
 * from the event types that carry it, then picks a branch per event type. mapMetadata fills
 * defaults for missing metadata fields and hands the sound tracks to GameStateMapper, while
 * mapQuestionInfo builds the question model. Missing optional fields become zero, false, empty
 * strings or -1. A branch whose required payload is absent logs and returns TriviaEvent.Unknown
 * instead of a partial event. Event types not handled here, including UnknownDto, also map to
 * Unknown.
 */
package trivia.data.mappers

import com.selrinix.logging.logDebug
import com.selrinix.logging.targets.LoggerType
import com.selrinix.network.base.Converter
import trivia.data.models.GameEventDto
import trivia.data.models.MetadataDto
import trivia.data.models.QuestionInfoDto
import trivia.domain.models.QuestionInfo
import trivia.domain.models.QuestionOption
import trivia.domain.models.TriviaErrorCode
import trivia.domain.models.TriviaEvent
import trivia.domain.models.TriviaMetadata

class TriviaEventMapper : Converter<GameEventDto, TriviaEvent> {
    override fun convert(data: GameEventDto): TriviaEvent {
        // Only these seven types expose metadata. For every other type meta is null, and
        // mapMetadata then yields an all-default TriviaMetadata.
        val meta = when(data){
            is GameEventDto.LobbyTriggeredDto -> data.metadata
            is GameEventDto.PresenterIntermissionDto -> data.metadata
            is GameEventDto.QuestionTransitionDto -> data.metadata
            is GameEventDto.QuestionAdvancedDto -> data.metadata
            is GameEventDto.AnswerRevealedDto -> data.metadata
            is GameEventDto.OutroTriggeredDto -> data.metadata
            is GameEventDto.LeaderboardRevealedDto -> data.metadata
            else -> null
        }

        // Video URLs prefer portrait over landscape and fall back to an empty string. In the lobby
        // branch a missing formatted amount is derived from the raw one: amount 50 with no
        // formatted text gives "50", and no data at all gives amount 0 and "0".
        return when (data) {
            is GameEventDto.OutroTriggeredDto -> {
                // An outro is reported as a presenter intermission flagged with isOutro = true, so
                // consumers share one event type for both.
                TriviaEvent.PresenterIntermission(
                    metadata = mapMetadata(meta),
                    videoUrl = data.data?.let { it.portraitVideoUrl ?: it.landscapeVideoUrl }.orEmpty(),
                    isOutro = true
                )
            }

            is GameEventDto.LobbyTriggeredDto -> TriviaEvent.LobbyEvent.Lobby(
                metadata = mapMetadata(meta),
                gameRewardAmount = data.data?.gameRewardAmount ?: 0,
                formattedGameRewardAmount = data.data?.formattedGameRewardAmount ?: (data.data?.gameRewardAmount ?: 0).toString(),
                preloadUrls = listOfNotNull(
                    data.data?.videosToPreload?.intro?.portraitVideoUrl,
                )
            )

            is GameEventDto.PresenterIntermissionDto -> {

                // isOutro = false is what tells this event apart from the outro branch above.
                TriviaEvent.PresenterIntermission(
                    metadata = mapMetadata(meta),
                    videoUrl = data.data?.let { it.portraitVideoUrl ?: it.landscapeVideoUrl }.orEmpty(),
                    isOutro = false
                )
            }

            is GameEventDto.QuestionTransitionDto -> {
                // The question and reveal videos are preloaded here, portrait preferred over
                // landscape, and absent ones are dropped by listOfNotNull.
                val nextStepTracks = data.data?.videosToPreload
                // With no data, nextQuestionNumber is 0 and preloadUrls is empty. Otherwise the
                // list holds zero, one or two URLs.
                TriviaEvent.QuestionEvent.QuestionTransition(
                    metadata = mapMetadata(meta),
                    nextQuestionNumber = data.data?.nextQuestionNumber ?: 0,
                    preloadUrls = listOfNotNull(
                        nextStepTracks?.questionActive?.let { it.portraitVideoUrl ?: it.landscapeVideoUrl },
                        nextStepTracks?.answerReveal?.let { it.portraitVideoUrl ?: it.landscapeVideoUrl }
                    )
                )
            }

            is GameEventDto.QuestionAdvancedDto -> {
                val open = data.data
                // The return inside run leaves convert itself, so a question event is never
                // emitted without question info.
                val question = mapQuestionInfo(open?.questionInfo) ?: run {
                    logDebug("TriviaEventMapper", "QuestionAdvanced: questionInfo is null, returning Unknown", LoggerType.CONSOLE)
                    return TriviaEvent.Unknown
                }
                // currentQuestionId is -1 when the question DTO had no id, since it is copied from
                // the mapped QuestionInfo.
                TriviaEvent.QuestionEvent.Question(
                    metadata = mapMetadata(meta, totalQuestions = meta?.totalQuestions ?: 0, maxAchievablePoints = meta?.maxAchievablePoints ?: 0),
                    currentQuestionId = question.id,
                    videoUrl = open?.let { it.portraitVideoUrl ?: it.landscapeVideoUrl }.orEmpty(),
                    questionInfo = question
                )
            }

            is GameEventDto.AnswerRevealedDto -> {
                // A reveal needs both its payload and its question info. Losing either ends
                // convert with Unknown.
                val resolve = data.data ?: run {
                    logDebug("TriviaEventMapper", "AnswerRevealed: payload is null, returning Unknown", LoggerType.CONSOLE)
                    return TriviaEvent.Unknown
                }
                val question = mapQuestionInfo(resolve.questionInfo) ?: run {
                    logDebug("TriviaEventMapper", "AnswerRevealed: questionInfo is null, returning Unknown", LoggerType.CONSOLE)
                    return TriviaEvent.Unknown
                }

                // correctOptionId is -1 when absent. Only the outro's portrait URL is preloaded,
                // with no landscape fallback.
                TriviaEvent.QuestionEvent.Reveal(
                    metadata = mapMetadata(meta, totalQuestions = meta?.totalQuestions ?: 0, maxAchievablePoints = meta?.maxAchievablePoints ?: 0),
                    description = resolve.description ?: "",
                    correctOptionId = resolve.correctOptionId ?: -1,
                    videoUrl = resolve.portraitVideoUrl ?: resolve.landscapeVideoUrl ?: "",
                    questionInfo = question,
                    preloadUrls = listOfNotNull(
                      resolve.videosToPreload?.outro?.portraitVideoUrl
                    )
                )
            }

            is GameEventDto.LeaderboardRevealedDto -> {
                // The leaderboard event carries only the mapped metadata.
                TriviaEvent.GameEndEvent.Leaderboard(metadata = mapMetadata(meta))
            }

            is GameEventDto.GameEndedDto -> {
                // The event's own data is not read here.
                TriviaEvent.GameEndEvent.GameEnded()
            }

            is GameEventDto.LeaderboardCalculatedDto -> {
                // LeaderboardReady is built with no fields from the incoming event.
                TriviaEvent.LeaderboardReady()
            }

            is GameEventDto.ErrorOccurredDto -> {
                // Metadata is mapped before the payload check, but it is discarded if the payload
                // turns out to be null.
                val metadata = mapMetadata(meta)
                val payload = data.data ?: run {
                    logDebug("TriviaEventMapper", "ErrorOccurred: payload is null, returning Unknown", LoggerType.CONSOLE)
                    return TriviaEvent.Unknown
                }
                TriviaEvent.ErrorOccurred(
                    metadata = metadata,
                    errorType = when(payload.code){
                        // Each listed code maps to one error type. Any other value, such as 1004
                        // or 4000, falls to UNKNOWN.
                        1000 -> TriviaErrorCode.GENERIC_FATAL
                        1001 -> TriviaErrorCode.STATE_TRANSITION_FAILED_PRE_GAME
                        1002 -> TriviaErrorCode.STATE_TRANSITION_FAILED_IN_GAME
                        1003 -> TriviaErrorCode.STATE_TRANSITION_FAILED_POST_GAME

                        2000 -> TriviaErrorCode.JOIN_GAME_FAILED_GENERIC
                        2001 -> TriviaErrorCode.ANSWER_SUBMISSION_FAILED
                        2002 -> TriviaErrorCode.LEADERBOARD_REVEAL_FAILED

                        3000 -> TriviaErrorCode.CUSTOMER_AUTHENTICATION
                        3001 -> TriviaErrorCode.CUSTOMER_VERIFICATION
                        3002 -> TriviaErrorCode.CUSTOMER_EXCLUSION
                        3003 -> TriviaErrorCode.PLAYER_BANNED
                        else -> TriviaErrorCode.UNKNOWN

                    }
                )
            }

            is GameEventDto.EmojiReactionDto ->{
                // Emoji events carry no metadata here. A missing emoji or count becomes 0.
                TriviaEvent.EmojiReaction(
                    emoji = data.emoji ?: 0,
                    count = data.count ?: 0
                )
            }

            else -> TriviaEvent.Unknown
        }
    }

    // Values present in the metadata take precedence over the given fallbacks.
    fun mapMetadata(
        metaDataDto: MetadataDto?,
        maxAchievablePoints: Int = 0,
        totalQuestions: Int = 0,

        ): TriviaMetadata {
        // For the two fallback fields, a null DTO or null field uses the argument: with no DTO and
        // totalQuestions = 10 the result is 10, while a DTO value of 8 gives 8. soundTrack stays
        // null when no tracks are sent.
        return TriviaMetadata(
            maxAchievablePoints = metaDataDto?.maxAchievablePoints ?: maxAchievablePoints,
            totalQuestions = metaDataDto?.totalQuestions ?: totalQuestions,
            playerCount = metaDataDto?.playerCount ?: 0,
            isChatEnabled = metaDataDto?.isChatEnabled ?: false,
            serverTs = metaDataDto?.serverTs.orEmpty(),
            mainFlowStartTime = metaDataDto?.mainFlowStartTime.orEmpty(),
            soundTrack = metaDataDto?.soundTracks?.let { GameStateMapper.toDomain(it) },
            rewardType = metaDataDto?.rewardType ?: 0
        )
    }

    companion object{
        /**
         * A null input returns null, which convert treats as the signal to emit Unknown. Otherwise
         * ids default to -1, numbers to 0, text to "" and options to an empty list, while each
         * option's ratio is passed through as is.
         */
        fun mapQuestionInfo(d: QuestionInfoDto?): QuestionInfo? {
            if (d == null) return null
            return QuestionInfo(
                id = d.id ?: -1,
                number = d.currentQuestionNumber ?: 0,
                durationSeconds = d.durationSeconds ?: 0,
                text = d.text ?: "",
                type = d.type ?: 0,
                options = d.answerOptions?.map { QuestionOption(it.id ?: -1, it.text ?: "", it.ratio) } ?: emptyList(),
                correctAnswerPoints = d.correctAnswerPoints ?: 0,
            )
        }
    }
}
