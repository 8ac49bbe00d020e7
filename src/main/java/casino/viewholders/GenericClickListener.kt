/*
 * Routes a click to code on a host object, with an integer fixed at construction deciding how the
 * host is cast and which calls run. Each branch casts host to the class its type expects, so a
 * host of another class throws ClassCastException on click. The same listener class serves view
 * holders, fragments, activities and a toolbar. Codes 0 to 7 have their own branches, and every
 * other value falls through to the league-block toggle.
 */
package casino.viewholders

import android.view.View

import common.activities.LoginActivity
import common.views.toolbar.UnifiedToolbar

import de.valvidex.core.presentation.feature.dialog.IDnowCameraDeniedDialogFragment
import de.valvidex.core.presentation.qes.IDnowQesNameConfirmingActivity

import gr.valdelor.sportsbook.viewholders.events.LeagueBlockViewHolder

// Dispatches a click to one of several hosts, selected by type.
class GenericClickListener(
    private val host: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Forwards the holder's position field, not its adapter position.
                val holder = host as LobbyItemViewHolder
                holder.listener.onPlaySomethingClicked(holder.position)
            }
            1 -> {
                val fragment = host as com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.b_2
                fragment.Y1()
            }
            2 -> {
                val fragment = host as com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.k
                // Both calls receive the host's groupId and the toggle's checked state, read at
                // the time of each call.
                fragment.a2(fragment.groupId, fragment.groupConsentToggle.isChecked, fragment.groupConsentToggle)
                fragment.Z1(fragment.groupId, fragment.groupConsentToggle.isChecked)
            }
            3 -> {
                val fragment = host as com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.v
                // These calls run in a fixed order: the event is handed over before the host is
                // dismissed, and the f_3 step is skipped when that field is null.
                val event = com.lansano.otpublishers.headless.Internal.Event.b_2(13)
                com.lansano.otpublishers.headless.cmp.ui.helper.l.o(event, fragment.c_4)
                fragment.dismiss()
                val sheet = fragment.f_3
                if (sheet != null) {
                    (sheet as com.lansano.otpublishers.headless.UI.a_2).f(3)
                }
                com.lansano.otpublishers.headless.cmp.ui.extensions.f.a(
                    (fragment.b_5.value as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.c).z
                ).clear()
            }
            4 -> {
                val activity = host as LoginActivity
                activity.navigateBack()
            }
            // The toolbar passes the action on to its toolbarListener.
            5 -> (host as UnifiedToolbar).toolbarListener.onToolbarAction()
            // Types 6 and 7 pass both the host and the clicked view to static helpers on the
            // host's class.
            6 -> IDnowCameraDeniedDialogFragment.X1(host as IDnowCameraDeniedDialogFragment, view)
            7 -> IDnowQesNameConfirmingActivity.V1(host as IDnowQesNameConfirmingActivity, view)
            else -> {
                // Any type not listed above, for example 8 or -1, reaches this branch.
                val holder = host as LeagueBlockViewHolder
                val viewModel = holder.leagueBlockViewModel
                // The expanded flag always flips. When the block is open, the listener gets
                // bindingAdapterPosition and the new value: false becomes true, so true is passed.
                // A closed block is toggled without any notification.
                viewModel.expanded = !viewModel.expanded
                val expanded = viewModel.expanded
                if (viewModel.open) {
                    holder.showMoreMarketsListener.invoke(holder.bindingAdapterPosition, expanded)
                }
            }
        }
    }
}
