/*
 * Gives each adapter part a string key through one closed set of cases. Five cases each wrap a
 * specific AdapterPart subtype, and one holds only a type name.
 */
package gr.valdelor.sportsbook.preeventpage

import gr.valdelor.sportsbook.sealedClasses.AdapterPart

sealed interface KeyedViewPart {
    /**
     * Every case supplies this key as a constructor property.
     */
    val key: String

    data class AiInsightsItem(val viewPart: AdapterPart.AiInsightsPart, override val key: String): KeyedViewPart {
        /**
         * This toString, like the one in every other case, prints the class name without the Item
         * suffix.
         */
        override fun toString(): String {
            return "AiInsights(viewPart=$viewPart, key=$key)"
        }
    }
    /**
     * Go by the wrapped type: this case holds an InsightToggleCardPart.
     */
    data class PlayerMarketHeaderItem(val viewPart: AdapterPart.InsightToggleCardPart, override val key: String): KeyedViewPart {
        override fun toString(): String {
            return "PlayerMarketHeader(viewPart=$viewPart, key=$key)"
        }
    }
    data class PlayerMarketFiltersItem(val viewPart: AdapterPart.TeamPart, override val key: String): KeyedViewPart {
        override fun toString(): String {
            return "PlayerMarketFilters(viewPart=$viewPart, key=$key)"
        }
    }
    data class PlayerMarketStatsItem(val viewPart: AdapterPart.PlayerInfoPart, override val key: String): KeyedViewPart {
        override fun toString(): String {
            return "PlayerMarketStats(viewPart=$viewPart, key=$key)"
        }
    }
    data class PlayerMarketRowItem(val viewPart: AdapterPart.MarketRowPart, override val key: String): KeyedViewPart {
        override fun toString(): String {
            return "PlayerMarketRow(viewPart=$viewPart, key=$key)"
        }
    }
    /**
     * Holds a plain type name string instead of an AdapterPart, so this case can be built without
     * any view part.
     */
    data class UnmappedItem(val typeName: String, override val key: String): KeyedViewPart {
        override fun toString(): String {
            return "Unmapped(typeName=${typeName}, key=$key)"
        }
    }
}
