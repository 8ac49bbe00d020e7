package common.models.rewards.domain.reward

/**
 * A object which includes meta data for the specific allowed markets.
 */
data class MarketsAllowed(
    val title: String = "",
    val markets: List<String> = emptyList(),
)
