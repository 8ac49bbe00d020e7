/*
 * Post collection kinds, each carrying a numeric code and three event strings: an action, a label,
 * and a label used when viewed.
 */
package social.feed.domain.models

enum class FeedPostCollectionType(
    val type: Int,
    val eventAction: String,
    val eventLabel: String,
    val eventLabelViewed: String,
) {
    /**
     * Fallback entry with code -1, whose three event strings are all Unknown.
     */
    Unknown(
        type = -1,
        eventAction = "Unknown",
        eventLabel = "Unknown",
        eventLabelViewed = "Unknown",
    ),
    MostCopied(
        type = 1,
        eventAction = "Most copied bets",
        eventLabel = "Most Copied Bet Post CTA Copy Bet",
        eventLabelViewed = "Most Copied bets Viewed",
    ),
    HighestOdds(
        type = 2,
        eventAction = "Highest Odds bets",
        eventLabel = "Highest Odds Bet Post CTA Copy Bet",
        eventLabelViewed = "Highest Odds bets Viewed",
    ),
    ;

    companion object {
        /**
         * Built once on first access from all entries; a lookup such as map[3] yields null because
         * no entry has code 3.
         */
        val map by lazy {
            entries.associateBy { it.type }
        }
    }
}
