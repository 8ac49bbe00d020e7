/*
 * Every field defaults to null, empty or false, so a response can be built from only the fields a
 * reply contains.
 */
package gr.valdelor.sportsbook.betcopilot.domain.model

data class ChatResponse(
    val threadId: String? = null,
    val runId: String? = null,
    val traceId: String? = null,
    val answerType: AnswerType? = null,
    val component: String? = null,
    val answer: String? = null,
    val recommendedEntities: List<Any> = emptyList(),
    val betRecommendations: List<BetCopilotSelection> = emptyList(),
    val betRecommendationsInvalid: Boolean = false
)
