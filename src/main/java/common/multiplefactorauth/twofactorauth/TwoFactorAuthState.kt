package common.multiplefactorauth.twofactorauth

import com.selrinix.mvi.MviEffect
import common.multiplefactorauth.twofactorauth.uimodels.TwoFactorAuthOptionData
import common.multiplefactorauth.twofactorauth.uimodels.TwoFactorAuthScreenModel

/**
 * Represents the entire state of the 2FA flow.
 */
data class TwoFactorAuthState(
    val screenModel: TwoFactorAuthScreenModel = TwoFactorAuthScreenModel.MOBILE,
    val alternativeMethods: List<TwoFactorAuthOptionData> = emptyList(),
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val errorMessageRes : Int? = null,
    val isBottomSheetVisible: Boolean = false,
    val resendTimer: Int = 0,
    val isResendVisible: Boolean = false,
    val isCountdownActive : Boolean = false,
    val isTrustedDeviceActive: Boolean = false,
    val isCheckedTrustedDevice: Boolean = false,
    val code : String = ""
) : MviEffect
