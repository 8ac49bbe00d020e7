/*
 * Turns nullable visibility DTOs from the server into SectionVisibilitySettings by inverting each
 * hide flag into a visible flag.
 */
package social.accountSettings.data.mappers

import social.accountSettings.data.models.ActivityVisibilityDto
import social.accountSettings.data.models.HighlightsVisibilityDto
import social.accountSettings.domain.models.SectionVisibilitySettings

object VisibilityMapper {
    // A section counts as visible only when its "hide" flag is explicitly false.
    fun mapActivityVisibility(dto: ActivityVisibilityDto?): SectionVisibilitySettings {
        // A null DTO or a null flag yields false, so missing data reads as hidden;
        // hideActivitySection = false gives true, while true or null gives false.
        val isMainVisible = dto?.hideActivitySection == false
        val isSubVisible = dto?.hideActualAmounts == false
        // The main flag is passed as both the first and third argument, so those two always match.
        return SectionVisibilitySettings(
            isMainVisible,
            isSubVisible,
            isMainVisible
        )
    }

    fun mapHighlightsVisibility(dto: HighlightsVisibilityDto?): SectionVisibilitySettings {
        val isMainVisible = dto?.hideHighlightsSection == false
        val isSubVisible = dto?.hideYield == false
        return SectionVisibilitySettings(
            isMainVisible,
            isSubVisible,
            isMainVisible
        )
    }
}
