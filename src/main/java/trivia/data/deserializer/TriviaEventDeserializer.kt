/*
 * Turns a raw message, given as a target name and a JSON payload, into the matching GameEventDto
 * subtype using the supplied Gson. The target string alone selects the subtype, and the payload is
 * then bound to that class. Unrecognised targets and any exception thrown while binding both yield
 * UnknownDto, so parse does not pass those errors on to its caller.
 */
package trivia.data.deserializer

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.selrinix.logging.Logger.log
import com.selrinix.logging.logDebug
import com.selrinix.logging.targets.LoggerType
import com.selrinix.signalr.MessageParser
import trivia.data.models.GameEventDto

class TriviaEventDeserializer(val gson: Gson) : MessageParser<GameEventDto> {
    
    override fun parse(target: String, payload: JsonElement): GameEventDto {
        return try {
            when (target) {
                "PresenterIntermissionTriggered" -> gson.fromJson(payload, GameEventDto.PresenterIntermissionDto::class.java)
                "LeaderboardCalculated" -> gson.fromJson(payload, GameEventDto.LeaderboardCalculatedDto::class.java)
                "GameEnded" -> gson.fromJson(payload, GameEventDto.GameEndedDto::class.java)
                "QuestionTransitionTriggered" -> gson.fromJson(payload, GameEventDto.QuestionTransitionDto::class.java)
                "QuestionAdvanced" -> gson.fromJson(payload, GameEventDto.QuestionAdvancedDto::class.java)
                "OutroTriggered" -> gson.fromJson(payload, GameEventDto.OutroTriggeredDto::class.java)
                "AnswerRevealed" -> gson.fromJson(payload, GameEventDto.AnswerRevealedDto::class.java)
                "EmojiReactionBroadcast" -> gson.fromJson(payload, GameEventDto.EmojiReactionDto::class.java)
                "LeaderboardRevealed" -> gson.fromJson(payload, GameEventDto.LeaderboardRevealedDto::class.java)
                "ErrorOccurred" -> gson.fromJson(payload, GameEventDto.ErrorOccurredDto::class.java)
                "LobbyTriggered" -> gson.fromJson(payload, GameEventDto.LobbyTriggeredDto::class.java)
                else -> {
                    // Unlisted targets, including names that differ only in letter case, are
                    // logged and become UnknownDto rather than an error.
                    log(4, "TriviaDeserializer", "Unknown event target: $target")
                    GameEventDto.UnknownDto
                }
            }
        } catch (e: Exception) {
            // Gson binding errors land here, and only the message is logged. Callers get the same
            // UnknownDto as for an unknown target.
            logDebug("TriviaDeserializer", "Deserialization error for $target: ${e.message}", LoggerType.CONSOLE)
            GameEventDto.UnknownDto
        }
    }
}
