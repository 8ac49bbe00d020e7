package common.multiplefactorauth.twofactorauth.composables.components

import org.junit.Assert.assertEquals
import org.junit.Test

class DigitValueChangeListenerTest {

    private fun change(code: String, index: Int, typed: String): List<String> {
        val codes = mutableListOf<String>()
        DigitValueChangeListener(index, code, codes::add).invoke(typed)
        return codes
    }

    @Test
    fun aDigitTypedInTheNextEmptyFieldIsAppendedAndOneInAFilledFieldReplacesIt() {
        assertEquals(listOf("123"), change("12", 2, "3"))
        assertEquals(listOf("1934"), change("1234", 1, "9"))
    }

    @Test
    fun aClearedFieldTakesItsDigitOutOfTheCode() {
        assertEquals(listOf("134"), change("1234", 1, ""))
    }

    @Test
    fun pastedTextLettersAndFieldsPastTheNextEmptyOneChangeNothing() {
        assertEquals(emptyList<String>(), change("12", 2, "34"))
        assertEquals(emptyList<String>(), change("12", 2, "a"))
        assertEquals(emptyList<String>(), change("12", 3, "5"))
    }
}
