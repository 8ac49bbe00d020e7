/*
 * Routes View clicks to one of nine behaviours, chosen by the integer a and applied to the target
 * object b, so one listener type serves consent toggles, virtual sports offers, tooltips,
 * toolbars, identity confirmation, campaigns, result filters and popups. Whoever creates it must
 * pair each code with a b of the matching type, because every branch casts b without checking and
 * a mismatch throws ClassCastException on click. Codes 0 to 7 have their own branches, and any
 * other value falls through to dismissing a LoyaltyPopupFragment. Only branch 0 catches an
 * exception.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.view.View
import com.betano.sportsbook.R
import common.fragments.virtuals.VirtualSportsFragment
import common.helpers.analytics.virtuals.VirtualSportsEvent
import common.presenters.OffersState
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionConfirmationDialogView
import common.themeKds.TooltipController
import common.views.toolbar.UnifiedToolbar
import de.valvidex.core.presentation.qes.IDnowQesNameConfirmingActivity
import gr.valdelor.sportsbook.adapters.SwitchLambda
import gr.valdelor.sportsbook.adapters.VirtualResultsFilter
import gr.valdelor.sportsbook.helpers.OffersPopupFactory
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import gr.valdelor.sportsbook.viewholders.virtuals.MatchDayTitleViewHolder
import gr.valdelor.sportsbook.models.virtuals.VirtualResultItem
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualResult
import loyalty.ui.popup.LoyaltyPopupFragment
import org.json.JSONArray
import org.json.JSONException
import outline.LogHelper

class r0(@JvmField val b: Any, @JvmField val a: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (a) {
            0 -> {
                val fragment = b as k
                // The whole consent update sits in one try block, so a JSONException from any step
                // skips the remaining calls, including g2, and is only logged.
                try {
                    val groupId = fragment.groupId
                    val toggle = fragment.parentGroupConsentToggleNonIab
                    fragment.a2(groupId, toggle.isChecked, toggle)
                    val jsonObject = fragment.u0
                    var cookiesArray: JSONArray? = null
                    // When u0 is null, cookiesArray stays null and the Z1 step below is skipped.
                    if (jsonObject != null) {
                        cookiesArray = jsonObject.optJSONArray("firstPartyCookies")
                    }
                    // Z1 runs only when a firstPartyCookies array exists and holds at least one
                    // entry; a missing key gives null and an empty array gives length 0, and both
                    // skip it.
                    if (cookiesArray != null && cookiesArray.length() > 0) {
                        fragment.Z1(groupId, toggle.isChecked)
                    }
                    fragment.g2(toggle, false)
                } catch (exception: JSONException) {
                    LogHelper.log("Error in setting subgroup consent parent for parentGroupConsentToggleNonIab ", exception.message, "OneTrust")
                }
            }

            1 -> {
                val virtualSportsFragment = b as VirtualSportsFragment
                val virtualSportsViewModel = virtualSportsFragment.virtualSportsViewModel

                // The event passes the sport type in two argument positions, and the league name
                // is null when no league is selected.
                virtualSportsViewModel.analyticsEngine.onEvent(
                    VirtualSportsEvent.factory.createEvent("ACCA_Bonus_Insurance", "ACCA_Bonus_Insurance", "Offer Popup Click",
                        virtualSportsViewModel.sportType, virtualSportsViewModel.selectedLeague?.leagueName, virtualSportsViewModel.sportType)
                )
                // Setting repeatCount to 0 lets a running pulse animation finish its current cycle
                // without repeating; nothing happens when there is no animator.
                virtualSportsFragment.pulseAnimator?.repeatCount = 0
                // Stores true under VIRTUALS_SPORT_OFFER_VIEWED, then hides the offer indicator
                // only if the view binding still exists.
                virtualSportsFragment.defaultDataStoreHelper.addPreference(true,
                    "VIRTUALS_SPORT_OFFER_VIEWED"
                )
                virtualSportsFragment.binding?.let { it.runningStatusRow.offerLayout.offerIndicator.visibility = View.INVISIBLE }
                // Assumes the view model's current state is an OffersState; any other state at
                // click time makes this cast throw.
                val preEventOffersUIModel = PreEventOffersUIModel.fromVirtualLeague((virtualSportsViewModel.state.flow.value as OffersState).leagueOffers, virtualSportsFragment.zeroRakeHelper,
                        virtualSportsFragment.localConfiguration.offersDesignEnabled)
                val dialog = OffersPopupFactory.createOffersPopupDialog(virtualSportsFragment.context, virtualSportsFragment.layoutInflater,
                    preEventOffersUIModel,
                    virtualSportsFragment.parentFragmentManager, virtualSportsFragment.sportsbookFlow, virtualSportsFragment.helper, R.layout.dialog_event_market_offer, SwitchLambda(preEventOffersUIModel, 9),
                    virtualSportsFragment.lazyDefaultTab.value)

                // The factory can return null, and then no dialog is shown.
                dialog?.show()
            }

            2 -> {
                val unsetValueLambda = b as () -> Unit
                SelfExclusionConfirmationDialogView.UNSET_VALUE
                unsetValueLambda()
            }

            3 -> {
                val tooltipController = b as TooltipController
                // Both the in-memory showOnboardingTooltip flag and the stored
                // onboarding_tool_tip_flag preference are set to false before the tooltip is
                // hidden.
                tooltipController.sendAnalyticEvent("GOT IT")
                val themeDataStoreHelper = tooltipController.themeDataStoreHelper
                themeDataStoreHelper.showOnboardingTooltip = false
                themeDataStoreHelper.dataStoreHelper.addPreference(false, "onboarding_tool_tip_flag")
                tooltipController.hide()
            }

            // Passes the clicked view, which may be null, on to the toolbar's listener.
            4 -> {
                (b as UnifiedToolbar).toolbarListener.onViewClicked(view)
            }

            5 -> {
                IDnowQesNameConfirmingActivity.S1(
                    b as IDnowQesNameConfirmingActivity,
                    view
                )
            }

            6 -> {
                val campaignsFragment = b as CampaignsFragment
                campaignsFragment.getSeriViewModel().refresh()
            }

            7 -> {
                val holder = b as MatchDayTitleViewHolder
                // Assumes the holder's listener is a VirtualResultsFilter; otherwise this cast
                // throws.
                val virtualResultsFilter = holder.listener as VirtualResultsFilter
                // A missing titleMatchDay or resultId yields an empty string rather than null.
                val resultId = holder.titleMatchDay?.resultId.orEmpty()
                val filterListener = virtualResultsFilter.listener
                val allResults: List<VirtualResult> = virtualResultsFilter.adapter.allResults
                val leagues = allResults.map {
                    // The label comes from the first item when it is a TitleMatchDay, otherwise
                    // from the first TitleMatchDay anywhere in the list, else from a default one;
                    // for example, titleTime "20:30" and titleText "Matchday 4" give "20:30
                    // Matchday 4", with six spaces.
                    val titleMatchDay = it.resultItemList.getOrNull(0) as? VirtualResultItem.TitleMatchDay
                    val displayText = if (titleMatchDay != null) {
                        "${titleMatchDay.titleTime}      ${titleMatchDay.titleText}"
                    } else {
                        val titleMatchDay2 = it.resultItemList.find { item -> item is VirtualResultItem.TitleMatchDay } as? VirtualResultItem.TitleMatchDay
                            ?: VirtualResultItem.TitleMatchDay()
                        "${titleMatchDay2.titleTime}      ${titleMatchDay2.titleText}"
                    }
                    it.resultId to displayText
                }
                // Sends the clicked result's id together with one label pair for every result in
                // the adapter's list.
                filterListener.onResultsFiltered(resultId, leagues)
            }

            else -> {
                (b as LoyaltyPopupFragment).dismiss()
            }
        }
    }
}
