/*
 * Holds one feedback entry: its id, the trace it refers to, a rating and an optional comment.
 * Equality and hashing are written by hand over all four fields, and a null comment is handled in
 * both.
 */
package gr.valdelor.sportsbook.betcopilot.ui.model

import gr.valdelor.sportsbook.betcopilot.domain.model.FeedbackRating

class FeedbackUi(
    val feedbackId: String,
    val traceId: String,
    val rating: FeedbackRating,
    val comment: String?
) {
    /**
     * Two entries with null comments are equal if their other fields match, while null never
     * equals an empty string.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackUi) return false

        return true &&
                feedbackId == other.feedbackId &&
                traceId == other.traceId &&
                rating == other.rating &&
                comment == other.comment
    }

    /**
     * Counts a null comment as 0 in the hash, so it still fits with equals.
     */
    override fun hashCode(): Int {
        var result = feedbackId.hashCode()
        result = 31 * result + traceId.hashCode()
        result = 31 * result + rating.hashCode()
        result = 31 * result + (comment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "FeedbackUi(" +
                "feedbackId=$feedbackId, " +
                "traceId=$traceId, " +
                "rating=$rating, " +
                "comment=$comment" +
                ")"
}
