/*
 * Holds one recommended virtual game entry as an immutable value; every property has a default, so
 * an instance can be built with only the fields that are known.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

import gr.valdelor.sportsbook.enums.VirtualLabelTypeEnum

data class VirtualRecommendedModel(
        val type: Int = 1,
        val title: String = "",
        val subtitle: String = "",
        val imageUrl: String = "",
        val pipImageUrl: String = "",
        val sportId: String = "",
        val gameCode: String = "",
        val gameId: Int = 0,
        val subscriptionKey: String = "",
        val isNew: Boolean = false,
        val categorySlug: String = "",
        val labelType: VirtualLabelTypeEnum = VirtualLabelTypeEnum.NONE
)
