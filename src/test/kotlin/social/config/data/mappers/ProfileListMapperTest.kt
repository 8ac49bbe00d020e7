package social.config.data.mappers

import org.junit.Assert.assertEquals
import org.junit.Test
import social.config.data.models.AvatarPaletteItemDto
import social.profile.domain.models.AvatarPalette

class ProfileListMapperTest {

    @Test
    fun missingPaletteColoursBecomeEmptyAndNoListGivesNone() {
        assertEquals(
            listOf(AvatarPalette("#111111", "", "#333333"), AvatarPalette("", "", "")),
            ProfileListMapper().map(listOf(AvatarPaletteItemDto("#111111", null, "#333333"), AvatarPaletteItemDto())),
        )
        assertEquals(emptyList<AvatarPalette>(), ProfileListMapper().map(null as List<AvatarPaletteItemDto>?))
    }
}
