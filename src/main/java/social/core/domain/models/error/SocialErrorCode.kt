/*
 * Maps numeric social error codes to named entries, with UNKNOWN as the fallback for any
 * unrecognised code.
 */
package social.core.domain.models.error

enum class SocialErrorCode(val code: Int) {
    /**
     * Each code is distinct, so a lookup matches at most one entry.
     */
    CUSTOMER_AUTH(1001),
    NOT_FOUND(1002),
    CUSTOMER_VERIFICATION(1003),
    CUSTOMER_EXCLUSION(1004),
    TAKE_A_BREAK(1005),
    PROFILE_INACTIVE(1006),
    PROFILE_BLOCKED(1007),
    ACCOUNT_EXISTS(1017),
    PROFILE_SUSPENDED(1038),
    FEED_VALIDATION(1039),
    PRIVATE_PROFILE(1041),
    ABUSIVE_POST(1042),
    POST_DESCRIPTION_TOO_LONG(1051),
    POST_DESCRIPTION_TOO_SHORT(1052),
    POST_DESCRIPTION_OFFENSIVE_LANGUAGE(1053),
    POST_TITLE_TOO_LONG(1054),
    POST_TITLE_TOO_SHORT(1055),
    POST_TITLE_OFFENSIVE_LANGUAGE(1056),
    POST_CONTENT_WAS_SETTLED(1057),
    TEXT_MODERATION(2001),
    SOCIAL_CONFIG(3030),
    /**
     * UNKNOWN carries -1, so findByCode(-1) also returns it; findByCode(1042) returns
     * ABUSIVE_POST, and an unlisted code such as 1008 returns UNKNOWN.
     */
    UNKNOWN(-1),
    ;

    companion object {
        /** Returns the entry with the given code, or [UNKNOWN] when none matches or the code is null. */
        fun findByCode(integer: Int?): SocialErrorCode =
            entries.firstOrNull { integer != null && it.code == integer } ?: UNKNOWN
    }
}
