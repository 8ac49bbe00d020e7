/*
 * Packs a receiver and an integer selector into a zero-argument function, so one class can stand
 * in for many small callbacks. The selector, named arity, picks a branch in invoke. That branch
 * casts the receiver to the type it expects, then reads a value, builds an object or fires a side
 * effect. Only the pair is stored, so each call works from the receiver's current state. A
 * receiver of the wrong type for its selector fails with ClassCastException when invoked, not when
 * constructed.
 */
package androidx.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog as g
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.AnchoredDraggableState as h
import androidx.compose.ui.platform.ComposeView

import renbeTo.presentation.OfferEvent

import casino.activities.CasinoActivity
import casino.viewModels.CasinoLobbyViewModel
import casino.viewModels.missions.details.MissionDetailsEvent
import casino.viewModels.missions.details.MissionDetailsItem
import casino.widgets.game_offers_entry_point.GameOffersEntryPointBottomSheet

import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.betano.sportsbook.R
import com.selrinix.consent.CookieConsentHelper
import com.selrinix.geolocation.network.Environment
import com.selrinix.geolocation.network.GeocodingRetrofitProvider
import com.selrinix.ui.utils.pager.PagerStateHolder
import com.selrinix.utils.enums.Product
import com.bellera.sdk.ui.screens.BelleraViewModel
import com.bellera.sdk.ui.screens.f

import common.activities.LoginActivity
import common.fragments.GenericGamesContainerFragment
import common.helpers.AppUtils
import common.models.rewards.domain.offer.OfferActionModel
import common.network.AppHttpStack
import common.network.RequestQueueFactory
import common.services.responsible_gaming.self_exclusion.domain.usecase.GetSelfExclusionStatusUseCase
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionUiState
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionView
import common.services.responsible_gaming.top_banner_v3.ui.TopBannerV3State
import common.viewmodels.UnifiedBalanceFragmentViewModel
import common.views.receipt.ReceiptViewBinder

import dashboard.ui.participating_games.ParticipatingGamesFragment
import dashboard.ui.participating_games.viewmodel.ParticipatingGamesEvent

import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.ShareBetFragment

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory


/**
 * The receiver may be null only where a branch allows it; only selector 19 uses a safe call, and
 * every other branch casts to a non-null type.
 */
class e(
    val receiver: Any?,
    val arity: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Branches that only cause side effects end in Unit, so callers of the function type get a
        // value on every path.
        return when (arity) {
        // False only when e() is false and the value is exactly 1f, and true otherwise. For
        // example, e() false with a value of 0.5 gives true.
        7 -> { val animatable = receiver as Animatable<*, *>; !(!animatable.e() && (animatable.value as Number).toFloat() == 1f) }
        8 -> OfferEvent.Participate((receiver as OfferActionModel.Participate).postUrl)
        // show() returns Unit, so this branch yields Unit after showing the generic error text
        // from the activity's resources.
        9 -> Toast.makeText(receiver as CasinoActivity, (receiver as CasinoActivity).getString(R.string.generic___error), Toast.LENGTH_SHORT).show()
        10 -> { (receiver as CasinoLobbyViewModel).onEvent(CasinoLobbyViewModel.Event.Refresh); Unit }
        11 -> { val mission = receiver as MissionDetailsItem.Mission; MissionDetailsEvent.OpenMission(mission.id, mission.title) }
        // The empty Bundle is posted under the fetch key on the parent fragment manager before
        // handleBackPress runs, so a listener on that key is notified as the sheet closes.
        12 -> { (receiver as GameOffersEntryPointBottomSheet).getParentFragmentManager().setFragmentResult("REQUEST_KEY_FETCH_ACTIVE_BONUS", Bundle()); (receiver as GameOffersEntryPointBottomSheet).handleBackPress(null); Unit }
        // The host follows the staging flag. When isStaging() is true, the base URL is
        // STAGING.geocodingHost, and otherwise it is PRODUCTION.geocodingHost. Gson converts the
        // response bodies.
        14 -> Retrofit.Builder().baseUrl((if ((receiver as GeocodingRetrofitProvider).environmentConfig.isStaging()) Environment.STAGING else Environment.PRODUCTION).geocodingHost).addConverterFactory(GsonConverterFactory.create()).build()
        15 -> (receiver as PagerStateHolder).pagerState.r()
        16 -> f(receiver as BelleraViewModel)
        // Loading is cleared and cancellation is marked before finish(), and the block returns
        // null rather than Unit.
        17 -> with(receiver as LoginActivity) { loginFlowState.setLoading(false)
            loginFlowState.setCancelled(true)
            finish()
            null }
        18 -> (receiver as GenericGamesContainerFragment).binding.notificationView.visibility == View.VISIBLE
        // A null receiver passes through the safe call, and the result is null.
        19 -> (receiver as CookieConsentHelper?)?.getConsentStatus()
        // The two-argument callback is always called with true first and false second.
        20 -> { (receiver as Function2<Boolean, Boolean, *>).invoke(true, false); Unit }
        21 -> {
            // Disk-cached queue whose cache and network dispatchers are started right away
            val factory = receiver as RequestQueueFactory
            // The disk cache lives in the application context's cache directory.
            val cache = DiskBasedCache(AppUtils.getContext().cacheDir)
            val network = BasicNetwork(AppHttpStack(factory.debug))
            // start() runs before the queue is returned, and threadPoolSize sets how many network
            // dispatcher threads it uses.
            RequestQueue(cache, network, factory.threadPoolSize).apply { start() }
        }
        22 -> SelfExclusionUiState.Content((receiver as GetSelfExclusionStatusUseCase.Result.Success).data)
        23 -> (receiver as SelfExclusionView).selfExclusionFeatureFlagUseCase.isEnabled()
        24 -> (receiver as TopBannerV3State).product.value as Product
        // Requests a refresh with an empty string as the first argument and true as the second.
        25 -> { (receiver as UnifiedBalanceFragmentViewModel).refreshBalance("", true); Unit }
        26 -> (receiver as ReceiptViewBinder).containerView.findViewById<ComposeView>(R.id.flex_bet_receipt_compose_view)
        27 -> { with(receiver as ParticipatingGamesFragment) { viewModel }
                .onEvent(ParticipatingGamesEvent.Refresh); Unit }
        // Yields null when the fragment has no activity. Otherwise it returns an unshown builder
        // themed with MyAlertDialogStyle.
        28 -> (receiver as LeagueFragment).activity?.let { g.Builder(it, R.style.MyAlertDialogStyle) }
        else -> (receiver as ShareBetFragment).arguments?.getStringArray("share_bets") ?: emptyArray<String>()
        }
    }
}
