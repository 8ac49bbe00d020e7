package arena.data.mappers.common

import arena.domain.model.common.ArenaDuelColors
import arena.network.model.common.DuelColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DuelColorMappersTest {

    @Test
    fun hexColorsParseWithOrWithoutTheHashIntoUnsignedValues() {
        assertEquals(0xFFFF0000L, DuelColorMappers.parseColorHex("ff0000"))
        assertEquals(0xFFFF0000L, DuelColorMappers.parseColorHex(" #FF0000 "))
        assertEquals(0xFFFFFFFFL, DuelColorMappers.parseColorHex("#ffffffff"))
        assertEquals(0x80123456L, DuelColorMappers.parseColorHex("80123456"))
        assertNull(DuelColorMappers.parseColorHex("   "))
        assertNull(DuelColorMappers.parseColorHex("#12345"))
        assertNull(DuelColorMappers.parseColorHex(null))
    }

    @Test
    fun aDuelGetsItsColorsOnlyWhenAllThreeParse() {
        assertEquals(
            ArenaDuelColors(0xFF000000L, 0xFFFFFFFFL, 0xFF00FF00L),
            DuelColorMappers.toDomainColors(DuelColors(primary = "000000", secondary = "#ffffff", tertiary = "00ff00")),
        )
        assertNull(DuelColorMappers.toDomainColors(DuelColors(primary = "000000", secondary = "#ffffff", tertiary = "green!")))
        assertNull(DuelColorMappers.toDomainColors(DuelColors(primary = "", secondary = "#ffffff", tertiary = "00ff00")))
        assertNull(DuelColorMappers.toDomainColors(null))
    }
}
