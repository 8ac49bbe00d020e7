/*
 * Bundles many unrelated one-argument callbacks into one Function1 class. Each instance pairs a
 * captured value with a case number, and invoke picks the branch by that number. Each branch casts
 * the captured value and the argument to the types it expects, then either runs a side effect and
 * returns Unit or returns a new value. The instance holds no state beyond its two constructor
 * values, so one class serves pagers, fragments, view holders, state reducers and analytics
 * builders. A wrong type for a case fails at the cast with ClassCastException.
 */
package BranoLio.ui

import BranoLio.ui.models.InsightsUiModel

import ag.obraria.virtualstadium.datasdk.services.o2

import renlaFen.domain.models.AiCardState
import renlaFen.presentation.RenlaFenSharedViewModel
import renlaFen.presentation.components.common.CommonCallbacks
import renlaFen.presentation.helpers.autoVerticalPager.AutoVerticalPagerState

import android.text.Spanned
import android.view.View
import android.widget.TextView

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.j0
import androidx.compose.foundation.pager.n0
import androidx.compose.foundation.text.TextDragObserver as y1
import androidx.compose.ui.layout.u1

import calendar.v3.presentation.models.CalendarTimelineOffer
import calendar.v3.presentation.screens.CalendarState
import calendar.v3.presentation.screens.OfferRedirectionPopup

import casino.activities.CasinoActivity
import casino.fragments.CasinoMissionDetailsFragment
import casino.fragments.CasinoProviderFragment
import casino.fragments.CasinoTopWinsFragment
import casino.viewModels.CasinoTopWinsViewModel
import casino.viewholders.BecauseYouPlayedViewHolder
import casino.viewholders.GameTileViewHolder2
import casino.viewholders.TopWinnersViewHolder

import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.raltefen.kds.KdsAvailableThemes
import com.selrinix.casino.model.CasinoGameItem
import com.selrinix.casino.model.filters.Filter
import com.selrinix.territories.domain.usecase.migration.MigrateTerritoriesUseCaseImpl
import com.bellera.sdk.legacy.OnStateChangedListener
import com.bellera.sdk.model.BelleraEvent
import com.bellera.sdk.ui.screens.BelleraViewModel

import common.activities.SettingsActivity
import common.fragments.ChatDialogFragment
import common.fragments.ThemeSwitchFragment
import common.geo.GeolocationManager
import common.helpers.AnalyticsTrackerBuilder
import common.helpers.AppUtils
import common.helpers.RequestHelper
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.models.geo.GeoLicenceDto
import common.multiplefactorauth.twofactorauth.LoginRequest
import common.multiplefactorauth.twofactorauth.TwoFactorAuthState
import common.multiplefactorauth.twofactorauth.uimodels.TwoFactorAuthOptionData
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthAction
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthViewModel
import common.services.responsible_gaming.limits.model.LimitAboveThreshold
import common.views.scoreboard.ScoreBoardEventInfo

import copilot.views.chat.ChatState

import gr.valdelor.sportsbook.betslip.ui.screen.BetslipScreenView
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.foryou.model.calendar.ui.CalendarDateUiModel
import gr.valdelor.sportsbook.foryou.ui.ForYouFragment
import gr.valdelor.sportsbook.viewModels.MarketClickHandler

import java.util.ArrayList

import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.time.Duration
import kotlin.time.DurationUnit
import androidx.compose.ui.unit.Density

/**
 * boundTarget is the value captured when the callback was created and caseIndex selects which
 * branch of invoke runs; both are fixed for the life of the instance.
 */
