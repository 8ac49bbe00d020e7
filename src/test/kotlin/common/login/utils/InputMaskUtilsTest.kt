package common.login.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class InputMaskUtilsTest {

    private val mask = "(###) ###-####"

    @Test
    fun typedDigitsGetTheMaskLiteralsAndMaskingCanBeUndone() {
        val masked = applyMask("1234567890", mask)

        assertEquals("(123) 456-7890", masked)
        assertEquals("1234567890", removeMaskChars(masked, mask))
    }

    @Test
    fun typedSeparatorsAreNotDoubledAndInvalidCharactersAreSkipped() {
        assertEquals("(12", applyMask("(1*2", mask))
    }
}
