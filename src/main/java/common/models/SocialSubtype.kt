/*
 * Social deep-link destinations keyed by type string and matched case-sensitively, so
 * "finalizepost" does not match FINALIZE_POST. fromString uses a lazily built map and returns NONE
 * for unknown strings.
 */
package common.models

@Suppress("MagicNumber")
enum class SocialSubtype(val type: String) {
    FEED("feed"),
    PROFILE("profile"),
    POSTS("posts"),
    SETTINGS("settings"),
    FINALIZE_POST("finalizePost"),
    SELECT_ACTIVITY("selectActivity"),
    LEADERBOARD("leaderboard"),
    NETWORK("network"),
    CONNECTIONS("connections"),
    SHARE_AI_CARD("shareAiCard"),
    NONE("none");

    companion object {
        val map: Map<String, SocialSubtype> by lazy {
            entries.associateBy { it.type }
        }

        fun fromString(type: String): SocialSubtype {
            return map[type] ?: NONE
        }
    }
}
