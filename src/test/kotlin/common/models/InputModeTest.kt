package common.models

import org.junit.Assert.assertEquals
import org.junit.Test

class InputModeTest {

    @Test
    fun theLoginFieldsModeIsReadByItsNameWithDefaultForNoneBlankOrUnknown() {
        assertEquals(InputMode.NUMERIC, InputMode.getInputModeFromString("numeric"))
        assertEquals(InputMode.DEFAULT, InputMode.getInputModeFromString("default"))

        assertEquals(InputMode.DEFAULT, InputMode.getInputModeFromString(null))
        assertEquals(InputMode.DEFAULT, InputMode.getInputModeFromString(" "))
        assertEquals(InputMode.DEFAULT, InputMode.getInputModeFromString("NUMERIC"))
        assertEquals(InputMode.DEFAULT, InputMode.getInputModeFromString("phone"))
    }
}
