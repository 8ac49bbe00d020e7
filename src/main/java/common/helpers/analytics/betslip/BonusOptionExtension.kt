/*
 * Writes bonus option details onto a CasinoCallbacks tracker as string custom properties, applied
 * after the tracker is built.
 */
package common.helpers.analytics.betslip

import common.helpers.CasinoCallbacks

class BonusOptionExtension(
    val optionPosition: Int,
    val bonusType: String,
    val optionSelected: String?,
    val firstBetRule: Boolean
) : (CasinoCallbacks) -> Unit {
    override fun invoke(tracker: CasinoCallbacks) {
        tracker.setCustomProperty("bonusType", bonusType)
        tracker.setCustomProperty("firstBetRule", firstBetRule.toString())
        // Positions are reported starting from 1
        tracker.setCustomProperty("optionPosition", (optionPosition + 1).toString())
        // A null optionSelected leaves the tracker's selected option untouched.
        optionSelected?.let { tracker.setOptionSelected(it) }
    }
}
