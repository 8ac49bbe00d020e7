package ag.obraria.virtualstadium.datasdk.model

/**
 * As a data class it compares type too, and Reaction keeps reference equality, so summaries match
 * only when they share one Reaction instance.
 */
data class ReactionSummary(
    val messageId: String,
    val isMyReaction: Boolean = false,
    val type: Reaction,
    val count: Int = 0
) {
    override fun toString(): String =
        "Reaction(messageId=$messageId, isMyReaction=$isMyReaction, type=$type, count=$count)"
}
