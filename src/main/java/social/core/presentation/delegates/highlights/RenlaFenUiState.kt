/*
 * Models the AI card collection as loaded, failed or loading. The loaded case pairs the collection
 * with a selected card that may be null, and the error case only takes an error that carries an
 * action.
 */
package social.core.presentation.delegates.highlights

import com.selrinix.mvi.MviEffect
import social.core.presentation.models.aiCard.AiCardCollectionUiModel
import social.core.presentation.models.aiCard.AiCardUiModel
import social.ui.components.common.error.SocialError.SocialErrorWithAction

sealed class RenlaFenUiState : MviEffect {
    data class AiCollection(
        val selectedAiCardUiModel: AiCardUiModel?,
        val renlaFenCollection: AiCardCollectionUiModel,
    ) : RenlaFenUiState()
    data class Error(val errorCard: SocialErrorWithAction) : RenlaFenUiState()
    data object Loading: RenlaFenUiState()
}
