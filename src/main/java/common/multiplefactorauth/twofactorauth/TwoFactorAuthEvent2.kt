/*
 * Closed set of user and system actions the 2FA view model receives through onEvent; being sealed,
 * a when over them can be exhaustive. Events with input carry it as a field, and events without
 * input are singletons.
 */
package common.multiplefactorauth.twofactorauth

import com.selrinix.mvi.MviState
import common.multiplefactorauth.twofactorauth.uimodels.TwoFactorAuthOptionData

sealed interface TwoFactorAuthEvent2 : MviState {
    data class OnCodeChanged(val code: String) : TwoFactorAuthEvent2
    data class OnVerifyClicked(val code: String) : TwoFactorAuthEvent2
    data object OnResendClicked : TwoFactorAuthEvent2
    data object OnTryAnotherWayClicked : TwoFactorAuthEvent2
    data class OnNewMethodSelected(val selectedOption: TwoFactorAuthOptionData) : TwoFactorAuthEvent2
    data object OnSupportClicked : TwoFactorAuthEvent2
    data object OnContactSupportClicked : TwoFactorAuthEvent2
    data class TrustedDeviceStateChange(val checked: Boolean) : TwoFactorAuthEvent2
    /**
     * Holds resolved message text, not a resource id; the fragment callbacks substitute a generic
     * string when the reported message is empty.
     */
    data class OnErrorFaceAuth(val message: String) : TwoFactorAuthEvent2
    data object OnCloseClicked : TwoFactorAuthEvent2
    data object CloseBottomSheet : TwoFactorAuthEvent2
}
