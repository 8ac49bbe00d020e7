package gr.valdelor.sportsbook.myBets.models

/**
 * Pairs the reasoning text with a type that selects its text and background colours.
 */
data class SettlementReasoning(
    val description: String,
    val type: SettlementReasoningType
)
