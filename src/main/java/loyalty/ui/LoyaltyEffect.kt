/*
 * Defines the closed set of effects for the loyalty screen, covering navigation, header color
 * animation, drawer title, messages, toasts, the pop-up and deep links. Because the class is
 * sealed, a when over LoyaltyEffect can be exhaustive. Objects carry no data, while data classes
 * carry what the UI needs, such as a phase id or the entry info to resume after login.
 */
package loyalty.ui

import com.selrinix.mvi.MviIntent
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import loyalty.domain.model.ColorValue
import loyalty.domain.model.LoyaltyEntryInfo

sealed class LoyaltyEffect : MviIntent {
    /**
     * NoOpEffect is a plain class, so no two instances compare equal.
     */
    class NoOpEffect : LoyaltyEffect()

    data class AnimateHeaderColor(val fromColor: ColorValue, val toColor: ColorValue): LoyaltyEffect()

    data object GoBack : LoyaltyEffect()
    
    data class NavigateToCompletedPhaseScreen(val phaseId: Int) : LoyaltyEffect()
    
    data class NavigateToLoginScreen(val postLoginEntryInfo: LoyaltyEntryInfo) : LoyaltyEffect()

    data class NavigateToPlayNowUrl(val url: String) : LoyaltyEffect()

    data class SetDrawerTitle(val title: String) : LoyaltyEffect()

    data class ShowDeSyncInfoMessage(val message: String): LoyaltyEffect()

    data object ShowPopUp : LoyaltyEffect()
    /**
     * Being internal, ShowToast can only be built and matched inside this module.
     */
    internal data class ShowToast(val toastInfo: ToastInfo): LoyaltyEffect()

    data class OpenDeepLink(val url: String): LoyaltyEffect()
}
