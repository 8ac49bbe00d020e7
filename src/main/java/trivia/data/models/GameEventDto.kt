/*
 * Describes each game event as a JSON-mapped data class under one sealed interface, so code
 * handling events can match exhaustively on the event kind. Most events pair a metadata object
 * with a payload read from the "payload" key into a property named data. Every field is nullable,
 * so a key missing from the JSON leaves that field null, and consumers must check each value
 * before use. Video URLs come in landscape and portrait pairs, and the preload blocks reuse
 * QuestionTransitionDto.VideosDto for that pair.
 */
package trivia.data.models

import com.google.gson.annotations.SerializedName

// Game events deserialized from JSON with Gson
sealed interface GameEventDto {
    /**
     * Lobby event: its payload carries the reward amount both as a number and as a ready-to-show
     * string, plus the intro video to preload.
     */
    data class LobbyTriggeredDto(
        @SerializedName("metadata") val metadata: MetadataDto? = null,
        @SerializedName("payload") val data: Payload? = null
    ) : GameEventDto {

        data class Payload(
            @SerializedName("gameRewardAmount") val gameRewardAmount: Int? = null,
            @SerializedName("formattedGameRewardAmount") val formattedGameRewardAmount: String? = null,
            @SerializedName("videosToPreload") val videosToPreload: LobbyPreloadVideosDto? = null
        )

        /**
         * Reuses the transition VideosDto shape, so the intro arrives as a landscape and portrait
         * URL pair.
         */
        data class LobbyPreloadVideosDto(
            @SerializedName("intro") val intro: QuestionTransitionDto.VideosDto? = null
        )
    }

    /**
     * Announces the next question number and which videos to fetch ahead for it.
     */
    data class QuestionTransitionDto(
        @SerializedName("metadata") val metadata: MetadataDto? = null,
        @SerializedName("payload") val data: Payload? = null
    ) : GameEventDto {

        data class Payload(
            @SerializedName("nextQuestionNumber") val nextQuestionNumber: Int? = null,
            @SerializedName("videosToPreload") val videosToPreload: PreloadVideosDto? = null
        )

        /**
         * Preloads two clips in advance: one for the active question and one for its answer
         * reveal.
         */
        data class PreloadVideosDto(
            @SerializedName("questionActive") val questionActive: VideosDto? = null,
            @SerializedName("answerReveal") val answerReveal: VideosDto? = null
        )

        /**
         * Shared URL pair used by every preload block in this interface; either URL may be null on
         * its own.
         */
        data class VideosDto(
            @SerializedName("landscapeVideoUrl") val landscapeVideoUrl: String? = null,
            @SerializedName("portraitVideoUrl") val portraitVideoUrl: String? = null
        )
    }

    /**
     * Question-start event: unlike the transition event, it holds the video to play now together
     * with the question details.
     */
    data class QuestionAdvancedDto(
        @SerializedName("metadata") val metadata: MetadataDto? = null,
        @SerializedName("payload") val data: Payload? = null
    ) : GameEventDto {

        data class Payload(
            @SerializedName("landscapeVideoUrl") val landscapeVideoUrl: String? = null,
            @SerializedName("portraitVideoUrl") val portraitVideoUrl: String? = null,
            @SerializedName("questionInfo") val questionInfo: QuestionInfoDto? = null
        )
    }

    data class PresenterIntermissionDto(
        @SerializedName("metadata") val metadata: MetadataDto? = null,
        @SerializedName("payload") val data: Payload? = null
    ) : GameEventDto {

        data class Payload(
            @SerializedName("landscapeVideoUrl") val landscapeVideoUrl: String? = null,
            @SerializedName("portraitVideoUrl") val portraitVideoUrl: String? = null,
        )
    }

    /**
     * Carries the reveal video, the id of the correct option, an explanatory description, the
     * question details and the outro clip to preload.
     */
    data class AnswerRevealedDto(
        @SerializedName("metadata") val metadata: MetadataDto? = null,
        @SerializedName("payload") val data: Payload? = null
    ) : GameEventDto {

        data class Payload(
            @SerializedName("landscapeVideoUrl") val landscapeVideoUrl: String? = null,
            @SerializedName("portraitVideoUrl") val portraitVideoUrl: String? = null,
            @SerializedName("correctOptionId") val correctOptionId: Int? = null,
            @SerializedName("description") val description: String? = null,
            @SerializedName("questionInfo") val questionInfo: QuestionInfoDto? = null,
            @SerializedName("videosToPreload") val videosToPreload: AnswerPreloadVideosDto? = null
        )

        data class AnswerPreloadVideosDto(
            @SerializedName("outro") val outro: QuestionTransitionDto.VideosDto? = null
        )
    }

    data class OutroTriggeredDto(
        @SerializedName("metadata") val metadata: MetadataDto? = null,
        @SerializedName("payload") val data: Payload? = null
    ) : GameEventDto {

        data class Payload(
            @SerializedName("landscapeVideoUrl") val landscapeVideoUrl: String? = null,
            @SerializedName("portraitVideoUrl") val portraitVideoUrl: String? = null
        )
    }

    /**
     * Only metadata is mapped; Gson skips any other JSON key because no field names it.
     */
    data class LeaderboardRevealedDto(
        @SerializedName("metadata") val metadata: MetadataDto? = null
    ) : GameEventDto {
    }

    data class GameEndedDto(
        @SerializedName("payload") val data: GameEndedPayload? = null
    ) : GameEventDto {
        /**
         * Has no fields, so the payload's contents are dropped and only whether a payload was
         * present survives.
         */
        class GameEndedPayload
    }

    data class LeaderboardCalculatedDto(
        @SerializedName("payload") val data: LeaderboardCalculatedPayload? = null
    ) : GameEventDto {
        /**
         * Same as GameEndedPayload: an empty class that keeps only the presence of the payload.
         */
        class LeaderboardCalculatedPayload
    }

    data class ErrorOccurredDto(
        @SerializedName("payload") val data: Payload? = null
    ) : GameEventDto {

        /**
         * Each field may be null, so a handler needs a fallback when the message, code or severity
         * is absent.
         */
        data class Payload(
            @SerializedName("severity") val severity: Int? = null,
            @SerializedName("code") val code: Int? = null,
            @SerializedName("message") val message: String? = null
        )
    }

    /**
     * Unlike the other events, this one has no metadata or payload wrapper: emoji and count sit at
     * the top level of the JSON object.
     */
    data class EmojiReactionDto(
        @SerializedName("emoji") val emoji: Int? = null,
        @SerializedName("count") val count: Int? = null
    ) : GameEventDto

    // Special DTO for unknown events
    data object UnknownDto : GameEventDto
}
