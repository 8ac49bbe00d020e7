/*
 * Shows a special competition group as a scrolling list of league blocks, loaded by a view model
 * from a subdomain and relative URL held in the fragment arguments. Dependencies are injected in
 * onAttach, the view model and its three LiveData observers are set up in onViewCreated, and each
 * onResume passes the URLs to the view model and starts a fetch. Loading state switches between a
 * full-screen loading view and the list, errors go to an optional ErrorCallback, and loaded data
 * feeds a single EventsAdapter. Clicks on selections, participants and links are routed to the
 * hosting activity or the navigator.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.VolleyError
import com.betano.sportsbook.R
import common.helpers.AnalyticsEngine
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.BaseBlockAdapter
import gr.valdelor.sportsbook.adapters.EventsAdapter
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.interfaces.ParticipantClickListener
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.viewModels.SelectionRowViewModel
import gr.valdelor.sportsbook.viewModels.SpecialCompetitionGroupViewModel
import gr.valdelor.sportsbook.viewModels.factories.SpecialCompetitionGroupViewModelFactory
import javax.inject.Inject

class SpecialCompetitionGroupFragment : BaseFragment(), ParticipantClickListener {

    /**
     * Receives each error emitted by the view model's error LiveData, through onLoadError.
     */
    interface ErrorCallback {
        fun onError(error: VolleyError?)
    }

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var loadingView: ViewGroup

    private lateinit var leagueBlocksRecycler: RecyclerView

    private lateinit var groupViewModel: SpecialCompetitionGroupViewModel

    private lateinit var leagueBlockAdapter: EventsAdapter

    /**
     * Set by whoever owns the fragment; while it is null, load errors are dropped.
     */
    var errorCallback: ErrorCallback? = null

    /**
     * The injected fields are filled by building(this) in onAttach, which runs before
     * onViewCreated reads networkServiceController.
     */
    @Inject lateinit var networkServiceController: NetworkServiceController

    @Inject lateinit var imageUtils: ImageUtilsIf

    @Inject lateinit var analyticsEngine: AnalyticsEngine

    companion object {
        /**
         * The two argument keys must match the ones read back in onResume, in the selection-row
         * click and in onParticipantSelected.
         */
        fun newInstance(subDomain: String, relativeUrl: String): SpecialCompetitionGroupFragment {
            return SpecialCompetitionGroupFragment().apply {
                arguments = Bundle().apply {
                    putString("special_competition_subdomain", subDomain)
                    putString("special_competition_relative_url", relativeUrl)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity as? DiActivityComponent)?.let {
            // Injection only happens when the host activity implements DiActivityComponent;
            // otherwise the @Inject fields are never set.
            it.getActivitySubComponentBuilder().building(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val contentView =
            inflater.inflate(R.layout.fragment_special_competition_group, container, false)

        contentView.apply {
            trackScreen("SpecialCompetitionGroup")
            leagueBlocksRecycler = findViewById(R.id.rv_teams_markets)
            // Inside apply, this is the inflated view, so the fragment's context is named
            // explicitly.
            leagueBlocksRecycler.layoutManager = LinearLayoutManager(this@SpecialCompetitionGroupFragment.context)

            swipeRefreshLayout = findViewById(R.id.srl_refresh)
            loadingView = findViewById(R.id.fl_loading_full)
            swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        }

        return contentView
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to the screen fetches again; missing keys fall back
        // to empty strings. groupViewModel is already set, since onViewCreated comes before
        // onResume.
        arguments?.let { bundle ->
            val sdName = bundle.getString("special_competition_subdomain", "")
            val relativeUrl = bundle.getString("special_competition_relative_url", "")

            groupViewModel.setUrls(sdName, relativeUrl)
            groupViewModel.fetchTeams()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping the provider to the fragment keeps one view model across configuration changes,
        // and the factory hands it the network controller.
        groupViewModel =
            ViewModelProvider(
                this,
                SpecialCompetitionGroupViewModelFactory(networkServiceController)
            )[SpecialCompetitionGroupViewModel::class.java]

        val loadedObserver = Observer<LeagueIdDto?> { this.onLeagueIdLoaded(it) }
        val errorObserver = Observer<VolleyError?> { this.onLoadError(it) }
        val loadingObserver = Observer<Boolean> { this.onLoadingChanged(it) }

        // The observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed.
        groupViewModel.getTeams().observe(viewLifecycleOwner, loadedObserver)
        groupViewModel.getLoadingState().observe(viewLifecycleOwner, loadingObserver)
        groupViewModel.getError().observe(viewLifecycleOwner, errorObserver)

        // The adapter is built here but only attached to the RecyclerView when the first data
        // arrives in showLeagueBlocks.
        leagueBlockAdapter =
            EventsAdapter(context, 7, imageUtils, analyticsEngine)
    }

    private fun onRefresh() {
        // The spinner started by the swipe is cleared in showLeagueBlocks when the next data
        // arrives.
        groupViewModel.fetchTeams(false)
    }

    private fun onLeagueIdLoaded(dto: LeagueIdDto?) {
        showLeagueBlocks(dto)
    }

    private fun onLoadError(e: VolleyError?) {
        this.errorCallback?.onError(e)
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        // True shows the loading view and hides the list; false does the reverse.
        if (isLoading) {
            loadingView.visibility = View.VISIBLE
            leagueBlocksRecycler.visibility = View.GONE
        } else {
            loadingView.visibility = View.GONE
            leagueBlocksRecycler.visibility = View.VISIBLE
        }
    }

    private fun showLeagueBlocks(dto: LeagueIdDto?) {
        // Stops the swipe spinner on every delivery, including a null DTO.
        swipeRefreshLayout.isRefreshing = false

        // Only leagueBlocks is copied into a fresh LeagueIdDto, so a null dto yields a DTO whose
        // leagueBlocks is null.
        val updatedDto: LeagueIdDto = LeagueIdDto()

        updatedDto.leagueBlocks = dto?.leagueBlocks

        // A null adapter marks the first delivery, so the click listeners are set once and later
        // loads only replace the data.
        if (leagueBlocksRecycler.adapter == null) {
            leagueBlockAdapter.setBlockClickListener(object : BaseBlockAdapter.BlockClickListener {
                override fun onSelectionRowClicked(selectionRowViewModel: SelectionRowViewModel) {

                    // Does nothing if the host is not an SbActivity.
                    val activity = activity as? SbActivity ?: return

                    arguments?.let {
                        activity.openSelectionRow(
                            selectionRowViewModel,
                            it.getString("special_competition_subdomain", "")
                        )
                    }

                }

                override fun onParticipantClicked(marketLength: Int, participantId: String) {
                    onParticipantSelected(marketLength, participantId)
                }
            })

            // The lambda unpacks the adapter's four values and hands them to forwardSelection.
            leagueBlockAdapter.setOnSelectionClickListener { eventId, marketId, selectionId, isSuspended ->
                forwardSelection(eventId, marketId, selectionId, isSuspended) }

            leagueBlocksRecycler.adapter = leagueBlockAdapter
        }

        leagueBlockAdapter.setLeagueData(updatedDto, "FOOT")

        // Unlike the other listeners, this one is set again on every delivery.
        leagueBlockAdapter.setOnUrlClickListener { url ->
            openUrl(url)
        }
    }

    private fun forwardSelection(
        eventId: String,
        marketId: String,
        selectionId: String,
        isSuspendedRow: Boolean
    ) {
        onSelectionClicked(eventId, selectionId, isSuspendedRow)
    }

    private fun openUrl(url: String) {
        // The empty string and true are passed as fixed values for every link.
        navigationProvider().navigator().openPromotion(url, "", true)
    }

    /**
     * Also reached through the block listener's onParticipantClicked; does nothing when the
     * fragment has no arguments.
     */
    override fun onParticipantSelected(itemsSize: Int, participantId: String) {
        arguments?.let {
            navigationProvider().navigator().openParticipant(participantId, it.getString("special_competition_subdomain", ""), itemsSize)
        }
    }
}
