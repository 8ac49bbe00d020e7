/*
 * Lists the events the two-factor screen sends through its onEvent callback.
 * TwoFactorAuthFragment.handleEvent turns each one into removing the fragment, navigating, calling
 * the listener or showing a dialog.
 */
package common.multiplefactorauth.twofactorauth

import com.selrinix.mvi.MviIntent
import common.models.LoginFacialRecognitionDto

sealed interface TwoFactorAuthEvent : MviIntent {
    data object SafeDismissFragment : TwoFactorAuthEvent
    data object CloseTwoFactorAuth : TwoFactorAuthEvent
    /**
     * Both fields may be null; the fragment passes an empty string in place of each null value.
     */
    data class LoginSuccess(
        val username: String?,
        val password: String?,
    ) : TwoFactorAuthEvent
    /**
     * The fragment copies each field unchanged into UnicoFacialVoiceNavArgs for the
     * facial-verification destination.
     */
    data class UnicoFaceAuth(
        val username: String?,
        val password: String?,
        val socialToken: String?,
        val loginType: String?,
        val loginIdType: Int?,
        val faceAuthData: LoginFacialRecognitionDto?,
    ) : TwoFactorAuthEvent
    data class OnErrorFaceAuth(val message: String) : TwoFactorAuthEvent
    data object NavigateToSupport : TwoFactorAuthEvent
}
