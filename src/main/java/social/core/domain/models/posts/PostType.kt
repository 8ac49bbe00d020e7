/*
 * Post kinds, each with a numeric type and a label used for analytics.
 */
package social.core.domain.models.posts

enum class PostType(
    val type: Int,
    val postNameAnalytics: String
) {
    /**
     * UNKNOWN takes -1, outside the positive range that the other entries use.
     */
    UNKNOWN(-1, "Unknown"),
    CASINO_WIN(type = 1, postNameAnalytics = "casino win"),
    CASINO_GAME(type = 2, postNameAnalytics = "casino activity"),
    OPEN_BET(type = 3, postNameAnalytics = "open bets"),
    SETTLED_BET(type = 4, postNameAnalytics = "settled bets"),
    AI_CARD(type = 5, postNameAnalytics = "AI card"),
    GENERIC(type = 6, postNameAnalytics = "generic"),
    HIGHLIGHTS(type = 7, postNameAnalytics = "Video Highlights"),
    BET_ANALYSIS(type = 8, postNameAnalytics = "bet analysis"),
    LIVESTREAM(type = 9, postNameAnalytics = "livestream");

    companion object {

        /**
         * Built once on first access. The types are all distinct, so each key holds exactly one
         * entry. For example, map[-1] is UNKNOWN and map[10] is null.
         */
        val map by lazy { entries.associateBy { it.type } }
    }
}
