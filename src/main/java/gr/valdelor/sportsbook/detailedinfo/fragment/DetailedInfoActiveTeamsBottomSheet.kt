/*
 * Shows a league's active teams in a Compose bottom sheet dialog. onCreate builds the
 * LeagueActiveTeamsViewModel from the injected factory and starts the fetch for the leagueId and
 * currentTeamId arguments. onCreateView then passes that view model, this fragment, the screen
 * length along the current orientation and the ComposeView to ActiveTeamsSheetContent.
 * onCreateView returns no view if onCreate has not set viewModel.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrinix.android_utils.getScreenSize
import com.selrinix.android_utils.toast.ToastManager
import common.helpers.AppUtils
import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeam
import gr.valdelor.sportsbook.detailedinfo.viewmodel.LeagueActiveTeamsViewModel
import javax.inject.Inject

class DetailedInfoActiveTeamsBottomSheet : Hilt_DetailedInfoActiveTeamsBottomSheet() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var toastDisplayer: ToastManager

    /**
     * Stays null until onCreate runs.
     */
    var viewModel: LeagueActiveTeamsViewModel? = null

    /**
     * Does nothing until a caller assigns a handler.
     */
    var onTeamClick: (LeagueActiveTeam) -> Unit = {}

    /**
     * Read on first access, not at construction. requireArguments throws if no bundle was set, and
     * a missing key gives an empty id.
     */
    private val leagueId: String by lazy { requireArguments().getString("leagueId", "") }
    private val currentTeamId: String by lazy { requireArguments().getString("currentTeamId", "") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)[LeagueActiveTeamsViewModel::class.java]

        // Runs on each onCreate, so a recreated fragment fetches again.
        viewModel?.fetchActiveTeams(leagueId = leagueId, currentTeamId = currentTeamId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener())
        return dialog as BottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = context ?: return null
        return ComposeView(context).apply {
            // If viewModel is null, the elvis branch makes onCreateView return null instead of an
            // empty ComposeView.
            viewModel?.let { vm ->
                val screenLength = if (AppUtils.isPortrait()) context.getScreenSize().y else context.getScreenSize().x
                val content = ActiveTeamsSheetContent(vm, this@DetailedInfoActiveTeamsBottomSheet, screenLength.toFloat(), this@apply)
                setContent { @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(currentComposer, 1) }
            } ?: return null
        }
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme
}
