/*
 * Click listener that uses kind to pick one of eight actions, casting target to the type that
 * branch needs. The actions are: join a tournament, log in, confirm erasing user data, close a
 * chat dialog, pick a virtual-sports stream, run a panic-footer support callback, hand off to the
 * IDnow instructions fragment and notify a list holder. A kind that does not match the target's
 * type fails only at click time.
 */
package casino.fragments

import android.view.View
import com.betano.sportsbook.R
import common.activities.LoginActivity
import common.activities.SettingsActivity
import common.activities.ClearUserDataRunnable
import common.fragments.ChatDialogFragment
import common.fragments.virtuals.VirtualSportsFragmentV2
import common.fragments.virtuals.ItemClickHandler
import common.helpers.dialogs.AlertDialogs
import common.operation.footer.FooterLoader
import com.selrinix.casino.ui.composables.gameInfo.ComposeLambdaDispatcher
import dagger.hilt.android.internal.managers.ViewComponentManager
import de.valvidex.core.presentation.feature.bellera.IDnowBelleraInstructionsFragment
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.SelectableItemAdapter
import gr.valdelor.sportsbook.adapters.ListAdapterHolder
import common.services.responsible_gaming.self_exclusion.ui.PanicFooterLayout

internal class ViewClickHandler(val target: Any, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                (target as TournamentFragment).presenter.optInTournament()
            }

            1 -> {
                val activity = target as LoginActivity
                // !== compares references, not contents, so an equal but separate string counts as
                // different and resets the view to the saved id.
                if (activity.newLoginEnabled && activity.loginId !== activity.savedLoginId) {
                    activity.setupLoginIdView(activity.savedLoginId, false)
                }

                // Validation and login run on every click, whether or not the login id view was
                // reset.
                activity.validateAndLogin(false)
            }

            2 -> {
                val settingsActivity: SettingsActivity = target as SettingsActivity
                // Only the confirming side carries an action: ClearUserDataRunnable bound to this
                // activity. The callback slot after it is null.
                AlertDialogs.showDialogWithCallbacks(
                    settingsActivity,
                    null,
                    settingsActivity.getString(R.string.settings___erase_all_description),
                    settingsActivity.getString(R.string.settings___erase_all_button_text),
                    settingsActivity.getString(R.string.generic___cancel),
                    true,
                    ClearUserDataRunnable(settingsActivity),
                    null,
                    true,
                    true
                )
            }

            3 -> {
                (target as ChatDialogFragment).dismiss()
            }

            4 -> {
                val f = target as VirtualSportsFragmentV2
                // When stream selection is not allowed, the click does nothing.
                if (f.canShowStreamSelection()) {
                    val activity: SbActivity = f.activity as SbActivity
                    // The adapter lists the view model's stream options against the current stream
                    // URL. The context cast throws if the fragment's context is a non-null value
                    // of another type.
                    val adapter = SelectableItemAdapter(
                        f.context as ViewComponentManager.FragmentContextWrapper?,
                        f.viewFactory,
                        FooterLoader(f.networkServiceController),
                        f.dateFormatHelper,
                        f.analyticsEngine,
                        f.betSlip,
                        f.helper,
                        f.virtualSportsViewModel.streamOptions,
                        f.virtualSportsViewModel.streamUrl,
                        ItemClickHandler(f, ComposeLambdaDispatcher(f, 2))
                    )
                    activity.showListDialog(f.getString(R.string.virtuals___select_stream), null, adapter, null)
                }
            }

            5 -> {
                (target as PanicFooterLayout).onSupportClicked.invoke()
            }

            6 -> {
                IDnowBelleraInstructionsFragment.W1(target as IDnowBelleraInstructionsFragment, view)
            }

            else -> {
                // The else branch covers every kind not listed above, including negative values.
                val holder = target as ListAdapterHolder
                holder.listener.onItemClicked()
            }
        }
    }
}
