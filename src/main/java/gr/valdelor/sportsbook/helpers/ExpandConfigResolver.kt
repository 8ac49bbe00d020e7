/*
 * Resolves how many rows of a market stay expanded for a sport. The balanced line config is tried
 * first, and the high row density config only when the first gives no count. Any count found is
 * raised to at least three.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.sportsbook.network.model.ExpandCategoryConfigDto
import com.selrinix.sportsbook.network.model.ExpandScopeConfigDto
import com.selrinix.sportsbook.network.model.ExpandSettingDto
import gr.valdelor.sportsbook.helpers.serializers.DanaeToLegacyTransformationHelper

fun getExpandedRowCountForSport(
    config: ExpandCategoryConfigDto?,
    marketTypeId: Int?,
    sportIdOrSlug: String?
): Int? {
    if (config != null && sportIdOrSlug != null && config.isEnabled) {
        val legacySportId = DanaeToLegacyTransformationHelper.sportTypeForLegacyId(sportIdOrSlug).ariadneSportId.toString()
        // Settings are looked up by the given id or slug first, then by its legacy sport id.
        val sportSetting: ExpandSettingDto? = config.getSettingsPerSport().get(sportIdOrSlug)
            ?: config.getSettingsPerSport().get(legacySportId)

        val sportSettings = sportSetting
        if (sportSettings != null && marketTypeId in sportSettings.getMarketTypeIds()) {
            // A count for this market type wins over the sport's general visible row count.
            return sportSettings.getVisibleRowCountPerMarketType().get(marketTypeId)
                ?: sportSettings.getVisibleRowCount()
        }
    }
    return null
}

fun ExpandScopeConfigDto.resolveVisibleRowCount(
    marketTypeId: Int?,
    sportIdOrSlug: String?
): Int? {
    val minimumVisibleRows = 3

    getExpandedRowCountForSport(getBalancedLineConfig(), marketTypeId, sportIdOrSlug)?.let {
        // For example, a configured count of 2 becomes 3, while 5 stays 5.
        return it.coerceAtLeast(minimumVisibleRows)
    }

    return getExpandedRowCountForSport(getHighRowDensityConfig(), marketTypeId, sportIdOrSlug)?.let {
        it.coerceAtLeast(minimumVisibleRows)
    }
}
