/*
 * Turns each MyBetsSideEffect from the My Bets view model into a one-off UI action on the hosting
 * BetsFragmentV2. These actions include starting activities, opening sportsbook flows, showing
 * dialogs and toasts, scrolling the list, and setting the modal text. The handler is itself a
 * function from effect to Unit, so it can be handed to any effect consumer directly. Many branches
 * read the fragment's activity or context when the effect arrives and skip their action if it is
 * null, so those effects are dropped once the fragment is detached. The scroll and modal branches
 * write to the LazyListState and MutableState supplied by whoever built the handler.
 */
package gr.valdelor.sportsbook.myBets.ui

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import arch.navigation_actions.NavigationAction
import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeSource
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeTabType
import com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogData
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.primitives.hasText
import common.activities.MyAccountActivity
import common.activities.WebViewActivity
import common.helpers.analytics.betslip.BettingActivityEvent
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.betting.ui.bookcode.BettingBookCodeBottomSheet
import gr.valdelor.sportsbook.betting.ui.dialog.ComposeDialogHelper
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsSideEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The scope is used only to launch the scroll animation, because animateScrollToItem suspends and
 * invoke does not.
 */
class BetsEffectHandler(
    private val fragment: BetsFragmentV2,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val textState: MutableState<String>
) : (MyBetsSideEffect) -> Unit {

    override fun invoke(effect: MyBetsSideEffect) {
        when (effect) {
            is MyBetsSideEffect.RedirectToEvent -> {
                val eventFragmentIntent = effect.eventFragmentIntent
                // A null intent leaves nothing to navigate to, so the effect is ignored without
                // any message.
                if (eventFragmentIntent != null) {
                    val sportsbookFlow = fragment.sportsbookFlow
                    // Arguments are positional: the event ids and the live and ghost flags come
                    // from the intent, and the other two flags are fixed to false with an empty
                    // string before the flow.
                    fragment.navigateToWithCallback(
                        eventFragmentIntent.eventId,
                        eventFragmentIntent.sportId,
                        eventFragmentIntent.zoneId,
                        eventFragmentIntent.leagueId,
                        eventFragmentIntent.isLive,
                        false,
                        eventFragmentIntent.isGhost,
                        false,
                        "",
                        sportsbookFlow
                    )
                }
            }

            is MyBetsSideEffect.DoCashout -> {
                (fragment.activity as? SbActivity)?.doCashout(effect.cashoutOptions)
            }

            is MyBetsSideEffect.RedirectToShareBet -> {
                val serializedBet = effect.serializedBet
                // Without a serialized bet the share flow cannot start, so the user gets the
                // generic error toast instead.
                if (serializedBet != null) {
                    val sportsbookFlow = fragment.sportsbookFlow
                    val fragmentManager = fragment.parentFragmentManager
                    // The single bet is wrapped in a one-element list, and a ShareBetListener
                    // bound to this fragment is passed along with the settled flag and tab id.
                    sportsbookFlow.openShareBet(
                        fragmentManager, listOf(serializedBet), null,
                        effect.isFullySettled, effect.tabId, ShareBetListener(fragment)
                    )
                } else {
                    // requireContext throws when the fragment has no context, so the null check
                    // must come first.
                    if (fragment.context != null) {
                        fragment.toaster.showIfForeground(
                            fragment.requireContext().getString(
                                R.string.generic___error
                            )
                        )
                    }
                }
            }

            is MyBetsSideEffect.RedirectToRenlaFen -> {
                // Puts the route under the "url" extra for MyAccountActivity, the same way as the
                // my-account branch below; only the effect field read differs.
                fragment.activity?.let {
                    val intent = Intent(it, MyAccountActivity::class.java)
                    intent.putExtra("url", effect.renlaFenRoute)
                    it.startActivity(intent)
                }
            }

            is MyBetsSideEffect.RedirectToScoreStats -> {
                fragment.navigationActionsHelper.postNavigation(NavigationAction.LiveEventStatistics(effect.stats))
            }

            is MyBetsSideEffect.RedirectToMyAccountRoute -> {
                fragment.activity?.let {
                    val intent = Intent(it, MyAccountActivity::class.java)
                    intent.putExtra("url", effect.route)
                    it.startActivity(intent)
                }
            }

            is MyBetsSideEffect.RedirectToCreditCashoutInfo -> {
                val articleId = effect.articleUrl
                // Despite its name, articleId holds the article URL; when it fails hasText the
                // deep-link helper is neither given a URL nor opened.
                if (hasText(articleId)) {
                    fragment.deepLinkJavascript.apply {
                        setUrl(articleId)
                        open()
                    }
                }
            }

            is MyBetsSideEffect.RedirectToWebview -> {
                // The web view activity gets the URL together with a javascriptEnabled flag set to
                // true.
                fragment.activity?.let {
                    val intent = Intent(it, WebViewActivity::class.java).apply {
                        putExtra("url", effect.url)
                        putExtra("javascriptEnabled", true)
                    }
                    it.startActivity(intent)
                }
            }

            is MyBetsSideEffect.NavigateToWebViewArticle -> {
                val sportsbookFlow = fragment.sportsbookFlow
                // Only the article id comes from the effect; the first argument is an empty string
                // and the third is true.
                sportsbookFlow.openArticle("", effect.articleId, true)
            }

            MyBetsSideEffect.StreamRelease -> {
                fragment.releaseVideoPlayer()
            }

            is MyBetsSideEffect.ShowRebetDialog -> {
                // The three existing-selections branches call the same popup and differ only in
                // the feature tag and the confirm callback; the third callback is a no-op in each.
                if (fragment.context != null) {
                    val dialogsFactory = fragment.clearBetslipDialogHelper
                    dialogsFactory.showExistingSelectionsPopup(
                        BettingActivityEvent.PopupMessage.Feature.REBET,
                        fragment.parentFragmentManager,
                        { effect.onBetSlipRebetAction.invoke() },
                        { effect.onBetSlipFetchdataCancelAction.invoke() },
                        {}
                    )
                }
            }

            is MyBetsSideEffect.ShowAddSavedBetDialog -> {
                if (fragment.context != null) {
                    val dialogsFactory = fragment.clearBetslipDialogHelper
                    dialogsFactory.showExistingSelectionsPopup(
                        BettingActivityEvent.PopupMessage.Feature.SAVED_BETSLIP,
                        fragment.parentFragmentManager,
                        { effect.onBetSlipSavedBetslipAction.invoke() },
                        { effect.onBetSlipFetchdataCancelAction.invoke() },
                        {}
                    )
                }
            }

            is MyBetsSideEffect.ShowErrorDialog -> {
                // A null errorMessage falls back to the generic error string, so the dialog always
                // has text.
                fragment.context?.let { context ->
                    val message =
                        effect.errorMessage ?: context.getString(R.string.generic___error)
                    ComposeDialogHelper.showDialog(
                        context,
                        BettingDialogData(
                            message = UiText.DynamicText(message)
                        )
                    )
                }
            }

            is MyBetsSideEffect.ShowLoadBookCodeDialog -> {
                if (fragment.context != null) {
                    val dialogsFactory = fragment.clearBetslipDialogHelper
                    dialogsFactory.showExistingSelectionsPopup(
                        BettingActivityEvent.PopupMessage.Feature.BOOKING_CODE,
                        fragment.parentFragmentManager,
                        { effect.onBetSlipMegaLoadBookCodeAction.invoke() },
                        { effect.onBetSlipFetchdataCancelAction.invoke() },
                        {}
                    )
                }
            }

            MyBetsSideEffect.ScrollToTop -> {
                // Index 0 is the first list item; the animation runs in the supplied scope so it
                // can be cancelled with it.
                scope.launch { listState.animateScrollToItem(0) }
            }

            MyBetsSideEffect.HideRenlaFenModal -> {
                // An empty string is the hidden value for the modal state, while ShowRenlaFenModal
                // stores the bet id there.
                textState.value = ""
            }

            is MyBetsSideEffect.ShowRenlaFenModal -> {
                textState.value = effect.betId
            }

            is MyBetsSideEffect.ShowToast -> {
                // Same guard as the share branch: requireContext is only safe to call once a
                // context is confirmed.
                if (fragment.context != null) {
                    val message =
                        effect.message ?: fragment.requireContext().getString(R.string.generic___error)
                    fragment.toaster.showIfForeground(message)
                }
            }

            // Login is reached by refreshing the base activity rather than by starting a separate
            // screen.
            MyBetsSideEffect.NavigateToLogin -> fragment.refreshBaseActivity()
            is MyBetsSideEffect.ShowBookCodeBottomSheet -> {
                // The book code source is built from a single bet id.
                val source = BookCodeSource.Bets(listOf(effect.betId))
                // Mega odds bets can only be loaded, not shared
                val availableTabs = if (effect.containsMegaOdds) {
                    listOf(BookCodeTabType.LOAD)
                } else {
                    BookCodeTabType.entries
                }
                val fragmentManager = fragment.parentFragmentManager
                // Showing a dialog fragment after the manager has saved its state throws, so in
                // that case the sheet is not shown and the effect is lost.
                if (!fragmentManager.isStateSaved) {
                    val sheet = BettingBookCodeBottomSheet().apply {
                        // Values go through the arguments Bundle so the sheet can read them again
                        // after recreation; the tabs are copied into an ArrayList because
                        // putParcelableArrayList needs one.
                        arguments = Bundle().apply {
                            putParcelable("book_code_source", source)
                            putParcelableArrayList(
                                "book_code_available_tabs",
                                ArrayList(availableTabs)
                            )
                        }
                    }
                    // The fixed tag identifies the sheet in the fragment manager.
                    sheet.show(fragmentManager, "BettingBookCodeBottomSheet")
                }
            }
        }
    }
}
