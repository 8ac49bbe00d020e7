/*
 * Shows a bottom sheet that lists leagues grouped by region and scrolls to the region holding the
 * selected league. onCreateView builds a fragment-scoped RegionsViewModel from the injected
 * factory and the current leagues list, so leagues must be set before the view is created.
 * onViewCreated then fills the list through LeaguePickerAdapter, which gets this fragment as its
 * Listener, and scrolls to the selection. Tapping the top bar or the empty space dismisses the
 * sheet.
 */
package gr.valdelor.sportsbook.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrinix.sportsbook.network.model.LeagueDto
import common.helpers.AnalyticsEventListener
import common.image_processing.ImageUtilsIf
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.adapters.LeaguePickerAdapter
import gr.valdelor.sportsbook.viewholders.RegionsViewModel
import javax.inject.Inject

@AndroidEntryPoint
class LeaguePickerBottomSheetDialogFragment : Hilt_LeaguePickerBottomSheetDialogFragment(), LeaguePickerAdapter.Listener {

    lateinit var recyclerView: RecyclerView
    lateinit var topBarLinearLayout: LinearLayout
    lateinit var spaceView: View

    var dropdownAdapter: LeagueAdapter.ScrollListener? = null

    @Inject
    lateinit var imageUtils: ImageUtilsIf
    @Inject
    lateinit var analyticsEngine: AnalyticsEventListener

    var selectedLeague: String? = null

    lateinit var viewModel: RegionsViewModel

    @Inject
    lateinit var viewModelFactory: RegionsViewModel.Factory
    /**
     * Read once, when the ViewModel is first created in onCreateView; changes made after that do
     * not reach it.
     */
    var leagues: List<LeagueDto> = emptyList()
    /**
     * Built on first access in onViewCreated, with this fragment as the adapter's listener.
     */
    val pickerAdapter by lazy { LeaguePickerAdapter(this) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            super.onCreateDialog(savedInstanceState).apply {
                // The show listener is set on the dialog before it appears.
                setOnShowListener(BottomSheetShowListener(this@LeaguePickerBottomSheetDialogFragment))
            } as BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When a RegionsViewModel already exists for this fragment, the provider returns that one
        // and the leagues passed here are not used again.
        viewModel = ViewModelProvider(this, RegionsViewModel.ProviderFactory(viewModelFactory, leagues)).get(RegionsViewModel::class.java)
        return inflater.inflate(R.layout.bottom_sheet_league_picker_dropdown, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up and cast only; the container is not used further
        val bottomSheetContainer: ViewGroup = view.findViewById(R.id.cl_bottom_sheet_container)
        recyclerView = view.findViewById(R.id.rv_leagues)
        topBarLinearLayout = view.findViewById(R.id.ll_topbar)
        spaceView = view.findViewById(R.id.v_space)

        topBarLinearLayout.setOnClickListener { dismiss() }
        spaceView.setOnClickListener { dismiss() }

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = pickerAdapter
        // Runs after the adapter is attached, so the target position refers to the adapter's list.
        scrollToSelectedLeague()
    }

    // Scrolls to the region that holds the currently selected league
    private fun scrollToSelectedLeague() {
        // find returns the first region that has any selected league, and indexOf gives its
        // position; when no league is selected find returns null and indexOf yields -1.
        val index = viewModel.regions.indexOf(viewModel.regions.find { it.region.leagues.any { lg -> lg.selected } })
        recyclerView.scrollToPosition(index)
    }
}
