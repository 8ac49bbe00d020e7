/*
 * Popup kinds by numeric id; the map returns null for unlisted ids.
 */
package loyalty.domain.model

enum class LoyaltyPopupType(val id: Int) {
    UNDEFINED(-1),
    PHASE_WON(1);

    companion object {
        @JvmField
        val map = LoyaltyPopupType.entries.associateBy(LoyaltyPopupType::id)
    }
}
