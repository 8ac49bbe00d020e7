package gr.valdelor.sportsbook.betcopilot.domain.model

/**
 * Feedback rating for the BetCopilot assistant.
 */
enum class FeedbackRating {
    /**
     * Only two values exist, so no neutral rating can be expressed.
     */
    POSITIVE,
    NEGATIVE
}
