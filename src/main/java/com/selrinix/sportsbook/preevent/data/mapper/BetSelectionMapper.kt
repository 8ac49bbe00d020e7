/*
 * Converts a sub-tab filter DTO into a PreEventSubTabFilterTab through a companion function, so
 * callers need no mapper instance.
 */
package com.selrinix.sportsbook.preevent.data.mapper

import com.selrinix.sportsbook.preevent.model.PreEventSubTabFilterTab
import com.selrinix.sportsbook.preevent.network.model.response.SubTabFiltersTabsDto2

class BetSelectionMapper(
    val selectionMapper: SelectionMapper,
    offerMapper: OfferMapper
) {
    companion object {
        fun toSelection(domainObject: SubTabFiltersTabsDto2): PreEventSubTabFilterTab {
            val name = domainObject.name.orEmpty()
            val type = domainObject.type.orEmpty()
            // A null list becomes empty and null entries are removed, e.g. [a, null, b] gives [a,
            // b].
            val marketTypes = domainObject.marketTypes.orEmpty().filterNotNull()
            val subfilterSettings = domainObject.subfilterSettings
            val mixedLayout = subfilterSettings?.isMixedLayout ?: false
            // Both counts stay null when the settings or the values are absent; unlike
            // mixedLayout, which falls back to false, no default is applied.
            val minMarketsCount = subfilterSettings?.minMarketsCount
            val maxMarketsCount = subfilterSettings?.maxMarketsCount
            return PreEventSubTabFilterTab(
                name,
                type,
                marketTypes,
                mixedLayout,
                minMarketsCount,
                maxMarketsCount
            )
        }
    }
}
