/*
 * Guards search input: text longer than maxLength is ignored; accepted text is stored in
 * textState, then empty text triggers onClear and other text onTextChange.
 */
package social.ui.components.search

import androidx.compose.runtime.MutableState

class SearchTextChangeHandler(
    val maxLength: Int,
    val onClear: () -> Unit,
    val onTextChange: (String) -> Unit,
    val textState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(newText: String) {
        if (newText.length <= maxLength) {
            textState.value = newText
            if (newText.isEmpty()) onClear() else onTextChange(newText)
        }
    }
}
