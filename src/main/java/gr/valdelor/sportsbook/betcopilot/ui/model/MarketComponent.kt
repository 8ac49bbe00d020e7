/*
 * Pairs a market's id and name with the event it belongs to, as a UiModel. Equality and hashing
 * cover all three fields. The event part relies on TopEventUiModel.Simple's own equals and
 * hashCode.
 */
package gr.valdelor.sportsbook.betcopilot.ui.model

import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel

class MarketComponent(
    val marketId: Long,
    val marketName: String,
    val simpleEvent: TopEventUiModel.Simple,
) : UiModel {
    /**
     * The simpleEvent check uses the Simple type's equals, so two components count as equal only
     * as far as that type allows.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketComponent) return false

        return true &&
                marketId == other.marketId &&
                this.marketName == other.marketName &&
                this.simpleEvent == other.simpleEvent
    }

    /**
     * Hashes the id, then the name, then the event, in the same order equals compares them.
     */
    override fun hashCode(): Int {
        var result = marketId.hashCode()
        result = 31 * result + marketName.hashCode()
        result = 31 * result + simpleEvent.hashCode()
        return result
    }

    override fun toString(): String =
        "MarketComponent(" +
                "marketId=$marketId, " +
                "marketName=$marketName, " +
                "simpleEvent=$simpleEvent" +
                ")"
}
