/*
 * Routes one click to one of many screen actions. The integer kind, fixed at construction, picks a
 * branch in onClick, and that branch casts target to the type it expects and calls into it. The
 * branches log casino hub analytics and open search, forward header, toolbar and row clicks, sync
 * a consent toggle and send a UI event, close or dismiss views, reset an active session, and
 * navigate home from a live event. One branch toggles a sport's collapsed state in the live
 * overview. The listener keeps no state beyond target and kind, so a mismatched pair fails with a
 * ClassCastException on the first click.
 */
package casino.fragments

import android.text.Editable
import android.view.View
import androidx.fragment.app.Fragment
import casino.activities.CasinoSearchCallback
import casino.navigation.CasinoSearchNavigation
import casino.viewholders.CasinoProviderHeaderViewHolder
import com.lansano.otpublishers.headless.Internal.Event.b_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.g
import common.activities.GeolocationErrorsActivity
import common.helpers.analytics.casinoHub.CasinoHubAnalytics
import common.helpers.analytics.liveOverview.LiveOverviewAnalytics
import common.models.SettingItem
import common.services.responsible_gaming.lugas_germany.ui.ActiveSessionAction
import common.services.responsible_gaming.lugas_germany.ui.ActiveSessionView
import common.viewholders.balance.PlayerProtectionViewHolder
import common.views.betmentor.BetMentorViewHolder
import common.views.receipt.ReceiptView
import common.views.toolbar.NativeToolbarView
import common.views.video.FullScreenWebView
import de.valvidex.core.presentation.consent.IDnowPrivacyActivity
import de.valvidex.core.presentation.feature.abort.IDnowCancelFeedbackFragment
import de.valvidex.core.presentation.feature.feedback.IDnowUserFeedbackWithInstructionImageFragment
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.SbBottomSheetHelper
import gr.valdelor.sportsbook.leaguepicker.ui.LeaguePickerView
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.live.adapter.BaseLiveEventViewHolder
import gr.valdelor.sportsbook.live.adapter.LiveOverviewClickHandler
import gr.valdelor.sportsbook.live.adapter.listitems.LiveListItem
import gr.valdelor.sportsbook.live.adapter.sports.SportHeaderViewHolder
import gr.valdelor.sportsbook.viewholders.events.LiveEventRowViewHolder
import loyalty.ui.LoyaltyBottomSheetFragment

/**
 * Click listener shared by several screens; [kind] selects which action runs on [target].
 */
class MultiClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * Only kinds 10, 11 and 12 pass the clicked view on. Every other kind ignores it, so a null
     * view reaches no code there.
     */
    override fun onClick(view: View?) {
        // Any kind outside 0 to 17, negative values included, falls to the else branch and
        // dismisses a LoyaltyBottomSheetFragment, so target must be one in that case.
        when (kind) {
            0 -> {
                // Kind 0 first tracks the search click through the presenter's analytics engine.
                // It then opens casino search only when the hub fragment still has an
                // activityHolder; without one, the event is still logged but nothing navigates.
                val presenter = (target as CasinoHubFragment).presenter
                val analyticsEngine = presenter.analyticsEngine
                val event = CasinoHubAnalytics()
                event.eventName = "BottomNavigationMenuClicks"
                val parameters = event.parameters
                parameters.put("event_action", "Hub Clicks")
                parameters.put("event_category", "BottomNavigationMenuClicks")
                parameters.put("event_label", "Search")
                analyticsEngine.onEvent(event)
                val hubFragment = presenter.fragment
                val activityHolder = hubFragment.activityHolder
                if (activityHolder != null) {
                    val searchView = hubFragment.hubHeaderAppBar.searchView
                    val activity = activityHolder.activity
                    // The app bar's search view is handed over together with a callback built on
                    // the same activity whose casino navigator performs the transition.
                    CasinoSearchNavigation.openSearch(activity.casinoNavigator(), false, CasinoSearchCallback(activity), searchView)
                }
            }
            1 -> {
                // The header holder reaches the provider listener through its enclosing adapter instance.
                val providerListener = (target as CasinoProviderHeaderViewHolder).owner.`this$0`.providerListener
                // When the adapter has no providerListener, the click is dropped without any
                // effect.
                if (providerListener != null) {
                    providerListener.fragment.casinoProviderViewModel.onProviderHeaderClicked()
                }
            }
            2 -> {
                // Kind 2 keeps three things in step with the checked state of l_2: the vendor
                // consent sent through j_3, the choice between calling Y1 or X1 on l_2, and a UI
                // event delivered to z.
                val consentFragment = target as g
                val sdk = consentFragment.j_3
                // With j_3 null the consent update is skipped, yet the Y1/X1 call and the UI event
                // below still run.
                if (sdk != null) {
                    sdk.updateVendorConsent(
                        "general",
                        consentFragment.p ?: "",
                        consentFragment.l_2.isChecked
                    )
                }
                if (consentFragment.l_2.isChecked) {
                    consentFragment.Y1(consentFragment.l_2)
                } else {
                    consentFragment.X1(consentFragment.l_2)
                }
                // When k is null the whole UI event block is skipped.
                val vendorCustomId = consentFragment.k?.optString("VendorCustomId")
                if (vendorCustomId != null) {
                    val uiEvent = b_2(15)
                    uiEvent.b = vendorCustomId
                    // The checked state is encoded as 1 for checked and 0 for unchecked, matching
                    // the Boolean passed to updateVendorConsent above.
                    uiEvent.c = if (consentFragment.l_2.isChecked) 1 else 0
                    uiEvent.e = "general"
                    val eventListener = consentFragment.z
                    // If z is null the event is lost and only an error is logged. Any consent
                    // update made above is not undone.
                    if (eventListener != null) {
                        eventListener.a(uiEvent)
                    } else {
                        OTLogger.a(
                            6, "OneTrust",
                            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                        )
                    }
                }
            }
            // Kinds 3 to 9 each make a single call on the cast target.
            3 -> (target as GeolocationErrorsActivity).finish()
            4 -> (target as ActiveSessionView).activeSessionService.handleAction(ActiveSessionAction.Reset)
            5 -> (target as PlayerProtectionViewHolder).listener.onClick()
            // Every registered BetMentor listener is told of the dismissal, in list order. An
            // empty list makes the click a no-op.
            6 -> for (listener in (target as BetMentorViewHolder).listeners) {
                listener.onBetMentorDismissed()
            }
            // Each ReceiptView listener likewise receives onReceiptClosed; with none registered
            // nothing happens.
            7 -> for (listener in (target as ReceiptView).listeners) {
                listener.onReceiptClosed()
            }
            8 -> (target as NativeToolbarView).toolbarListener.onNavigationClicked()
            9 -> (target as FullScreenWebView).toggleFullScreen(false)
            // Kinds 10 to 12 hand both the target and the clicked view to static handlers on the
            // target's own class.
            10 -> IDnowPrivacyActivity.S1(target as IDnowPrivacyActivity, view)
            11 -> IDnowCancelFeedbackFragment.X1(target as IDnowCancelFeedbackFragment, view)
            12 -> IDnowUserFeedbackWithInstructionImageFragment.Y1(target as IDnowUserFeedbackWithInstructionImageFragment, view)
            13 -> (target as SbBottomSheetHelper).collapseIfExpanded()
            14 -> {
                val leaguePicker = target as LeaguePickerView
                // The listener hears about the cleared search before the field is emptied, so any
                // TextWatcher on searchInput fires after onSearchCleared.
                leaguePicker.listener.onSearchCleared()
                leaguePicker.searchInput.setText(Editable.Factory.getInstance().newEditable(""))
            }
            15 -> {
                // The view holder's click listener exposes its enclosing fragment through this$0.
                val fragment: Fragment = (target as BaseLiveEventViewHolder).clickListener.`this$0`
                // Outside an SbActivity, including when the fragment is detached and activity is
                // null, the click does nothing, because an is-check on null is false.
                if (fragment.activity is SbActivity) {
                    val navigator = (fragment.activity as SbActivity).navigator
                    // Goes to the navigator's default destination first, then updates the bottom
                    // bar.
                    navigator.navigateTo(navigator.defaultDestination)
                    navigator.updateBottomBar(true, false)
                }
            }
            16 -> {
                val headerHolder = target as SportHeaderViewHolder
                val headerSportId = headerHolder.sportId
                // Only expandable headers with a known sport id react; all others ignore the
                // click.
                if (headerHolder.isExpandable && headerSportId != null) {
                    val clickHandler = headerHolder.clickHandler
                    // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is
                    // unbound or being removed. getOrNull below turns -1, or any index past the
                    // end of items, into null so the click is dropped.
                    val position = headerHolder.bindingAdapterPosition
                    // The handler must be the live overview fragment itself; any other
                    // implementation throws ClassCastException here.
                    val liveOverviewHandler = clickHandler as LiveOverviewClickHandler
                    val adapterDelegate = (liveOverviewHandler as LiveOverviewFragmentRefactoring).contentHolder().adapterDelegate
                    if (adapterDelegate != null) {
                        val analyticsEngine = adapterDelegate.analyticsEngine
                        val favouriteStore = adapterDelegate.favouriteStore
                        val listItem = adapterDelegate.items.getOrNull(position) as LiveListItem?
                        if (listItem != null) {
                            val sport = listItem.sport
                            if (sport != null) {
                                val sportId = sport.sportId
                                if (sportId != null) {
                                    // A collapsed sport has its stored entry removed if present
                                    // and reports Sport Expand. An expanded one gets an entry
                                    // added if absent and reports Sport Collapse. For example,
                                    // with isCollapsed true and the getIndexId(sportId, 3) key
                                    // stored, the entry is removed and Sport Expand is tracked.
                                    if (listItem.isCollapsed) {
                                        val item = favouriteStore.createItem(3, sportId, false)
                                        // The containsKey guards keep repeated clicks from
                                        // removing a missing entry or adding a duplicate.
                                        // storedItems must be non-null or the !! throws.
                                        if (favouriteStore.storedItems!!.containsKey(SettingItem.getIndexId(sportId, 3))) {
                                            favouriteStore.removeItem(item, 3)
                                        }
                                        val fragmentName = AnalyticsPageType.LIVEOVERVIEW.fragmentName
                                        val event = LiveOverviewAnalytics.createEvent(
                                            "Collapse_All_Leagues",
                                            "Collapse All Leagues", "Sport Expand", sportId
                                        )
                                        // pageType tags the event with the live overview page name
                                        // before it is tracked.
                                        event.parameters.put("pageType", fragmentName)
                                        analyticsEngine.track(event)
                                    } else {
                                        val item = favouriteStore.createItem(3, sportId, false)
                                        if (!favouriteStore.storedItems!!.containsKey(SettingItem.getIndexId(sportId, 3))) {
                                            favouriteStore.addItem(item, 3)
                                            favouriteStore.persist()
                                        }
                                        val fragmentName = AnalyticsPageType.LIVEOVERVIEW.fragmentName
                                        val event = LiveOverviewAnalytics.createEvent(
                                            "Collapse_All_Leagues",
                                            "Collapse All Leagues", "Sport Collapse", sportId
                                        )
                                        event.parameters.put("pageType", fragmentName)
                                        analyticsEngine.track(event)
                                    }
                                    // refresh runs after either branch so the list redraws, but
                                    // only when the item, its sport and the sport id all resolved.
                                    adapterDelegate.refresh()
                                }
                            }
                        }
                    }
                }
            }
            17 -> {
                val rowHolder = target as LiveEventRowViewHolder
                val event = rowHolder.event
                // Rows without a bound event ignore clicks instead of invoking onEventClick with
                // null.
                if (event != null) {
                    rowHolder.onEventClick.invoke(event)
                }
            }
            else -> (target as LoyaltyBottomSheetFragment).dismiss()
        }
    }
}
