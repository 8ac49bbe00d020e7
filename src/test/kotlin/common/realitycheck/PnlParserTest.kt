package common.realitycheck

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PnlParserTest {

    @Test
    fun oneCommaIsTheDecimalMarkAndWithSeveralTheFirstSeparatesThousands() {
        assertEquals(12.5f, "12,5".parsePnl())
        assertEquals(1234.5f, "1,234,5".parsePnl())
    }

    @Test
    fun textThatIsNoNumberGivesNull() {
        assertNull("n/a".parsePnl())
    }
}
