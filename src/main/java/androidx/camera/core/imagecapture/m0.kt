/*
 * Defers one of twenty-three unrelated UI or library actions behind a single Runnable, so it can
 * be posted to a handler or view and run later. The two fields fix the work at construction: b is
 * the object acted on and a picks the case, and run() casts b to the type that case expects and
 * does that one thing. Nothing is shared between cases and nothing is cached between runs, so the
 * same instance repeats the same action each time it runs. The longest case rebuilds a TV banner's
 * D-pad focus graph from measured view heights, so it only gives sensible results after layout has
 * measured those views.
 */
package androidx.camera.core.imagecapture

import android.view.View
import android.widget.Button
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.ui.platform.AndroidComposeView
import androidx.credentials.exceptions.GetCredentialUnknownException
import casino.fragments.TournamentFragment
import com.appsflyer.internal.AFa1tSDK
import com.appsflyer.internal.AFj1mSDK
import com.betano.sportsbook.R
import com.google.firebase.perf.metrics.AppStartTrace
import com.selrinix.utils.enums.LoginType
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.l1
import common.activities.BaseCommonActivity
import common.activities.ActivityHost
import common.helpers.AppUtils
import common.helpers.dialogs.AlertDialogs
import common.unifiedchat.SunCoLiveChat
import common.views.carousel.CarouselAdapter
import de.valvidex.core.presentation.capture.tensorflow.IDnowTensorFlowHelper
import de.valvidex.core.presentation.feature.IDnowActivity
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.fragments.CompetitionWinnerFragment
import gr.valdelor.sportsbook.fragments.HighlightsFragment

