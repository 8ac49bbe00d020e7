/*
 * Sealed set of one-off self-exclusion UI actions: error, info, alert and link dialogs, toasts,
 * opening a URL, closing and dismissing. ShowError's message may be null. Close is a singleton,
 * while each Dismiss is a new instance.
 */
package common.services.responsible_gaming.self_exclusion.ui

import com.selrinix.mvi.MviIntent

sealed class SelfExclusionEffect : MviIntent {
    class ShowError(val message: String?) : SelfExclusionEffect()
    class ShowInfo(val message: String, val moreUrl: String) : SelfExclusionEffect()
    class ShowAlert(val title: String, val message: String) : SelfExclusionEffect()
    class ShowDialogWithLink(val title: String, val message: String, val url: String) : SelfExclusionEffect()
    class ShowToast(val message: String) : SelfExclusionEffect()
    class OpenUrl(val url: String) : SelfExclusionEffect()
    object Close : SelfExclusionEffect()
    class Dismiss : SelfExclusionEffect()
}
