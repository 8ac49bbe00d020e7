/*
 * Lists the MVI intents of the face-verification flow; the fragment receives them as one-shot
 * effects, some carrying credentials, the face-recognition response, callback data for the next
 * method, or an error message.
 */
package common.multiplefactorauth.unicofaceauth

import com.selrinix.mvi.MviIntent
import common.models.LoginFacialRecognitionDto
import common.models.TwoFactorAuthCallbackData

sealed interface UnicoFaceAuthEvent : MviIntent {
    data object OnFaceAuthSuccess : UnicoFaceAuthEvent
    data object KillLastFragment : UnicoFaceAuthEvent
    data class InitiateFaceAuth(val unicoFaceAuthData: LoginFacialRecognitionDto) : UnicoFaceAuthEvent
    data class LoginSuccess(val username: String?, val password: String?) : UnicoFaceAuthEvent
    data class NavigateToNextMethod(val data: TwoFactorAuthCallbackData) : UnicoFaceAuthEvent
    data object SafeDismissFragment : UnicoFaceAuthEvent
    data class OpenTryAnotherWay(val errorMessage: String?) : UnicoFaceAuthEvent
    data object NavigateToSupport : UnicoFaceAuthEvent
}
