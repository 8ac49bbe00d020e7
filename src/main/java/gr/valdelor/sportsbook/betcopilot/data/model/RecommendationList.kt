/*
 * Closed set of recommendation list kinds, each wrapping a list of a single item type, with one
 * emptiness check shared by all of them.
 */
package gr.valdelor.sportsbook.betcopilot.data.model

import com.selrinix.sportsbook.popularaccas.network.model.response.AccaDto
import com.selrinix.sportsbook.smartpicks.network.model.response.SmartPickDto

sealed class RecommendationList {
    /**
     * The when covers every sealed subclass with no else branch, so adding a subclass stops this
     * from compiling until a matching branch is added.
     */
    fun isEmpty() = when (this) {
        is Selections -> list.isEmpty()
        is MarketList -> markets.isEmpty()
        is BetBuilderList -> betBuilders.isEmpty()
        is AccaList -> accas.isEmpty()
        is SmartPickList -> smartPicks.isEmpty()
    }

    data class Selections(val list: List<ComponentRecommendation>) : RecommendationList()

    data class MarketList(val markets: List<MarketRecommendation>) : RecommendationList()

    data class BetBuilderList(val betBuilders: List<BetBuilderRecommendation>) : RecommendationList()

    data class AccaList(val accas: List<AccaDto>) : RecommendationList()

    data class SmartPickList(val smartPicks: List<SmartPickDto>) : RecommendationList()
}
