/*
 * Routes a view click to one of five handlers chosen by mode, casting target and argument to the
 * types that handler expects. Mode 0 applies the consent switch to every listed SDK, mode 1 fills
 * progress views, mode 2 toggles a league's selection, and the other modes forward the click to a
 * holder callback. Each branch casts without checking, so a mode paired with the wrong types
 * throws ClassCastException on click.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.view.View
import com.lansano.otpublishers.headless.cmp.ui.extensions.requireValue
import com.lansano.otpublishers.headless.databinding.ConsentBinding
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.SdkListViewModel
import common.models.sportsbook.AmountsDto
import common.views.betmentor.BetMentorViewHolder
import gr.valdelor.sportsbook.adapters.LeagueAdapter2
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeagueUiModel
import gr.valdelor.sportsbook.leaguepicker.ui.holder.LeagueViewHolder
import gr.valdelor.sportsbook.viewModels.LeagueItem
import gr.valdelor.sportsbook.viewModels.liveevent.VisualizationButtonUIModel
import gr.valdelor.sportsbook.viewholders.livevent.LiveEventViewHolder
import org.json.JSONArray

class OnClickDispatcher(
    val target: Any,
    val argument: Any,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Modes 0 to 3 are matched explicitly; any other value, including negatives, falls through
        // to the live-event branch.
        when (mode) {
            0 -> {
                val fragment = target as ConsentFragment
                val binding = argument as ConsentBinding
                
                val isChecked = binding.consentSwitch.isChecked
                val vm = fragment.viewModel.value
                val listVm = vm as SdkListViewModel
                
                // Both collections are emptied first so the rebuild holds only ids from the
                // current list, not ones left from an earlier click.
                listVm.sdkItems.clear()
                listVm.idToStatusMap.clear()
                val sdkList = listVm.sdkListLiveData.requireValue()
                for (item in sdkList) {
                    listVm.sdkItems.add(item.id)
                    val key = listVm.helperUtils.findSdkKey(item.id)
                    if (key != null) {
                        listVm.idToStatusMap[key] = listVm.sdkItems
                    }
                }
                val sdk = listVm.otPublishersSdk
                if (sdk != null) {
                    // The ids are copied into a JSONArray in list order for the bulk call; when
                    // there is no SDK instance this step is skipped, but the list is still
                    // reloaded.
                    val arr = JSONArray()
                    for (i in listVm.sdkItems) {
                        arr.put(i)
                    }
                    sdk.updateAllSDKConsentStatus(arr, isChecked)
                }
                
                listVm.loadSdkList()
            }
            1 -> {
                val holder = target as BetMentorViewHolder
                val amounts = argument as AmountsDto
                // Every view gets the same value, thirdAmount.
                for (view in holder.views) {
                    view.progress = amounts.thirdAmount
                }
            }
            2 -> {
                val holder = target as LeagueAdapter2.LeagueRowHolder
                val league = argument as LeagueItem
                
                // Toggling the league's current selection
                val newSelected = !league.getSelected()
                
                val regionVm = league.parent
                
                val adapter = holder.adapter
                val vm = adapter.viewModel
                val leaguesCount = vm.getLeagueNames().size
                val index = adapter.index
                
                // With no sport the call is skipped and null is passed on as the result.
                val listChanged = vm.sport?.setLeagueSelected(league, newSelected, index)
                LeagueAdapter2.applyLeagueSelectionResult(adapter, listChanged)
                LeagueAdapter2.refreshHeader(adapter)
                // The callback gets the new selection plus the league, region group and region
                // names; when no callback is set, this step is skipped.
                if (adapter.callback != null) {
                    val leagueName = league.league.leagueName
                    val regionGroupName = regionVm!!.regionGroup!!.regionGroup.groupName
                    val regionName = regionVm.region.regionName
                    LeagueAdapter2.notifyLeagueSelected(adapter, newSelected, leagueName, regionGroupName, regionName, 0)
                }
                adapter.notifyDataSetChanged()
            }
            3 -> {
                val holder = target as LeagueViewHolder
                val item = argument as LeagueUiModel
                // With no listener set, the click does nothing.
                holder.getOnItemClick()?.invoke(item)
            }
            else -> {
                val holder = target as LiveEventViewHolder
                val vm = argument as VisualizationButtonUIModel
                holder.getOnButtonClick().invoke(vm)
            }
        }
    }
}
