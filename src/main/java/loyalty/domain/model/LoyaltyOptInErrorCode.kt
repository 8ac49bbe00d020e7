/*
 * Numeric opt-in result codes with an id lookup map; an unlisted id returns null from the map.
 */
package loyalty.domain.model

internal enum class LoyaltyOptInErrorCode(val id: Int) {
    SUCCESS(0),
    BLACKLIST(1),
    SELF_EXCLUDED(2),
    UNDEFINED(-1);

    companion object {
        @JvmField
        val map = LoyaltyOptInErrorCode.entries.associateBy(LoyaltyOptInErrorCode::id)
    }
}
