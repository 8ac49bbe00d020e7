/*
 * Feedback on a trace; comment and message may be null.
 */
package gr.valdelor.sportsbook.betcopilot.domain.model

data class Feedback(
    val traceId: String,
    val feedbackId: String,
    val rating: FeedbackRating,
    val comment: String?,
    val message: String?
)
