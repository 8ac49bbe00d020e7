package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.market.model.Tutorial

data class MarketNote(
    val traderNote: String?,
    val tutorial: Tutorial?,
    val onClick: (MarketNote) -> Unit
) {
    /**
     * Lazily holds the instance itself.
     */
    val derivedValue by lazy { calculateDerivedValue() }
    private fun calculateDerivedValue(): MarketNote {
        return this
    }
}
