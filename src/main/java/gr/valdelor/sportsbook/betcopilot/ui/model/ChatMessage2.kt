/*
 * Defines the two kinds of chat entry as a sealed type whose members both satisfy HasId through
 * getId. A user entry draws a random UUID when it is built. Two user entries built separately with
 * the same text therefore compare unequal. An assistant entry is a data class that takes its id as
 * a constructor argument, so copy() keeps the same id while other fields change. Its secondary
 * constructor builds an empty entry with a fresh id.
 */
package gr.valdelor.sportsbook.betcopilot.ui.model

import gr.valdelor.sportsbook.betcopilot.domain.model.AnswerType
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotSelection
import java.util.UUID

/**
 * Being sealed, a `when` over ChatMessage2 can cover UserMessage and AssistantMessage without an
 * else branch.
 */
sealed class ChatMessage2 : HasId {

    class UserMessage(val message: String) : ChatMessage2() {
        /**
         * Set once per instance and not taken from the constructor, so the only way to get an
         * equal UserMessage is to use the same object.
         */
        private val id: String = UUID.randomUUID().toString()

        override fun getId(): String = id

        /**
         * Compares the private id as well as the text, so UserMessage("hi") == UserMessage("hi")
         * is false because each draws its own UUID.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserMessage) return false

            return true &&
                id == other.id &&
                message == other.message
        }

        /**
         * Hashes the same two fields that equals compares, in the same order, so equal messages
         * give equal hashes.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }

        override fun toString(): String = "UserChatMessage(id=$id, message=$message)"
    }

    /**
     * The generated equals, hashCode and copy cover every primary-constructor property, including
     * the private id. An updated copy keeps its id and compares equal only if all the flags and
     * lists also match.
     */
    data class AssistantMessage(
        private val id: String,
        val accumulatedAnswer: String,
        val message: String,
        val betRecommendations: List<BetCopilotSelection>,
        val betComponents: List<UiModel>,
        val followUpPrompts: List<BetCopilotPromptUi>,
        val answerType: AnswerType,
        val traceId: String?,
        val isFeedbackAnalyticSent: Boolean,
        val isFeedbackInProgress: Boolean,
        val feedback: FeedbackUi?,
        val isInternal: Boolean,
        val isCompleted: Boolean,
        val isCancelled: Boolean,
        val isError: Boolean,
        val showNoAvailableOptions: Boolean,
    ) : ChatMessage2() {
        /**
         * Exposes the private id to satisfy HasId.
         */
        override fun getId(): String = id

        /**
         * Builds an empty entry with a new UUID, blank answer text, no recommendations,
         * components, trace or feedback, and AnswerType.NORMAL. For example,
         * AssistantMessage(isInternal = false, isCompleted = false) gives an uncompleted,
         * non-error entry with no follow-up prompts.
         */
        constructor(
            followUpPrompts: List<BetCopilotPromptUi> = emptyList(),
            isInternal: Boolean,
            isCompleted: Boolean,
            isError: Boolean = false
        ) : this(
            id = UUID.randomUUID().toString(),
            accumulatedAnswer = "",
            message = "",
            betRecommendations = emptyList(),
            betComponents = emptyList(),
            followUpPrompts = followUpPrompts,
            answerType = AnswerType.NORMAL,
            traceId = null,
            isFeedbackAnalyticSent = false,
            isFeedbackInProgress = false,
            feedback = null,
            isInternal = isInternal,
            isCompleted = isCompleted,
            isCancelled = false,
            isError = isError,
            showNoAvailableOptions = false
        )

        /**
         * Replaces the generated text so the label reads AssistantChatMessage and the output still
         * lists every property, the private id included.
         */
        override fun toString(): String =
            "AssistantChatMessage(" +
                "id=$id, " +
                "accumulatedAnswer=$accumulatedAnswer, " +
                "message=$message, " +
                "betRecommendations=$betRecommendations, " +
                "betComponents=$betComponents, " +
                "followUpPrompts=$followUpPrompts, " +
                "answerType=$answerType, " +
                "traceId=$traceId, " +
                "isFeedbackAnalyticSent=$isFeedbackAnalyticSent, " +
                "isFeedbackInProgress=$isFeedbackInProgress, " +
                "feedback=$feedback, " +
                "isInternal=$isInternal, " +
                "isCompleted=$isCompleted, " +
                "isCancelled=$isCancelled, " +
                "isError=$isError, " +
                "showNoAvailableOptions=$showNoAvailableOptions" +
                ")"
    }
}
