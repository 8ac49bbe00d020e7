/*
 * Sections of a social deep link, keyed by their type string. fromString looks the string up in a
 * lazily built map and returns NONE for any unmatched value.
 */
package common.models

enum class SocialSection(val type: String) {
    POSTS("posts"),
    ACTIVITY("activity"),
    HIGHLIGHTS("highlights"),
    ALIAS("alias"),
    AVATAR("avatar"),
    FOLLOWERS("followers"),
    FOLLOWING("following"),
    MUTUAL("mutual"),
    NONE("none");

    companion object {
        val map: Map<String, SocialSection> by lazy {
            entries.associateBy { it.type }
        }
        fun fromString(type: String): SocialSection {
            return map[type] ?: NONE
        }
    }
}
