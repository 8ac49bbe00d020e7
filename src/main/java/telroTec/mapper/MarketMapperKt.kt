/*
 * Maps an Available to an e with ACTIVE status and one f0 per selection, and maps NotAvailable to
 * null; the click handler it builds passes the source Availability and the tapped f0 to
 * onSelectionClick.
 */
package telroTec.mapper

import ag.obraria.virtualstadium.datasdk.model.d0
import ag.obraria.virtualstadium.datasdk.model.f0
import ag.obraria.virtualstadium.braleria.model.MarketStatus
import ag.obraria.virtualstadium.braleria.model.e
import telroTec.model.flashbet.Availability

fun toMarket(
    onSelectionClick: (Availability, f0) -> Unit,
    markets: Availability
): e? {

    return when (markets) {
        is Availability.Available -> {
            val selections = markets.selections
            val outcomes = selections.map {
                f0(
                    it.id,
                    it.name,
                    d0(it.value.toFloat(), it.name)
                )
            }

            e(
                markets.id,
                markets.name,
                MarketStatus.ACTIVE,
                outcomes,
                { outcome: f0 -> onSelectionClick(markets, outcome) }
            )
        }

        Availability.NotAvailable -> null
    }
}
