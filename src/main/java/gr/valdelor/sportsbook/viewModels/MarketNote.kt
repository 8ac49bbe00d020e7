/*
 * Holds a trader note, tutorial and a click callback receiving this note.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.market.model.Tutorial

data class MarketNote(
    val traderNote: String?,
    val tutorial: Tutorial?,
    val onClick: (MarketNote) -> Unit
) {
    /**
     * Lazily holds the note's text.
     */
    val derivedValue = lazy { calculateDerivedValue() }
    /**
     * A null note yields an empty string, read through derivedValue.value.
     */
    private fun calculateDerivedValue(): String {
        return traderNote.orEmpty()
    }
}
