/*
 * Sealed set of user actions on the self-exclusion screen: clicking or selecting a product, going
 * back, following a link and retrying. BackPressed and Retry carry no data and are singletons.
 */
package common.services.responsible_gaming.self_exclusion.ui

import com.selrinix.mvi.MviState

sealed class SelfExclusionEvent : MviState {
    class ProductClicked(val product: SelfExclusionContract.Product) : SelfExclusionEvent()
    class ProductSelected(val product: SelfExclusionContract.Product) : SelfExclusionEvent()
    object BackPressed                                                : SelfExclusionEvent()
    class LinkClicked(val url: String)                                : SelfExclusionEvent()
    object Retry                                                      : SelfExclusionEvent()
}
