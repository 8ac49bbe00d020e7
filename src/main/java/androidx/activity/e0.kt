package androidx.activity

import android.graphics.Bitmap
import android.graphics.Movie
import android.hardware.camera2.CameraCharacteristics

import androidx.camera.camera2.internal.v3
import androidx.camera.core.p0
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.input.internal.g
import androidx.compose.foundation.text.modifiers.j
import androidx.compose.foundation.text.p2
import androidx.compose.material3.v8
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.i1
import androidx.compose.ui.geometry.Rect
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController

import arena.presentation.components.player.PlayerProgressState
import arena.presentation.screens.battle.BattleScreenEvent
import arena.presentation.screens.battle.BattleScreenViewModel
import arena.presentation.screens.listing.ListingScreenEvent
import arena.presentation.screens.listing.ListingScreenViewModel

import casino.activities.CasinoActivity
import casino.viewModels.CasinoGameInfoViewModel
import casino.viewholders.ComposeViewHolder

import coil.transform.PixelOpacity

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

import okio.Okio

/**
 * Same arity-dispatched zero-argument function as e; each branch casts receiver to its own type.
 */
class e0(
    val receiver: Any?,
    val arity: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (arity) {
        0 -> (receiver as h0).a_2()
        // capability 9: REQUEST_AVAILABLE_CAPABILITIES_CONSTRAINED_HIGH_SPEED_VIDEO
        1 -> (receiver as v3).a.a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)?.let { it.any { it == 9 } } ?: false
        2 -> receiver as Rect
        // True when the first value is below the second.
        3 -> { val p = receiver as p2; p.a.d() < p.b.d() }
        4 -> { (receiver as g).v.h(true); true }
        5 -> (receiver as j).d.a
        6 -> (receiver as v8).c
        7 -> ((receiver as State<*>).value as Number).toFloat() > 0
        8 -> { (receiver as Recomposer).I(); Unit }
        9 -> {
            val controller = receiver as CredentialProviderCreatePublicKeyCredentialController
            controller.g.execute(p0(controller, 3))
            Unit
        }
        10 -> ((((receiver as androidx.navigation.NavDeepLink).j_3 as kotlin.i<*>).value as Pair<*, *>?)?.d() as String?)
        11 -> ((receiver as PlayerProgressState).progress.d() as Number).toFloat()
        12 -> { (receiver as BattleScreenViewModel).onEvent(BattleScreenEvent.Refresh); Unit }
        13 -> { (receiver as ListingScreenViewModel).onEvent(ListingScreenEvent.Refresh); Unit }
        14 -> (receiver as i1).d()
        // Chip config decides when enabled; otherwise the result depends on whether the build
        // product is AppType.ALL.
        15 -> (receiver as CasinoActivity).let { if (it.configurationProvider.getConfiguration()?.isChipConfigEnabled == true) {
                val chipDto = it.configurationProvider.getConfiguration()!!.casinoConfiguration?.bottomBarChip
                chipDto?.let { BottomBarChipType.fromType(it.type) == BottomBarChipType.PRODUCT } == true
            } else {
                BuildConfig.PRODUCT == AppType.ALL
            }
        }
        16 -> { (receiver as CasinoGameInfoViewModel).onEvent(CasinoGameInfoViewModel.Event.Refresh); Unit }
        17 -> (receiver as UiState)
        18 -> { (receiver as ComposeViewHolder).item.`this$0`.gameListener?.let { it.fragment.casinoProviderViewModel.reload() }; Unit }
        // Decodes a GIF into an animated drawable; a null or zero-sized Movie throws.
        19 -> (receiver as coil.decode.m).let { dm ->
                val source = dm.a
                val request = dm.b
                val result = Okio.a(coil.decode.k(source.n())).use { Movie.decodeStream(it.inputStream()) }
                if (result == null || result.width() <= 0 || result.height() <= 0) {
                    throw IllegalStateException("Failed to decode GIF.")
                }

                val parameters = request.l
                // Opaque images use RGB_565 when allowed; a config that coil.util.d.a flags is
                // replaced by ARGB_8888, else the requested config is kept.
                val config = if (result.isOpaque && request.g) Bitmap.Config.RGB_565
                else if (coil.util.d.a(request.b)) Bitmap.Config.ARGB_8888 else request.b
                val drawable = coil.drawable.b_2(result, config, request.e)
                // The parameter reads have no effect; the drawable gets a fixed repeat count of
                // -1, no transformation and unchanged opacity.
                parameters.a["coil#repeat_count"]
                drawable.q = -1
                parameters.a["coil#animation_start_callback"]
                parameters.a["coil#animation_end_callback"]
                parameters.a["coil#animated_transformation"]
                drawable.r = null
                drawable.s_3 = PixelOpacity.UNCHANGED
                drawable.t = false
                drawable.invalidateSelf()
                // The false flag is passed to the result alongside the drawable.
                coil.decode.c(drawable, false)
            }
        20 -> StorefrontEffect.OpenItem((receiver as StorefrontEvent.ItemSelected).itemId)
        21 -> { (receiver as BottomSheetController).dismiss(); Unit }
        22 -> { with(receiver as LoginActivity) { onBackClicked() }; Unit }
        23 -> (receiver as PagerState).k()
        24 -> { with(receiver as ChatViewModel.ChatAction.Callback) { callback.invoke() }; Unit }
        25 -> VirtualSportsFragment.SportTabListener(receiver as VirtualSportsFragment)
        26 -> UnicoFaceAuthEvent.AuthCallback(receiver as TwoFactorAuthCallbackData)
        // The unchecked cast to List<Nothing> matches the type the label state takes; its elements
        // are not checked.
        27 -> TopBannerUiState.PromotionLabels((receiver as GetTopBannerUseCase.Result.Success<*>).data as List<Nothing>)
        // Every registered listener is notified in list order.
        28 -> { (receiver as BetslipListeners).listeners.forEach { it.onBetslipUpdated() }; Unit }
        else -> (receiver as ReceiptViewBinder).containerView.findViewById<ConstraintLayout>(R.id.cl_tax_container)
        }
    }
}
