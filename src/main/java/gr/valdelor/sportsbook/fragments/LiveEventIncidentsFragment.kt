/*
 * Shows a live event's incidents in a bottom sheet, either as a Compose view or as a reversed
 * RecyclerView list, then animates a height once the chosen view is laid out. The incidents model
 * and the Compose flag live in the companion, so all instances share them, and incidentsModel must
 * be set before the dialog is created. onCreateDialog builds the view model, works out
 * composeEnabled and expands the sheet on show. onViewCreated runs after it and reads that flag to
 * pick the branch.
 */
package gr.valdelor.sportsbook.fragments

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.color.MaterialColors
import com.selrinix.utils.primitives.hasText
import common.helpers.AppUtils
import common.helpers.ThemeDataStoreHelper
import common.widgets.FirstItemSkippingDivider
import gr.valdelor.sportsbook.adapters.IncidentsAdapter
import gr.valdelor.sportsbook.databinding.FragmentComposablesBinding
import gr.valdelor.sportsbook.models.IncidentsModel
import gr.valdelor.sportsbook.viewModels.LiveEventIncidentsViewModel
import javax.inject.Inject
import loyalty.utils.DelayedRunner

class LiveEventIncidentsFragment : Hilt_LiveEventIncidentsFragment(), DelayedRunner {

    /**
     * Reading incidentsModel before it is assigned throws, and composeEnabled keeps its last
     * computed value across dialogs.
     */
    companion object {
        lateinit var incidentsModel: IncidentsModel
        var composeEnabled: Boolean = false
    }

    lateinit var liveEventIncidentsViewModel: LiveEventIncidentsViewModel

    @Inject
    lateinit var viewModelFactory: LiveEventIncidentsViewModel.ViewModelFactory

    @Inject
    lateinit var themeDataStoreHelper: ThemeDataStoreHelper

    /**
     * With Compose off the value goes from 0 to height, for example 0 to 2400 pixels. With Compose
     * on both ends equal height, so the value never changes during the run. Updates and the end go
     * to listeners holding this fragment, on a decelerating curve.
     */
    override fun runDelayed(height: Int, duration: Long) {
        val param = height.takeIf { composeEnabled } ?: 0
        ValueAnimator.ofInt(param, height).apply {
            addUpdateListener(AnimationUpdateListener(this@LiveEventIncidentsFragment))
            addListener(AnimationEndListener(this@LiveEventIncidentsFragment))
            interpolator = DecelerateInterpolator()
            this.duration = duration
        }.start()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The provider passes the shared incidentsModel into the view model, so the companion
        // value must already be set here.
        val viewModelFactory =
            LiveEventIncidentsViewModel.IncidentsViewModelProvider(viewModelFactory, incidentsModel)
        liveEventIncidentsViewModel =
            ViewModelProvider(this, viewModelFactory)[LiveEventIncidentsViewModel::class.java]
        // This is true only when the config, its enabled list and an entry equal to the event's
        // sportId all exist and that entry hasText(). Any null along the chain makes the
        // comparison with true false.
        composeEnabled = liveEventIncidentsViewModel.settingsProvider.getSettings().liveEventIncidentsConfig
            ?.enabledSports
            ?.firstOrNull { it == liveEventIncidentsViewModel.event.sportId }
            ?.hasText() == true
        // Opens the sheet fully expanded instead of at its peek height.
        dialog.setOnShowListener {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflateWithTheme(
        R.style.AppTheme_NoActionBar_KDS_Dark,
        themeDataStoreHelper,
        false,
    ).inflate(R.layout.fragment_live_event_incidents, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentComposablesBinding.bind(view).apply {
            if (composeEnabled) {
                incidentsComposeView.visibility = View.VISIBLE
                rvEventIncidents.visibility = View.GONE

                // The composition is disposed when the view tree's lifecycle owner is destroyed.
                incidentsComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                incidentsComposeView.setContent {
                    FragmentComposables()
                }

                // Animate once the view has a size, either now or after the next layout pass
                incidentsComposeView.doOnLayout {
                    // Passes the full system display height and 700; the list branch passes 400.
                    runDelayedWithDefault(Resources.getSystem().displayMetrics.heightPixels, 700L)
                }

                // apply is inline, so this returns from onViewCreated itself and the RecyclerView
                // setup runs only when Compose is off.
                return
            }

            val incidentsList = incidentsModel.incidents
            val isFootball = incidentsModel.isFootball

            val adapter = IncidentsAdapter(incidentsList, isFootball)

            // The colour is resolved from the list view's theme, and MaterialColors throws if the
            // attribute is missing.
            val tintColor = MaterialColors.getColor(rvEventIncidents, R.attr.fgDividerBold)
            val dividerParams = FirstItemSkippingDivider.Params()
            dividerParams.divider = AppUtils.getDrawable(R.drawable.live_incidents_divider)
            dividerParams.tintColor = tintColor
            val incidentsDivider = FirstItemSkippingDivider(dividerParams)

            incidentsComposeView.visibility = View.GONE
            rvEventIncidents.visibility = View.VISIBLE

            // reverseLayout is true, so adapter position 0 is drawn at the bottom and later items
            // stack above it.
            val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
            linearLayoutManager.stackFromEnd = true
            rvEventIncidents.layoutManager = linearLayoutManager
            rvEventIncidents.adapter = adapter
            rvEventIncidents.addItemDecoration(incidentsDivider)

            rvEventIncidents.doOnLayout {
                runDelayedWithDefault(Resources.getSystem().displayMetrics.heightPixels, 400L)
            }
        }
    }
}
