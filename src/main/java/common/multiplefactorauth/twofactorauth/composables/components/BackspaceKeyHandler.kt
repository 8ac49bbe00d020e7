/*
 * Handles Backspace on an empty digit box that is not the first: it removes the last character of
 * the whole code and reports the key event as consumed; any other key event is left unconsumed.
 */
package common.multiplefactorauth.twofactorauth.composables.components

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

internal class BackspaceKeyHandler(
    private val digit: String,
    private val code: String,
    private val index: Int,
    private val onCodeChanged: (String) -> Unit,
) : (KeyEvent) -> Boolean {

    /**
     * The let turns the Unit result of onCodeChanged into true, so the event counts as handled
     * only when a deletion happened; for example, code "12" with box 2 empty becomes "1".
     */
    override fun invoke(event: KeyEvent) =
        event.key == Key.Backspace &&
            event.type == KeyEventType.KeyDown &&
            digit.isEmpty() &&
            code.isNotEmpty() &&
            index > 0 &&
            onCodeChanged(code.dropLast(1)).let { true }
}
