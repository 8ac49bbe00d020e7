/*
 * Holds a callback that sets the shared canShare state to true only when tags exist and a
 * selection is present.
 */
package braleria

import ag.obraria.virtualstadium.datasdk.model.MessageTag
import androidx.compose.runtime.MutableState

internal class TagsShareStateUpdater(
    private val tags: List<MessageTag>,
    private val hasSelection: Boolean,
    private val canShare: MutableState<Boolean>,
) {
    var updateCanShare: () -> Unit = {
        canShare.value = tags.isNotEmpty() && hasSelection
    }
}
