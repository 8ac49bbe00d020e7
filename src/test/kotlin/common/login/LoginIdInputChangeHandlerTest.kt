package common.login

import androidx.compose.runtime.mutableStateOf
import common.login.chip.models.ChipItem
import common.models.LoginIdMethod
import common.models.LoginMethodData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginIdInputChangeHandlerTest {

    private fun method(id: LoginIdMethod, selected: Boolean) =
        LoginMethodData(id, ChipItem(text = id.label, isSelected = selected), null, null, null)

    private val events = mutableListOf<String>()
    private val username = method(LoginIdMethod.USERNAME, true)
    private val methods = mutableStateOf(listOf(username, method(LoginIdMethod.EMAIL, false)))
    private val selected = mutableStateOf<LoginMethodData?>(username)
    private val chip = mutableStateOf<ChipItem?>(username.chipItem)
    private val input = mutableStateOf("")
    private val handler = LoginIdInputChangeHandler(
        onClearError = { events += "clear" },
        loginMethods = methods,
        onTextChanged = { events += "text:$it" },
        methodChanged = mutableStateOf(false),
        selectedLoginMethod = selected,
        onMethodSelected = { id, byUser -> events += "select:$id:$byUser" },
        selectedChip = chip,
        inputText = input,
    )

    @Test
    fun typingAnAtSignSwitchesToEmailBeforeTheTextIsPassedOn() {
        handler("john@")

        assertEquals(LoginIdMethod.EMAIL, selected.value?.method)
        assertTrue(chip.value!!.isSelected)
        assertEquals(listOf(false, true), methods.value.map { it.chipItem.isSelected })
        assertEquals("john@", input.value)
        assertEquals(listOf("select:EMAIL:true", "clear", "text:john@"), events)

        events.clear()
        handler("john@x")
        assertEquals(listOf("text:john@x"), events)
    }

    @Test
    fun textWithoutAnAtSignKeepsTheChosenMethod() {
        handler("john")

        assertEquals(LoginIdMethod.USERNAME, selected.value?.method)
        assertEquals(listOf(true, false), methods.value.map { it.chipItem.isSelected })
        assertEquals(listOf("text:john"), events)
    }
}
