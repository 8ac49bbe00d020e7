/*
 * Names the clickable texts of the visibility settings pop-up, each with a string tag; map finds
 * an entry by tag.
 */
package social.feed.presentation.models

enum class PrivacyAcknowledgedClickableTextType(val tag: String) {
    PRIVACY_POLICY(tag = "PRIVACY_POLICY"),
    ACCOUNT_SETTINGS(tag = "ACCOUNT_SETTINGS"),
    UNKNOWN(tag = ""),
    ;

    companion object {
        /**
         * Built on first access and kept for later lookups.
         */
        val map: Map<String, PrivacyAcknowledgedClickableTextType> by lazy {
            PrivacyAcknowledgedClickableTextType.entries.associateBy { it.tag }
        }
    }
}
