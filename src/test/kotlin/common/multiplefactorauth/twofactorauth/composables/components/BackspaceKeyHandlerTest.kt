package common.multiplefactorauth.twofactorauth.composables.components

import androidx.compose.ui.input.key.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.view.KeyEvent as NativeKeyEvent

@RunWith(RobolectricTestRunner::class)
class BackspaceKeyHandlerTest {

    private val codes = mutableListOf<String>()
    private val backspace = KeyEvent(NativeKeyEvent(NativeKeyEvent.ACTION_DOWN, NativeKeyEvent.KEYCODE_DEL))

    @Test
    fun backspaceOnTheNextEmptyFieldTakesThePreviousDigitOut() {
        assertTrue(BackspaceKeyHandler("", "123", 3, codes::add).invoke(backspace))
        assertEquals(listOf("12"), codes)
    }

    @Test
    fun backspaceOnAFilledOrTheFirstFieldAndOtherKeysAreLeftToTheField() {
        val digitKey = KeyEvent(NativeKeyEvent(NativeKeyEvent.ACTION_DOWN, NativeKeyEvent.KEYCODE_5))

        assertFalse(BackspaceKeyHandler("3", "123", 2, codes::add).invoke(backspace))
        assertFalse(BackspaceKeyHandler("", "", 0, codes::add).invoke(backspace))
        assertFalse(BackspaceKeyHandler("", "123", 3, codes::add).invoke(digitKey))
        assertEquals(emptyList<String>(), codes)
    }

    @Test
    fun aBackspaceKeyUpOnTheNextEmptyFieldIsLeftToTheField() {
        val backspaceUp = KeyEvent(NativeKeyEvent(NativeKeyEvent.ACTION_UP, NativeKeyEvent.KEYCODE_DEL))

        assertFalse(BackspaceKeyHandler("", "12", 2, codes::add).invoke(backspaceUp))
        assertEquals(emptyList<String>(), codes)
    }
}
