/*
 * Works the same way as its sibling: one class holds a receiver and an integer selector and acts
 * as a zero-argument function. invoke switches on the selector, casts the receiver and either
 * returns a derived value, builds an event, effect, state or listener, or runs a side effect and
 * yields Unit. Nothing is cached between calls. Any selector without a branch falls to the last
 * case, which expects a ReceiptViewBinder.
 */
package androidx.activity


import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableFloatState as i1
import androidx.compose.ui.geometry.Rect
import androidx.constraintlayout.widget.ConstraintLayout

import arena.presentation.components.player.PlayerProgressState
import arena.presentation.screens.battle.BattleScreenEvent
import arena.presentation.screens.battle.BattleScreenViewModel
import arena.presentation.screens.listing.ListingScreenEvent
import arena.presentation.screens.listing.ListingScreenViewModel

import casino.activities.CasinoActivity
import casino.viewModels.CasinoGameInfoViewModel
import casino.viewholders.ComposeViewHolder


import com.betano.sportsbook.R
import com.selrinix.mvi.UiState
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontEffect
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontEvent
import com.selrinix.ui.bottomsheet.BottomSheetController
import com.selrinix.ui.enums.BottomBarChipType

import common.activities.LoginActivity
import common.enums.AppType
import common.fragments.virtuals.VirtualSportsFragment
import common.models.TwoFactorAuthCallbackData
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthEvent
import common.services.responsible_gaming.top_banner.ui.TopBannerUiState
import common.services.responsible_gaming.top_banner.use_case.GetTopBannerUseCase
import common.views.betslip.BetslipListeners
import common.views.receipt.ReceiptViewBinder

import gr.valdelor.sportsbook.BuildConfig
import gr.valdelor.sportsbook.viewModels.ChatViewModel


class e0(
    val receiver: Any?,
    val arity: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (arity) {
        // Returns the receiver unchanged, only narrowed to Rect.
        2 -> receiver as Rect
        // True only for a strictly positive value. For example, 0.0 gives false and 0.25 gives
        // true.
        7 -> ((receiver as State<*>).value as Number).toFloat() > 0
        11 -> ((receiver as PlayerProgressState).progress.d() as Number).toFloat()
        12 -> { (receiver as BattleScreenViewModel).onEvent(BattleScreenEvent.Refresh); Unit }
        13 -> { (receiver as ListingScreenViewModel).onEvent(ListingScreenEvent.Refresh); Unit }
        // Reads the current float held by the receiver.
        14 -> (receiver as i1).floatValue
        // When chip configuration is enabled, the result depends on the configured bottom bar
        // chip. Otherwise it depends only on whether the build's product is ALL.
        15 -> (receiver as CasinoActivity).let { if (it.configurationProvider.getConfiguration()?.isChipConfigEnabled == true) {
                val chipDto = it.configurationProvider.getConfiguration()!!.casinoConfiguration?.bottomBarChip
                // A missing casino configuration or chip makes this false. Otherwise it is true
                // only when the chip type maps to PRODUCT.
                chipDto?.let { BottomBarChipType.fromType(it.type) == BottomBarChipType.PRODUCT } == true
            } else {
                BuildConfig.PRODUCT == AppType.ALL
            }
        }
        16 -> { (receiver as CasinoGameInfoViewModel).onEvent(CasinoGameInfoViewModel.Event.Refresh); Unit }
        17 -> (receiver as UiState)
        // If gameListener is null, no reload happens and the branch still yields Unit.
        18 -> { (receiver as ComposeViewHolder).item.`this$0`.gameListener?.let { it.fragment.casinoProviderViewModel.reload() }; Unit }
        20 -> StorefrontEffect.OpenItem((receiver as StorefrontEvent.ItemSelected).itemId)
        21 -> { (receiver as BottomSheetController).dismiss(); Unit }
        22 -> { with(receiver as LoginActivity) { onBackClicked() }; Unit }
        23 -> (receiver as PagerState).currentPage
        // Runs the callback held by the action and discards its result.
        24 -> { with(receiver as ChatViewModel.ChatAction.Callback) { callback.invoke() }; Unit }
        25 -> VirtualSportsFragment.SportTabListener(receiver as VirtualSportsFragment)
        26 -> UnicoFaceAuthEvent.AuthCallback(receiver as TwoFactorAuthCallbackData)
        // The success data is cast without a check to the list type that PromotionLabels takes.
        27 -> TopBannerUiState.PromotionLabels((receiver as GetTopBannerUseCase.Result.Success<*>).data as List<Nothing>)
        // Each registered listener is told of the betslip update, in list order.
        28 -> { (receiver as BetslipListeners).listeners.forEach { it.onBetslipUpdated() }; Unit }
        else -> (receiver as ReceiptViewBinder).containerView.findViewById<ConstraintLayout>(R.id.cl_tax_container)
        }
    }
}
