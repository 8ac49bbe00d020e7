/*
 * Holds dialog state, hidden by default with ERROR as its state.
 */
package master.common.models

data class MasterV2DialogUiModel(
    val state: MasterV2DialogState = MasterV2DialogState.ERROR,
    val visible: Boolean = false,
)
