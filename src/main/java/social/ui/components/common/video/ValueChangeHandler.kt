package social.ui.components.common.video

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Writes a new value into [state] and notifies [onChanged]; [kind] 0 handles a Boolean,
 * any other kind a TextFieldValue.
 */
class ValueChangeHandler(
    private val onChanged: () -> Unit,
    private val state: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The unchecked casts rely on the caller pairing kind with the right state type; a
        // mismatch throws ClassCastException on the first call.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Boolean>).value = value as Boolean
                onChanged()
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<TextFieldValue>).value = value as TextFieldValue
                onChanged()
            }
        }
    }
}
