package com.selrinix.sportsbook.popularleagues.data.mapper

import com.selrinix.sportsbook.network.model.HotTabImageDto
import com.selrinix.sportsbook.popularleagues.model.PopularEntryPointImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class HotTabImageMapperTest {

    @Test
    fun blankUrlsAreDroppedAndAnImageWithoutAnyIsNone() {
        assertEquals(
            PopularEntryPointImage("https://img/1x.png", null, "https://img/3x.png"),
            HotTabImageMapper.mapImage(HotTabImageDto("https://img/1x.png", "  ", "https://img/3x.png")),
        )
        assertNull(HotTabImageMapper.mapImage(HotTabImageDto(" ", "", null)))
        assertNull(HotTabImageMapper.mapImage(null))
    }
}
