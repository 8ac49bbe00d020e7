/*
 * Error callback for the RenlaFen request: whatever codes arrive, it publishes an Error state
 * built from the generic social error with the unable-to-load-data text.
 */
package social.core.presentation.delegates.highlights

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import social.ui.components.common.error.SocialError

internal class HandleRenlaFenErrorSuspend(private val impl: SocialHighlightsDelegateImpl) {
    suspend fun invokeSuspend(errorCode: Int?, secondaryCode: Int?, message: String?) {
        val error = SocialError.generic.copy(description = UiText.Resource(R.string.social___unable_to_load_data))
        impl.renlaFenState.value = RenlaFenUiState.Error(error)
    }
}