class CaseDispatchFunction(
    val boundTarget: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * The suppression covers the unchecked generic casts, such as the list casts in cases 16 and
     * 27.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Forwards the chosen filter to the model's filter handler; if filterHandler or its
        // onFilterSelected is null, the safe calls skip the call and Unit is still returned.
        0 -> {
            val model = boundTarget as InsightsUiModel
            val filter = p1 as Filter
            (model.filterHandler?.onFilterSelected as MarketClickHandler?)?.invoke(filter)
            Unit
        }
        // Returns the view model the factory creates for the captured conversation id, so this
        // case acts as a creation lambda rather than a side effect.
        1 -> (boundTarget as String).let { aiConversationId ->
            val argument = p1 as RenlaFenSharedViewModel.Factory
            argument.create(aiConversationId)
        }
        // When an AiCardState arrives, the result of o2(it, 2) is pushed into the model;
        // resetState runs afterwards in every case, including a null argument.
        2 -> {
            val model = boundTarget as RenlaFenSharedViewModel
            (p1 as AiCardState?)?.let {
                model.updateState(o2(it, 2))
            }
            model.resetState()
            Unit
        }
        // Only when the stored viewport value differs from the new one is it written and the pages
        // recalculated, so repeated reports of the same size do no work.
        3 -> {
            val S = boundTarget as AutoVerticalPagerState
            val clickText = p1 as androidx.compose.ui.unit.IntSize
            // the lower 32 bits of the packed value
            val i2 = (clickText.a and 0xFFFFFFFFL).toInt()
            // In a packed IntSize the lower half holds the height; for a size of 640 by 480 this
            // yields 480.
            if (S.viewportSize.v() != i2) {
                S.viewportSize.e(i2)
                S.recalculatePages()
            }
            Unit
        }
        // Rebuilds a LazyListState from a saved list: elements 0 and 1 are read as numbers and
        // passed after the captured value; a list shorter than two throws
        // IndexOutOfBoundsException.
        4 -> {
            val list = p1 as List<*>
            LazyListState(
                boundTarget as androidx.compose.foundation.lazy.layout.u,
                (list[0] as Number).toInt(),
                (list[1] as Number).toInt(),
            )
        }
        // Applies a float scroll delta to the pager and returns the amount reported as consumed.
        5 -> {
            val pagerState = boundTarget as PagerState
            val clickText = p1 as Float
            val originalDelta: Number = clickText
            var consumed = clickText
            val absolute = n0.a(pagerState)
            // The fractional remainder kept in i from earlier calls is added to the new delta and
            // the whole part is split off, so small deltas accumulate: with i = 0.4 and a delta of
            // 0.3, the sum 0.7 rounds to 1 and i becomes -0.3.
            val absDelta = pagerState.i + clickText
            val roundedDelta = absDelta.roundToLong()
            pagerState.i = absDelta - roundedDelta
            // Deltas smaller than 0.0001 in magnitude skip the updates below and are returned
            // unchanged, although the remainder in i was already updated.
            if (!(abs(clickText) < 0.0001f)) {
                val potentialAbsolute = absolute + roundedDelta
                // The new position is clamped between h_3 and g_4, and a changed value means the
                // scroll hit a bound. Example: absolute 100, rounded delta 30 and upper bound 120
                // give nextAbsolute 120, delta 20 and scrollApplied true.
                val nextAbsolute = potentialAbsolute.coerceIn(pagerState.h_3, pagerState.g_4)
                val scrollApplied = potentialAbsolute != nextAbsolute
                val delta = nextAbsolute - absolute
                val deltaFloat = delta.toFloat()
                pagerState.j = deltaFloat
                // The direction flags E and F are only set for a non-zero applied delta, so a
                // scroll clamped to zero keeps the previous direction.
                if (abs(delta) != 0L) {
                    pagerState.E.value = deltaFloat > 0.0f
                    pagerState.F.value = deltaFloat < 0.0f
                }
                val currentPage = pagerState.m_2.value as j0
                val deltaInt = delta.toInt()
                var pageFoundForDelta: j0? = null
                // Tries to shift the current layout info by the negated delta; if a previous
                // layout info b exists, it must also shift, and only then is b replaced and the
                // shifted page used.
                val pageForDelta = currentPage.i(-deltaInt)
                if (pageForDelta != null) {
                    val prevPageInfo = pagerState.b
                    if (prevPageInfo != null) {
                        val prevForDelta = prevPageInfo.i(-deltaInt)
                        if (prevForDelta != null) {
                            pagerState.b = prevForDelta
                            pageFoundForDelta = pageForDelta
                        }
                    } else {
                        pageFoundForDelta = pageForDelta
                    }
                }
                if (pageFoundForDelta != null) {
                    // A successful shift is applied through h and A is set to Unit; otherwise the
                    // branch below moves the stored offset and calls f on the value in x, if there
                    // is one.
                    pagerState.h(pageFoundForDelta, pagerState.a, true)
                    pagerState.A.value = Unit
                } else {
                    val scrollPosition = pagerState.d_3
                    val positionState = scrollPosition.a
                    val offsetState = scrollPosition.c
                    // The offset change is delta divided by q of the position state, with a q of
                    // zero giving 0 instead of a division by zero; for delta 20 and q 400 the
                    // offset grows by 0.05.
                    val pageSize = if (positionState.q() != 0) deltaInt.toFloat() / positionState.q() else 0f
                    val roundedOffset = offsetState.d() + pageSize
                    offsetState.k(roundedOffset)
                    (pagerState.x.value as u1?)?.f()
                }
                // When clamping happened, the clamped whole delta is reported as consumed;
                // otherwise the original input delta is reported, fraction included.
                consumed = (if (scrollApplied) delta else originalDelta).toFloat()
            }
            consumed
        }
        // Forwards the pointer change to the drag observer through k.f with false, and only then
        // calls a on the change.
        6 -> {
            val observer = boundTarget as y1
            val change = p1 as androidx.compose.ui.input.pointer.r
            observer.b(androidx.compose.ui.input.pointer.k.f(change, false))
            change.a()
            Unit
        }
        // Builds the result from the captured value and the map from the navigation argument's
        // f(), keeping the same keys but only the a field of each value.
        7 -> androidx.navigation.serialization.k.c(
            boundTarget,
            (p1 as androidx.navigation.j0).f().mapValues { it.value.a },
        )
        // Returns a copy of the calendar state whose banner becomes a popup for the captured
        // offer; other fields are kept.
        8 -> (p1 as CalendarState).copy(banner = OfferRedirectionPopup(boundTarget as CalendarTimelineOffer))
        // Hands the closed limit to the activity's casino view model.
        9 -> {
            val this_ = boundTarget as CasinoActivity
            val it = p1 as LimitAboveThreshold
            this_.casinoViewModel.onLimitClosed(it)
            Unit
        }
        // Passes the count to the entry point; nothing happens if gameOffersEntryPoint is null.
        10 -> {
            val fragment = boundTarget as CasinoMissionDetailsFragment
            val count = p1 as Int
            fragment.gameOffersEntryPoint?.update(count)
            Unit
        }
        // Returns true after starting a reload, or false when the fragment has no view model.
        11 -> {
            p1 as Boolean
            val viewModel = (boundTarget as CasinoProviderFragment).viewModel
            if (viewModel != null) {
                viewModel.reload()
                true
            } else {
                false
            }
        }
        // Maps the three top-wins states onto the views; binding is asserted non-null with !!, so
        // this must run while the fragment's view exists.
        12 -> {
            when (val result = p1 as CasinoTopWinsViewModel.CasinoTopWinsState) {
                CasinoTopWinsViewModel.CasinoTopWinsState.Loading -> (boundTarget as CasinoTopWinsFragment).run {
                    makeGone(binding!!.clEmptyStateHolder)
                }
                CasinoTopWinsViewModel.CasinoTopWinsState.NoData -> (boundTarget as CasinoTopWinsFragment).run {
                    makeVisible(binding!!.clEmptyStateHolder)
                    binding!!.tvEmptyStateTitle.text = getString(R.string.casino_top_wins___empty_state_title_v2)
                    binding!!.tvEmptyStateSubtitle.text = getString(R.string.casino_top_wins___empty_state_subtitle_v2)
                    makeGone(binding!!.recyclerView)
                }
                is CasinoTopWinsViewModel.CasinoTopWinsState.HasData -> (boundTarget as CasinoTopWinsFragment).run {
                    makeVisible(binding!!.recyclerView)
                    topWinsAdapter?.setData(result.topWins)
                    // With fewer than three wins and top winners enabled, the empty-state holder
                    // is shown next to the list and showTopWinners runs; two wins, for example,
                    // show both, while three or more hide the holder.
                    if (result.topWins.size < 3 && AppUtils.isTopWinnersEnabled()) {
                        makeVisible(binding!!.clEmptyStateHolder)
                        showTopWinners()
                    } else {
                        makeGone(binding!!.clEmptyStateHolder)
                    }
                }
            }
            Unit
        }
        // A click on the given view reports a view-all request to the holder's listener.
        13 -> {
            val holder = boundTarget as BecauseYouPlayedViewHolder
            p1 as View
            holder.listener.onViewAllClicked()
            Unit
        }
        // Does nothing while winner is null; otherwise passes its gameId, the holder's current
        // absolute adapter position and section.
        14 -> (boundTarget as TopWinnersViewHolder).run {
            p1 as View
            winner?.let {
                listener.onWinnerClicked(it.gameId, absoluteAdapterPosition, section)
            }
            Unit
        }
        // The game's position is refreshed and the thumbnail container stored as its shared
        // element before the click is reported, so the listener sees both.
        15 -> (boundTarget as GameTileViewHolder2).run {
            p1 as View
            game?.let {
                it.updatePosition(absoluteAdapterPosition)
                it.sharedElement = CasinoGameItem(binding.gameTile.cvThumbContainer)
                gameClickListener?.onGameClicked(it)
            }
            Unit
        }
        // Replaces the cache's migrations with the given list.
        16 -> {
            val list = p1 as List<Nothing>
            (boundTarget as MigrateTerritoriesUseCaseImpl).territoryCache.migrations = list
            Unit
        }
        // Packs the animatable's current d() after rounding to an integer; for example, 12.6
        // rounds to 13, giving 13 shl 32.
        17 -> (boundTarget as Animatable<*, *>).run {
            p1 as Density
            // x in the upper 32 bits, y = 0 in the lower ones
            androidx.compose.ui.unit.k(
                (0L and 0xFFFFFFFFL) or ((d() as Number).toFloat().roundToInt().toLong() shl 32)
            )
        }
        // Delegates to BelleraViewModel.b with the captured listener and the event and returns its
        // result.
        18 -> BelleraViewModel.b(boundTarget as OnStateChangedListener, p1 as BelleraEvent)
        // Sets the captured styled text on the given TextView.
        19 -> {
            val spanned = boundTarget as Spanned
            (p1 as TextView).text = spanned
            Unit
        }
        // The score board info is asserted non-null, so a null argument throws
        // NullPointerException before any update.
        20 -> {
            (boundTarget as ChatDialogFragment).liveEventChatScoreBoardView
                .updateScoreBoard((p1 as ScoreBoardEventInfo?)!!)
            Unit
        }
        // Tracks the chosen theme for the appearance settings page, then applies it by name; both
        // steps are skipped when the host activity is not a SettingsActivity.
        21 -> (boundTarget as ThemeSwitchFragment).run {
            val themes = p1 as KdsAvailableThemes
            (activity as? SettingsActivity)?.let { settingsActivity ->
                settingsActivity.themeAnalytics.trackThemeSelected(
                    AnalyticsPageType.APPEARANCE_SETTINGS.fragmentName,
                    themes,
                )
                // The completion callbacks are CommonCallbacks bound to the settings activity with
                // case 20.
                settingsActivity.themeManager.applyTheme(themes.name, CommonCallbacks(settingsActivity, 20))
            }
            Unit
        }
        // A null licence changes nothing; otherwise the licence is stored first, onLicenceUpdated
        // runs, expiry is scheduled from expires and serverTime, and queued requests are flushed
        // only if any are waiting.
        22 -> (boundTarget as GeolocationManager).run {
            (p1 as GeoLicenceDto?)?.let { localGeoData ->
                geoLicence = localGeoData
                this.onLicenceUpdated()
                this.scheduleExpiry(localGeoData.expires, localGeoData.serverTime)
                if (pendingRequests.isNotEmpty()) {
                    this.flushPendingRequests()
                }
            }
            Unit
        }
        // Only the fact of failure reaches the listener, not the error details; a null listener
        // makes this a no-op.
        23 -> {
            val listener = boundTarget as RequestHelper.CasinoNavigatorActions?
            p1 as VolleyError
            listener?.onRequestFailed()
            Unit
        }
        // Copies the two-factor state with the login result's message, using an empty string when
        // the message is null.
        24 -> {
            val request = boundTarget as LoginRequest.Result
            (p1 as TwoFactorAuthState).copy(message = request.message ?: "")
        }
        // Sends the selected option to the face auth view model as a new-method action.
        25 -> (p1 as TwoFactorAuthOptionData).run {
            (boundTarget as UnicoFaceAuthViewModel).onAction(UnicoFaceAuthAction.OnNewMethodSelected(this))
            Unit
        }
        // Configures the tracker in order: select, then the optional duration in whole minutes,
        // then the page name; a 90-second duration gives "1" because the minutes are truncated.
        26 -> (p1 as AnalyticsTrackerBuilder).run {
            select("RGlimit", "RGlimit", "View")
            (boundTarget as Duration?)?.let { duration ->
                addParameter("duration", duration.toLong(DurationUnit.MINUTES).toString())
            }
            setPageName("GamePage")
            Unit
        }
        // Returns a copy of the chat state with the captured list as its messages.
        27 -> (p1 as ChatState).run {
            copy(messages = boundTarget as ArrayList<Nothing>)
        }
        // Forwards the text to the betslip view and returns whatever onInputChanged returns.
        28 -> (boundTarget as BetslipScreenView).run {
            this.onInputChanged(p1 as String)
        }
        else -> (boundTarget as ForYouFragment).run {
            // Any caseIndex not matched above lands in this branch, so an unexpected index fails
            // with ClassCastException unless the captured value is a ForYouFragment.
            val clickText = p1 as CalendarDateUiModel
            viewModel.onDateSelected(clickText)
            Unit
        }
    }
}
