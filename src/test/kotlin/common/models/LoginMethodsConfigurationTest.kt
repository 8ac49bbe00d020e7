package common.models

import common.login.chip.models.ChipItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginMethodsConfigurationTest {

    private fun method(id: LoginIdMethod, selected: Boolean = false) =
        LoginMethodData(id, ChipItem(text = id.label, isSelected = selected), null, null, null)

    private fun config(vararg methods: LoginMethodData) = LoginMethodsConfiguration(methods.toList())

    private fun LoginMethodsConfiguration.selected() =
        loginMethodsList.orEmpty().filter { it.chipItem.isSelected }.map { it.method }

    @Test
    fun theDefaultIsTheFirstSelectedChipAndAConfigurationNeedsMethods() {
        val login = config(method(LoginIdMethod.USERNAME), method(LoginIdMethod.EMAIL, true), method(LoginIdMethod.MOBILE, true))

        assertEquals(LoginIdMethod.EMAIL, login.defaultLoginIdMethod)
        assertTrue(login.isValid())
        assertTrue(login.hasLoginMethod(LoginIdMethod.MOBILE))
        assertFalse(login.hasLoginMethod(LoginIdMethod.MOBILE_OTP))
        assertNull(config(method(LoginIdMethod.USERNAME)).defaultLoginIdMethod)

        // No list or an empty one: no default, no method, not valid.
        val none = LoginMethodsConfiguration(null)
        assertNull(none.defaultLoginIdMethod)
        assertFalse(none.hasLoginMethod(LoginIdMethod.USERNAME))
        assertFalse(none.isValid())
        assertFalse(config().isValid())
    }

    @Test
    fun aNewDefaultIsTheOnlySelectedChipAndNoneKeepsTheSelection() {
        val login = config(method(LoginIdMethod.USERNAME, true), method(LoginIdMethod.EMAIL), method(LoginIdMethod.TAX_ID, true))

        val email = login.withDefaultLoginMethod(LoginIdMethod.EMAIL)
        assertEquals(listOf(LoginIdMethod.EMAIL), email.selected())
        assertEquals(LoginIdMethod.EMAIL, email.defaultLoginIdMethod)
        assertEquals(login.loginMethodsList!!.map { it.method }, email.loginMethodsList!!.map { it.method })

        assertSame(login, login.withDefaultLoginMethod(null))
    }

    @Test
    fun removingAMethodKeepsASelectedDefaultOrElseSelectsTheFirstLeft() {
        val login = config(method(LoginIdMethod.USERNAME), method(LoginIdMethod.EMAIL, true), method(LoginIdMethod.MOBILE_OTP))

        val withoutOtp = login.withoutLoginMethod(LoginIdMethod.MOBILE_OTP)
        assertEquals(listOf(LoginIdMethod.USERNAME, LoginIdMethod.EMAIL), withoutOtp.loginMethodsList!!.map { it.method })
        assertEquals(listOf(LoginIdMethod.EMAIL), withoutOtp.selected())

        // The default itself removed: the first remaining method becomes the only selected one.
        val withoutEmail = login.withoutLoginMethod(LoginIdMethod.EMAIL)
        assertEquals(listOf(LoginIdMethod.USERNAME, LoginIdMethod.MOBILE_OTP), withoutEmail.loginMethodsList!!.map { it.method })
        assertEquals(listOf(LoginIdMethod.USERNAME), withoutEmail.selected())

        val emptied = config(method(LoginIdMethod.EMAIL, true)).withoutLoginMethod(LoginIdMethod.EMAIL)
        assertEquals(emptyList<LoginMethodData>(), emptied.loginMethodsList)
        assertNull(emptied.defaultLoginIdMethod)
        assertNull(LoginMethodsConfiguration(null).withoutLoginMethod(LoginIdMethod.EMAIL).loginMethodsList)
    }
}
