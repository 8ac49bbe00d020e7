/*
 * Holds the screen state: it starts loading, with the default error model and ui model, until a
 * fetch replaces them.
 */
package master.howToPlay.ui

import com.selrinix.mvi.MviEffect
import master.common.models.MasterV2ErrorModel
import master.howToPlay.ui.models.HowToPlayUiModel

data class MasterV2HowToPlayState(
    val isLoading: Boolean = true,
    val error: MasterV2ErrorModel = MasterV2ErrorModel(false, true),
    val uiModel: HowToPlayUiModel = HowToPlayUiModel()
): MviEffect