// Runs one of several deferred actions on the target object, selected by the action id [a].
class m0(
    @JvmField val b: Any,
    @JvmField val a: Int
) : Runnable {
    /**
     * A target whose type does not match the case throws ClassCastException. Any id other than 0
     * to 21 falls to the else branch and is treated as a HighlightsFragment, so an unknown id
     * paired with another target type also throws.
     */
    override fun run() {
        val target = b
        when (a) {
            0 -> {
                (target as o0).apply {
                    // The field d is cleared before the method d() is called, so anything d()
                    // reads from that field sees null.
                    d = null
                    d()
                }
            }
            1 -> {
                (target as androidx.compose.foundation.text.contextmenu.internal.e).h?.finish()
            }
            2 -> {
                // The static V receives the view's root, not the view itself.
                AndroidComposeView.V((target as AndroidComposeView).root)
            }
            3 -> {
                // The star projection lets any zero-argument function pass the cast; its return
                // value is discarded.
                val function = target as Function0<*>
                function.invoke()
            }
            // The callback receives a failure, never a result.
            4 -> {
                (target as androidx.credentials.CredentialManagerCallback).b(
                    GetCredentialUnknownException(
                        "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."
                    )
                )
            }
            5 -> {
                (target as androidx.media3.exoplayer.source.d0).y()
            }
            6 -> {
                (target as TournamentFragment).apply {
                    showLoading(false)
                }
            }
            7 -> {
                AFa1tSDK.a(target as AFa1tSDK)
            }
            8 -> {
                AFj1mSDK.b(target as AFj1mSDK)
            }
            9 -> {
                AppStartTrace.d(target as AppStartTrace)
            }
            10 -> {
                // Recomputes the TV banner's focus navigation once its views have been measured.
                (target as com.lansano.otpublishers.headless.cmp.ui.tv.fragments.a_2).apply {
                    // fontScale is 1.0 at default text size and grows with the user's text-size
                    // setting, for example 1.3.
                    val scaleFactor = this.resources.configuration.fontScale
                    // measuredHeight is 0 for a view that has not been measured yet, so an early
                    // run gives a total that is too small.
                    val totalHeight = with(listOf(
                        tvBannerDesc.measuredHeight,
                        tvBannerTitle.measuredHeight,
                        iabDesc.measuredHeight,
                        iabTitle.measuredHeight,
                        bannerDescriptionTextAfterDesc.measuredHeight,
                        bannerDescriptionTextAfterDPD.measuredHeight,
                        bannerDescriptionTextAfterTitle.measuredHeight
                    )) {
                        sumOf { it.toDouble() }
                    }
                    val scaledHeight = totalHeight * scaleFactor
                    val containerHeight = nestedScrollView.height
                    I = scaledHeight > containerHeight

                    // With D null the whole focus-wiring block is skipped, but G and the scroll
                    // view's focusability below are still computed.
                    D?.let { activity ->
                        val isDescHrefAvailable = O?.e?.e?.contains("href") ?: false
                        // True only when M is non-null and a_2.a(activity) returns non-null; a
                        // null M gives false without calling a_2.a.
                        val isAccessForButton = M?.let {
                            com.lansano.otpublishers.headless.accessibility.a_2.a(activity)
                        } != null
                        // A single true input is enough, for example overflowing text with no link
                        // and no a_2 result.
                        val isReadAvailable = I || isDescHrefAvailable || isAccessForButton

                        // Throws NullPointerException when M is null, which aborts the rest of
                        // this block; every later M!! depends on this.
                        M!!
                        val isAccessibilityEnabled = com.lansano.otpublishers.headless.accessibility.a_2.a(activity) != null
                        // The two checks are exact opposites for a null a_2 result: overflow or a
                        // link sends both close controls to i.a with the out-of-button id,
                        // otherwise each goes with its own id.
                        if (!isAccessibilityEnabled && (I || isDescHrefAvailable)) {
                            com.lansano.otpublishers.headless.cmp.ui.helper.i.a(R.id.banner_accessibility_out_of_button, btnCloseText)
                            com.lansano.otpublishers.headless.cmp.ui.helper.i.a(R.id.banner_accessibility_out_of_button, bannerClose)
                        }

                        M!!
                        if (com.lansano.otpublishers.headless.accessibility.a_2.a(activity) == null && (!I && !isDescHrefAvailable)) {
                            com.lansano.otpublishers.headless.cmp.ui.helper.i.a(btnCloseText.id, btnCloseText)
                            com.lansano.otpublishers.headless.cmp.ui.helper.i.a(bannerClose.id, bannerClose)
                        }

                        // Setting nextFocusUpId to the view's own id makes pressing up keep focus
                        // on that close control.
                        if (isAccessForButton) {
                            com.lansano.otpublishers.headless.cmp.ui.helper.i.a(R.id.banner_title_tv, btnCloseText)
                            com.lansano.otpublishers.headless.cmp.ui.helper.i.a(R.id.banner_title_tv, bannerClose)
                            btnCloseText.nextFocusUpId = btnCloseText.id
                            bannerClose.nextFocusUpId = bannerClose.id
                        }

                        if (isAccessForButton && b2()) {
                            if (isReadAvailable) com.lansano.otpublishers.headless.cmp.ui.helper.i.a(R.id.banner_accessibility_out_of_button, qrCodeLyt)
                            com.lansano.otpublishers.headless.cmp.ui.helper.i.b(qrCodeLyt.id, qrCodeLyt)
                        }

                        // From the title, both down and forward lead to the out-of-button view.
                        if (isAccessForButton && isReadAvailable) {
                            tvBannerTitle.nextFocusForwardId = R.id.banner_accessibility_out_of_button
                            tvBannerTitle.nextFocusDownId = R.id.banner_accessibility_out_of_button
                        }

                        // J picks between two wirings of the button list from b_2.a; both read
                        // only each entry's b.
                        if (J) {
                            val allButtons = com.lansano.otpublishers.headless.cmp.ui.tv.b_2.a.map { it.b }
                            var topLeftDown = false
                            allButtons.forEach { button ->
                                val isTopBtn = btnCloseText.visibility == View.VISIBLE || bannerClose.visibility == View.VISIBLE
                                if (button.visibility == View.VISIBLE) {
                                    // For each visible button, up goes to the out-of-button view
                                    // when content is readable or a close control is shown,
                                    // otherwise it stays put; down and forward always stay on the
                                    // button itself.
                                    button.nextFocusUpId = if (isReadAvailable || isTopBtn) R.id.banner_accessibility_out_of_button else button.id
                                    button.nextFocusDownId = button.id
                                    button.nextFocusForwardId = button.id
                                    // The flag limits the i.a call to the first visible button;
                                    // hidden buttons neither set it nor change focus.
                                    if (!topLeftDown) {
                                        com.lansano.otpublishers.headless.cmp.ui.helper.i.a(button.id, button)
                                        topLeftDown = true
                                    }
                                }
                            }
                            // Only the last visible button goes to i.b; when no button is visible
                            // this is skipped.
                            allButtons.lastOrNull {
                                it.visibility == View.VISIBLE
                            }?.apply {
                                com.lansano.otpublishers.headless.cmp.ui.helper.i.b(id, this)
                            }

                            // Readable content with b2() false routes down and forward from all
                            // three close controls to the out-of-button view.
                            if (isReadAvailable && !b2()) {
                                closeIconText.nextFocusDownId = R.id.banner_accessibility_out_of_button
                                btnCloseText.nextFocusDownId = R.id.banner_accessibility_out_of_button
                                bannerClose.nextFocusDownId = R.id.banner_accessibility_out_of_button

                                btnCloseText.nextFocusForwardId = R.id.banner_accessibility_out_of_button
                                bannerClose.nextFocusForwardId = R.id.banner_accessibility_out_of_button
                                closeIconText.nextFocusForwardId = R.id.banner_accessibility_out_of_button
                            } else {
                                M!!
                                // With a null a_2 result, down goes to the out-of-button view only
                                // when readable, otherwise to the redirector, and forward always
                                // goes to the redirector; for example isReadAvailable false sends
                                // both close controls' down to the redirector. A non-null result
                                // with b2() false routes all three close controls to the
                                // redirector instead.
                                if (com.lansano.otpublishers.headless.accessibility.a_2.a(activity) == null) {
                                    btnCloseText.nextFocusDownId =
                                        if (isReadAvailable) R.id.banner_accessibility_out_of_button else R.id.banner_detail_down_focus_redirector
                                    bannerClose.nextFocusDownId =
                                        if (isReadAvailable.not()) R.id.banner_detail_down_focus_redirector else R.id.banner_accessibility_out_of_button

                                    btnCloseText.nextFocusForwardId = R.id.banner_detail_down_focus_redirector
                                    bannerClose.nextFocusForwardId = R.id.banner_detail_down_focus_redirector
                                } else if (isAccessForButton && b2().not()) {
                                    closeIconText.nextFocusDownId = R.id.banner_detail_down_focus_redirector
                                    btnCloseText.nextFocusDownId = R.id.banner_detail_down_focus_redirector
                                    bannerClose.nextFocusDownId = R.id.banner_detail_down_focus_redirector

                                    btnCloseText.nextFocusForwardId = R.id.banner_detail_down_focus_redirector
                                    bannerClose.nextFocusForwardId = R.id.banner_detail_down_focus_redirector
                                    closeIconText.nextFocusForwardId = R.id.banner_detail_down_focus_redirector
                                }
                            }
                            // The QR layout's down move always leads to the redirector in this
                            // combination.
                            if (isAccessForButton && b2()) {
                                qrCodeLyt.nextFocusDownId = R.id.banner_detail_down_focus_redirector
                            }
                        } else {
                            val allButtons = com.lansano.otpublishers.headless.cmp.ui.tv.b_2.a.map { it.b }
                            // Starts as the first button even if it is hidden, so with no visible
                            // buttons the end-of-list rules below still apply to that first
                            // button; an empty list leaves it null and skips them.
                            var lastButton: Button? = allButtons.firstOrNull()

                            allButtons.forEachIndexed { index, button ->
                                val isFirst = index == 0
                                if (button.visibility == View.VISIBLE) {
                                    // Each visible button is passed to i.a with the out-of-button
                                    // id when readable, otherwise with its own id, and then always
                                    // to i.b with its own id.
                                    if (isReadAvailable) {
                                        com.lansano.otpublishers.headless.cmp.ui.helper.i.a(R.id.banner_accessibility_out_of_button, button)
                                    } else {
                                        com.lansano.otpublishers.headless.cmp.ui.helper.i.a(button.id, button)
                                    }
                                    com.lansano.otpublishers.headless.cmp.ui.helper.i.b(button.id, button)
                                    // isFirst checks list position, not visibility, so a hidden
                                    // first button means no button gets this up-focus rule.
                                    if (isFirst && a2()) {
                                        button.nextFocusUpId = if (btnCloseText.visibility == View.VISIBLE) btnCloseText.id else bannerClose.id
                                    }
                                    lastButton = button
                                }
                            }
                            // The last visible button traps down and forward on itself, except
                            // when b2() is true and a_2.a returns non-null: then down goes to
                            // qrCodeLyt, which traps down on itself.
                            lastButton?.let {
                                if (b2()) {
                                    M!!
                                    if (com.lansano.otpublishers.headless.accessibility.a_2.a(activity) == null) {
                                        it.nextFocusForwardId = it.id
                                        it.nextFocusDownId = it.id
                                    } else {
                                        it.nextFocusDownId = qrCodeLyt.id
                                        qrCodeLyt.nextFocusDownId = qrCodeLyt.id
                                    }
                                } else {
                                    it.nextFocusForwardId = it.id
                                    it.nextFocusDownId = it.id
                                }
                            }
                        }
                    }
                    // Resolves to true when cButton.f equals View.VISIBLE or cButton.i.l is 0,
                    // otherwise from cButton.i.m through toBoolean(), which for a String gives
                    // true only for "true" in any case and false for null; a null O.h leaves G
                    // false.
                    val isButtonAllowed = O?.h?.let { cButton ->
                        if (cButton.f == View.VISIBLE) return@let true
                        if (cButton.i?.l == 0) {
                            return@let true
                        }
                        return@let cButton.i?.m.toBoolean()
                    }
                    G = isButtonAllowed ?: false

                    val descProperty = O?.e
                    val isHrefValue = descProperty?.e?.contains("href")
                    // Same test as isAccessForButton but repeated here with D allowed to be null,
                    // which also yields false.
                    val isAccessA11Enabled = D?.let { activity ->
                        M?.let {
                            com.lansano.otpublishers.headless.accessibility.a_2.a(activity)
                        }
                    } != null
                    // When none of the three conditions holds, the scroll view cannot take focus,
                    // so D-pad focus moves on to the buttons; when neither branch matches,
                    // focusability is left as it was.
                    if (!G && isScrollable().not() && isHrefValue != true) {
                        OTLogger.a(3, "OTTVBanner", "Banner content is not scrollable, setting focus to button layout $G")
                        nestedScrollView.isFocusable = false
                        nestedScrollView.isFocusableInTouchMode = false
                    } else if (I || isHrefValue == true || isAccessA11Enabled) {
                        nestedScrollView.isFocusable = true
                        nestedScrollView.isFocusableInTouchMode = true
                        // Entries of L are handled in reverse order, and null entries are skipped
                        // by the safe calls; each view gets a new l1 focus listener.
                        L.reversed().forEach { view ->
                            view?.isFocusable = true
                            view?.isFocusableInTouchMode = true
                            view?.setOnFocusChangeListener(l1(this, 0))
                        }
                    }
                }
            }
            11 -> {
                (target as com.lansano.otpublishers.headless.cmp.ui.tv.fragments.h).q?.apply {
                    // A null q leaves the view untouched; otherwise accessibility services will
                    // report it.
                    importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                }
            }
            12 -> {
                (target as com.optimove.android.gamifywidgetsdk.d).apply {
                    // Views g and f are hidden and h is shown, in one run.
                    g.visibility = View.GONE
                    f.visibility = View.GONE
                    h.visibility = View.VISIBLE
                }
            }
            13 -> {
                val host = target as ActivityHost
                // The cast to BaseCommonActivity happens only after the finishing check and throws
                // if the host is not one; the dialog is shown only when the activity is neither
                // finishing nor destroyed, since Android cannot attach a dialog window to a dead
                // activity.
                if (host.hostActivity().isFinishing.not()) {
                    val activity = host as BaseCommonActivity
                    if (activity.isDestroyed.not()) {
                        AlertDialogs.showAlertDialog(
                            activity,
                            null,
                            activity.getString(R.string.settings___restart_required_body),
                            activity.getString(R.string.generic___ok_caps),
                            null,
                            false,
                            androidx.camera.camera2.internal.compat.d0(activity, 7),
                            r(activity, 11),
                            false,
                            false
                        )
                    }
                }
            }
            // Writing the snapshot state makes any composition that reads it recompose.
            14 -> {
                (target as ParcelableSnapshotMutableState<Boolean>).value = true
            }
            15 -> {
                (target as SunCoLiveChat).apply {
                    // Listeners are notified first, then unreadCountCheck is scheduled 2000
                    // milliseconds later; with a null handler nothing is scheduled.
                    notifyUnreadListeners()
                    handler?.postDelayed(unreadCountCheck, 2000);
                }
            }
            16 -> {
                (target as CarouselAdapter).apply {
                    // RecyclerView returns -1 when no item is fully visible; the range then starts
                    // at -1. Only leftEdge is used here: it refreshes six positions from there, so
                    // leftEdge 3 refreshes positions 3 to 8.
                    leftEdge = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                    rightEdge = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                    notifyItemRangeChanged(leftEdge, 6)
                }
            }
            17 -> {
                IDnowTensorFlowHelper.j(target as IDnowTensorFlowHelper)
            }
            18 -> {
                IDnowActivity.e2(target as IDnowActivity)
            }
            19 -> {
                (target as SbActivity).apply {
                    // A null selected option passes a null method to the tracker; the login type
                    // is always SOCIAL.
                    val loginMethod = loginMethodProvider.selectedLoginOption()?.method

                    loginAnalytics.trackLogin(
                        null,
                        null,
                        sessionData.identifier,
                        LoginType.SOCIAL.type,
                        loginMethod,
                        null,
                        null
                    )
                }
            }
            20 -> {
                (target as BetSlipFragment).helperCallback?.apply {
                    // A null helperCallback skips both the event log and the listener call.
                    AppUtils.logEvent("", "CODE_41")
                    `val$a`.listener.onEvent()
                }
            }
            21 -> {
                (target as CompetitionWinnerFragment).apply {
                    // A null viewModel means no fetch is made.
                    viewModel?.fetchLeague(null, false)
                }
            }
            else -> {
                (target as HighlightsFragment).apply {
                    // Also reached by every id above 21, always scrolling the list back to its
                    // first position when the binding exists.
                    binding?.recyclerView
                        ?.scrollToPosition(0)
                }
            }
        }
    }
}
