package com.selrinix.casino.data.mapper

import android.os.Parcel
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.model.enums.GameTagType
import com.selrinix.casino.network.model.GameTagDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameTagMapperTest {

    private val tags = listOf(GameTagDto(1, "Exclusive", "excl"), GameTagDto(7, "Hot", "hot"))

    @Test
    fun theFirstTagNotExcludedIsShownWithItsType() {
        assertEquals("hot", tags.findFirstTagNotExcluded(listOf("excl"), showTags = true)?.id)
        assertNull(tags.findFirstTagNotExcluded(emptyList(), showTags = false))
        assertNull(tags.findFirstTagNotExcluded(listOf("excl", "hot"), showTags = true))
        assertEquals(GameTag(GameTagType.EXCLUSIVE, "Exclusive", "excl"), tags[0].toGameTag())
        assertEquals(GameTagType.UNDEFINED, tags[1].toGameTag().type)
    }

    @Test
    fun aTagWithoutTypeKeepsItThroughAParcel() {
        val parcel = Parcel.obtain()
        GameTagDto(null, null, "x").writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(GameTagDto(null, null, "x"), GameTagDto.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
