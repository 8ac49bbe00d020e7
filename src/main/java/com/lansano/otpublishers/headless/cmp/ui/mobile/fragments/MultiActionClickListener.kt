/*
 * Handles a click with one of eight behaviours chosen by action, each casting target to the type
 * it needs. The branches dismiss the banner, close a balance screen, or forward a toolbar option.
 * Others finish a walkthrough or an activity, navigate from two fragments, or toggle a league
 * block; any value above 6 takes the league-block branch.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.view.View
import androidx.navigation.fragment.c
import androidx.navigation.fragment.findNavController
import common.fragments.BalanceFragment
import common.views.toolbar.UnifiedToolbar
import gr.valdelor.sportsbook.activities.WalkThroughActivity
import gr.valdelor.sportsbook.adapters.ListAdapterHolder
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.MasterWinnersFragment
import gr.valdelor.sportsbook.seri.presentation.ui.progress.ProgressAndPrizesFragment
import gr.valdelor.sportsbook.viewholders.events.LeagueBlockViewHolder

class MultiActionClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> (target as b_2).X1("Banner - Continue Without Accepting", true)
            // The back stack is popped only inside the callback, so it happens after the closing
            // animation.
            1 -> (target as BalanceFragment).closeWithAnimation { target.findNavController().popBackStack() }
            2 -> (target as UnifiedToolbar).toolbarListener.onOptionSelected()
            3 -> (target as WalkThroughActivity).completeWalkthrough()
            // Result code 1 is set before finishing so that it is delivered with the activity's
            // result.
            4 -> { (target as ListAdapterHolder).activity.setResult(1); target.activity.finish() }
            5 -> c.a(target as MasterWinnersFragment).h()
            6 -> c.a(target as ProgressAndPrizesFragment).h()
            else -> {
                val holder = target as LeagueBlockViewHolder
                val vm = holder.leagueBlockViewModel
                // Expanded flips on every click, but toggleListener hears about it only when the
                // block is open, receiving the new value.
                vm.expanded = !vm.expanded
                val expanded = vm.expanded
                if (vm.open) {
                    holder.toggleListener(holder.bindingAdapterPosition, expanded)
                }
            }
        }
    }
}
