package ag.obraria.virtualstadium.datasdk.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class UnicodeCodePointParserTest {

    @Test
    fun readsUPlusNotationBeyondTheBasicPlaneAsASurrogatePair() {
        val text = UnicodeCodePointParser.fromUPlusNotation("u+1f602")

        assertEquals(2, text.length)
        assertEquals(0x1F602, text.codePointAt(0))
    }

    @Test(expected = NumberFormatException::class)
    fun rejectsTextThatIsNotHex() {
        UnicodeCodePointParser.fromUPlusNotation("U+ZZ")
    }
}
