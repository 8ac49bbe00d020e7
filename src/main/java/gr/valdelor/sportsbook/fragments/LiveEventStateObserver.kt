/*
 * Observes two streams, picked by type. Type 0 takes live event detail actions on
 * LiveEventFragment: opening stats, showing an HTML dialog, or switching the screen to another
 * event in place. ChangeEvent tears down the adapter, stream and views, then either reports to
 * resultCallback or reloads with the new ids. Any other type passes counter-offer seconds to the
 * bet slip view.
 */
package gr.valdelor.sportsbook.fragments

import androidx.lifecycle.Observer
import com.betano.sportsbook.R
import com.selrinix.utils.enums.EnumsCommon
import com.selrinix.utils.primitives.hasLength
import common.helpers.dialogs.AlertDialogs
import dagger.hilt.android.internal.managers.ViewComponentManager
import gr.valdelor.sportsbook.helpers.BetBuilderToggleHelper
import gr.valdelor.sportsbook.viewModels.LiveEventDetailsViewModel.ViewModelAction

class LiveEventStateObserver(val fragment: BaseFragment, val type: Int) :
    Observer<Any?> {

    override fun onChanged(action: Any?) {
        when (type) {
            0 -> {
                val liveEventFragment = fragment as LiveEventFragment
                // An action that is none of the three handled kinds has no effect.
                when (val viewModelAction = action as ViewModelAction) {
                    is ViewModelAction.NavigateToStats -> liveEventFragment.navigateToStats(
                        viewModelAction.stats
                    )
                    is ViewModelAction.ShowHtmlDialog -> {
                        val htmlMessage = viewModelAction.htmlMessage
                        // With a positive action the dialog gets a learn-more button that opens
                        // the action's URL; otherwise a plain dialog shows the message. The
                        // context must be a FragmentContextWrapper or null, or the cast throws.
                        if (viewModelAction.hasPositiveAction) {
                            AlertDialogs.showDialogWithCallbacks(
                                liveEventFragment.context as ViewComponentManager.FragmentContextWrapper?,
                                null,
                                htmlMessage,
                                liveEventFragment.getString(R.string.generic_learn_more),
                                null,
                                true,
                                { liveEventFragment.openUrl(viewModelAction) },
                                null,
                                false,
                                true,
                            )
                        } else
                            AlertDialogs.showOkCancelDialog(liveEventFragment.context, null, htmlMessage)
                    }
                    is ViewModelAction.ChangeEvent -> {
                        val newEventId = viewModelAction.eventId
                        val sportId = viewModelAction.sportId
                        val leagueId = viewModelAction.leagueId

                        // Posts still queued for the old event are dropped so they cannot run
                        // after the switch.
                        liveEventFragment.handler?.removeCallbacksAndMessages(null)

                        // reset the adapter
                        if (liveEventFragment.adapter != null) {
                            // Filters and the header's selection are cleared only when a header
                            // view exists; the rest of the adapter reset runs either way.
                            if (liveEventFragment.adapter!!.headerHolder != null && liveEventFragment.adapter!!.headerHolder!!.headerView != null) {
                                liveEventFragment.adapter!!.filters.clear()
                                liveEventFragment.adapter!!.marketFilters.clear()
                                val headerView = liveEventFragment.adapter!!.headerHolder!!.headerView!!
                                headerView.selectedFilterId = ""
                                headerView.filtersContainer.removeAllViews()
                            }

                            liveEventFragment.adapter!!.eventDetails = null
                            liveEventFragment.adapter!!.headerHolder = null
                            liveEventFragment.adapter!!.headerData = null
                            liveEventFragment.adapter!!.footerData = null
                            liveEventFragment.adapter!!.visibleItems?.clear()
                            liveEventFragment.adapter!!.items?.clear()
                            liveEventFragment.adapter!!.notifyDataSetChanged()
                            // Once the adapter is emptied it is released; code that checks adapter
                            // for null, such as the cash-out observer, skips its updates until a
                            // new one is set.
                            liveEventFragment.adapter = null
                        }
                        liveEventFragment.eventResponse = null
                        liveEventFragment.isVisibleToUser = false
                        liveEventFragment.stopStream()
                        liveEventFragment.clearViews()

                        // This runs while eventId still holds the old id, before it is overwritten
                        // below; it is called both before and after match combo is disabled.
                        BetBuilderToggleHelper.resetBetBuilderError(liveEventFragment.eventId)
                        liveEventFragment.detailsViewModel.setMatchComboEnabled(false)
                        BetBuilderToggleHelper.resetBetBuilderError(liveEventFragment.eventId)

                        // When newEventId fails hasLength() and a resultCallback exists, it
                        // receives (null, false) and the screen stays torn down; with no callback,
                        // the reload goes on with that id.
                        if (!newEventId.hasLength()) {
                            val resultCallback = liveEventFragment.resultCallback
                            if (resultCallback != null) {
                                resultCallback.onResult(null, false)
                                return
                            }
                        }
                        liveEventFragment.eventId = newEventId
                        // The sort choice for the old event is dropped along with the ids.
                        liveEventFragment.marketSort = null
                        liveEventFragment.sportId = sportId
                        liveEventFragment.leagueId = leagueId

                        liveEventFragment.detailsViewModel?.selectedVisualization =
                            EnumsCommon.LIVE_EVENT_VISUALIZATIONS.UNINITIALIZED

                        // reset the visualization buttons
                        if (liveEventFragment.visualizationsHelper != null) {
                            for (button in liveEventFragment.visualizationsHelper!!.visualizationButtons)
                                button.isSelected = false
                            // A NullPointerException from the refresh is swallowed so that the
                            // reload below still runs.
                            try {
                                liveEventFragment.visualizationsHelper!!.adapter.notifyDataSetChanged()
                            } catch (ex: NullPointerException) {
                            }
                        }

                        // reload page
                        liveEventFragment.loaded = false
                        // loaded is cleared just before this call, and isVisibleToUser, which was
                        // set false during teardown, is restored only afterwards.
                        liveEventFragment.onBecomeVisible()
                        liveEventFragment.isVisibleToUser = true
                    }
                }
            }
            else -> {
                val betSlipFragment = fragment as BetSlipFragment
                // For this stream the value must be an Int count of seconds until the
                // counter-offer expires.
                val secondsUntilExpiration = action as Int
                betSlipFragment.betslipContainer.betslipView.setBetslipCounterOfferRemainingSeconds(secondsUntilExpiration)
            }
        }
    }
}
