package common.login.utils

import common.models.LoginMethodValidations
import common.models.ValidationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LoginValidationUtilsTest {

    private fun regex(pattern: String, prefix: String?, message: String) =
        LoginMethodValidations(ValidationType.REGEX, pattern, null, null, message, prefix)

    private fun limits(min: Int?, max: Int?, message: String) =
        LoginMethodValidations(ValidationType.LIMITS, null, min, max, message, null)

    @Test
    fun theConfiguredPatternWithItsPrefixAndTheLengthLimitsCheckTheTypedId() {
        val mobile = listOf(limits(9, 10, "length"), regex("69[0-9]{8}", "+30", "mobile"))

        assertNull(validateInput(" 6912345678 ", "+30", mobile))
        assertEquals("mobile", validateInput("7012345678", "+30", mobile))
        assertNull(validateInput("7012345678", "+44", mobile))
        assertEquals("length", validateInput("69123", "+44", mobile))
    }

    @Test
    fun anEntryWithoutATypeIsLeftOut() {
        val untyped = LoginMethodValidations(null, "[0-9]+", null, null, "ignored", null)

        assertNull(validateInput("abc", null, listOf(untyped)))
        assertEquals("mobile", validateInput("abc", "+30", listOf(untyped, regex("[0-9]+", "+30", "mobile"))))
    }

    @Test
    fun aBrokenConfigurationGivesTheGenericErrorKey() {
        assertEquals("generic_error", validateInput("abc", null, listOf(limits(1, null, "length"))))
        assertEquals("generic_error", validateInput("abc", null, listOf(regex("([0-9", null, "pattern"))))
        assertNull(validateInput("abc", null, null))
    }
}
