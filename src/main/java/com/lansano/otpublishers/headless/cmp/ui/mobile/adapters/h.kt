/*
 * Handles a click by switching on a and casting b and c to that branch's types. Branch 0 builds a
 * dialog from the adapter's c_4, d_3 and e fields and shows it only when adapter.b is a
 * FragmentActivity. Branch 1 applies a checkbox state to all vendors on the fragment's view model
 * and then calls d0. Any other value forwards a selection click with analytics built from the
 * holder's event.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPointMapper2
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.j
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.v
import common.interfaces.EventSelectionAnalytics
import gr.valdelor.sportsbook.live.adapter.events.BaseLiveEventViewHolder
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import org.json.JSONObject

/**
 * Click listener shared by several views; [a] selects the action:
 *   0 = shows the IAB illustration details dialog of a sub group
 *   1 = updates the consent of all vendors
 *   else = handles a selection click in a live event
 */
class h(
    val b: Any,
    val c: Any,
    val a: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (a) {
            0 -> {
                val adapter = b as i
                val subGroups = c as JSONObject
                val illustrationDialog = j.a_2.a(adapter.c_4, subGroups, adapter.d_3)
                // g is set before show, so the dialog already holds adapter.e once it is added.
                illustrationDialog.g = adapter.e
                // DialogFragment.show throws IllegalStateException for a fragment that is already
                // added, so an added dialog is left alone.
                if (!illustrationDialog.isAdded) {
                    val context = adapter.b
                    // When adapter.b is not a FragmentActivity, the safe cast yields null and
                    // nothing is shown.
                    val fragmentActivity = context as? FragmentActivity
                    fragmentActivity?.supportFragmentManager?.beginTransaction()?.let { fragmentTransaction ->
                        fragmentTransaction.j(illustrationDialog)
                        // show adds the dialog under this tag and commits the transaction, so the
                        // j call on the transaction runs before the commit.
                        illustrationDialog.show(fragmentTransaction, "OT_IAB_ILLUSTRATION_DETAILS_TAG")
                    }
                }
            }
            1 -> {
                val fragment = b as v
                val binding = c as com.lansano.otpublishers.headless.databinding.i
                val checked = binding.c.isChecked
                val viewModel = fragment.b_5.value
                // When t is null the vendor update is skipped, but d0 still runs.
                viewModel.t?.updateAllVendorsConsentLocal(
                    com.lansano.otpublishers.headless.cmp.ui.extensions.f.a(viewModel.x),
                    checked
                )
                // d0 runs only after the local consent update.
                viewModel.d0()
            }
            else -> {
                val selectionVM = c as SelectionViewModel
                val holder = b as BaseLiveEventViewHolder
                // The analytics carry the sport name mapped from the event's sportId, and the
                // click is tagged with the live event overview trigger point.
                holder.liveAdapter.onSelectionClick(
                    view,
                    selectionVM,
                    EventSelectionAnalytics(
                        holder.eventViewModel,
                        selectionVM,
                        holder.liveAdapter.sportNameMapper.invoke(holder.eventViewModel.sportId)
                    ),
                    AddToBetslipTriggerPointMapper2.liveEventOverviewTriggerPoint
                )
            }
        }
    }
}
