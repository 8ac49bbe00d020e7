package social.accountSettings.data.mappers

import org.junit.Assert.assertEquals
import org.junit.Test
import social.accountSettings.data.models.ActivityVisibilityDto
import social.accountSettings.data.models.HighlightsVisibilityDto
import social.accountSettings.domain.models.SectionVisibilitySettings

class VisibilityMapperTest {

    @Test
    fun aSectionIsShownOnlyWhenItsHideFlagIsFalseAndItsOwnToggleFollowsIt() {
        assertEquals(
            SectionVisibilitySettings(true, false, true),
            VisibilityMapper.mapActivityVisibility(ActivityVisibilityDto(hideActivitySection = false, hideActualAmounts = true)),
        )
        assertEquals(
            SectionVisibilitySettings(false, true, false),
            VisibilityMapper.mapActivityVisibility(ActivityVisibilityDto(hideActivitySection = true, hideActualAmounts = false)),
        )
        assertEquals(
            SectionVisibilitySettings(true, true, true),
            VisibilityMapper.mapHighlightsVisibility(HighlightsVisibilityDto(hideHighlightsSection = false, hideYield = false)),
        )
        assertEquals(
            SectionVisibilitySettings(false, false, false),
            VisibilityMapper.mapHighlightsVisibility(HighlightsVisibilityDto(hideHighlightsSection = true, hideYield = true)),
        )
    }

    @Test
    fun missingSettingsOrFlagsReadAsHidden() {
        assertEquals(SectionVisibilitySettings(false, false, false), VisibilityMapper.mapActivityVisibility(null))
        assertEquals(SectionVisibilitySettings(false, false, false), VisibilityMapper.mapHighlightsVisibility(null))
        assertEquals(
            SectionVisibilitySettings(false, false, false),
            VisibilityMapper.mapHighlightsVisibility(HighlightsVisibilityDto()),
        )
        assertEquals(
            SectionVisibilitySettings(true, false, true),
            VisibilityMapper.mapActivityVisibility(ActivityVisibilityDto(hideActivitySection = false)),
        )
    }
}
