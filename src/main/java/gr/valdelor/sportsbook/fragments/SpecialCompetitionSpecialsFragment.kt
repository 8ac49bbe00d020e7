/*
 * Shows a special competition's league blocks as a refreshable list with a full-screen loading
 * overlay, fetched for the subdomain and relative URL in the fragment's arguments. onViewCreated
 * gets the fragment-scoped view model and observes its data and errors. onResume passes the URLs
 * and starts a fetch, so data is requested again each time the fragment resumes. Each data
 * emission goes through showLeagueBlocks and then setLoading(false), while errors go to the
 * optional errorListener. Clicks in the list route to the flow provider, the hosting SbActivity or
 * openEvent, reading the subdomain back from arguments.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import gr.valdelor.sportsbook.viewModels.SpecialCompetitionSpecialsViewModel
import gr.valdelor.sportsbook.viewModels.factories.SpecialCompetitionSpecialsViewModelFactory

class SpecialCompetitionSpecialsFragment : BaseFragment(),
        ParticipantClickListener {
    private lateinit var leagueBlocksRecycler: RecyclerView
    private lateinit var specialsViewModel: SpecialCompetitionSpecialsViewModel
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var loading: ViewGroup

    /**
     * Populated by inject in onAttach from the activity's diComponent; if that injection does not
     * happen, these lateinit fields throw on first read.
     */
    lateinit var networkServiceController: NetworkServiceController
    /**
     * Set from outside; while it is null, errors from the view model are dropped.
     */
    var errorListener: ErrorListener? = null
    lateinit var imageUtils: ImageUtilsIf
    lateinit var analyticsEngine: AnalyticsEngine

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.diComponent()?.let { diFragmentComponent ->
            diFragmentComponent.inject(this)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_special_competition_group, container, false)
        setAndTrackFragmentName("SpecialCompetitionSpecials")

        leagueBlocksRecycler = view.findViewById(R.id.rv_teams_markets)
        swipeRefreshLayout = view.findViewById(R.id.srl_refresh)
        leagueBlocksRecycler.layoutManager = LinearLayoutManager(context)
        // Both the swipe spinner and the full overlay show during a manual refresh;
        // setLoading(false) on the next emission clears both.
        swipeRefreshLayout.setOnRefreshListener {
            specialsViewModel.fetchSpecials(false)
            setLoading(true)
        }
        // Must be found here, because setLoading reads this view from the refresh listener and
        // from onResume.
        loading = view.findViewById(R.id.fl_loading_full)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        specialsViewModel =
                ViewModelProvider(this, SpecialCompetitionSpecialsViewModelFactory(networkServiceController)).get(
                        SpecialCompetitionSpecialsViewModel::class.java
                )
        // setLoading(false) runs even when showLeagueBlocks returns early on null, so a null
        // emission ends loading but keeps the previous adapter.
        specialsViewModel.getTeams().observe(viewLifecycleOwner) { teams ->
            showLeagueBlocks(teams)
            setLoading(false)
        }

        specialsViewModel.getError().observe(viewLifecycleOwner) { errorListener?.onError(it) }
    }

    /**
     * onResume follows onViewCreated, so specialsViewModel is already assigned here; returning
     * from another screen fetches again and shows the overlay.
     */
    override fun onResume() {
        super.onResume()

        arguments?.let {
            val subdomain = it.getString("special_competition_subdomain", "")
            val relativeUrl = it.getString("special_competition_relative_url", "")
            specialsViewModel.setUrls(subdomain, relativeUrl)
            setLoading(true)
            specialsViewModel.fetchSpecials()
        }
    }

    /**
     * Builds a new EventsAdapter for each non-null emission and copies only the league blocks into
     * a new LeagueIdDto before handing it to the adapter.
     */
    private fun showLeagueBlocks(teamHolderDto: LeagueIdDto?) {
        if (teamHolderDto == null) return
        val eventsAdapter = EventsAdapter(context,
                7, // list item type
                imageUtils, analyticsEngine)
        eventsAdapter.setOnUrlClickListener { url ->
            getFlowProvider().getFlow()
                    .openPromotion(url, "", true)
        }
        eventsAdapter.setBlockClickListener(object : BaseBlockAdapter.BlockClickListener {
            override fun onSelectionRowClicked(selectionRowViewModel: SelectionRowViewModel) {
                val activity = activity
                if (activity !is SbActivity) return
                arguments?.let {
                    val subdomain = it.getString("special_competition_subdomain", "")
                    activity.handleSelectionClick(selectionRowViewModel, subdomain)
                }
            }

            override fun onParticipantClicked(
                    displayOrder: Int,
                    participantId: String
            ) = onParticipantSelected(displayOrder, participantId)
        })
        eventsAdapter.setOnEventClickListener { sportId, _, eventId, isPrematch ->
            openEvent(sportId, eventId, isPrematch)
        }

        val leagueIdDto = LeagueIdDto()
        leagueIdDto.setLeagueBlocks(teamHolderDto.leagueBlocks)
        eventsAdapter.setLeagueData(leagueIdDto, "FOOT")
        leagueBlocksRecycler.adapter = eventsAdapter
    }

    /**
     * Without arguments the participant click is ignored; otherwise the participant opens under
     * this competition's subdomain.
     */
    override fun onParticipantSelected(
            displayOrder: Int,
            participantId: String
    ) {
        arguments?.let {
            getFlowProvider().getFlow()
                    .openParticipant(
                            participantId,
                            it.getString("special_competition_subdomain", ""),
                            displayOrder
                    )
        }
    }

    /**
     * Inside this method the bare name loading is the parameter and this.loading is the overlay
     * view. Showing hides the list; hiding also stops the swipe spinner, which the true branch
     * leaves untouched.
     */
    private fun setLoading(loading: Boolean) {
        if (loading) {
            this.loading.visibility = View.VISIBLE
            leagueBlocksRecycler.visibility = View.GONE
        } else {
            swipeRefreshLayout.isRefreshing = false
            this.loading.visibility = View.GONE
            leagueBlocksRecycler.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the fragment with both URL parts in its arguments, which onResume and the click
     * handlers read back.
     */
    companion object Factory {
        fun create(
                subDomain: String,
                relativeUrl: String
        ) = SpecialCompetitionSpecialsFragment().apply {
            arguments = Bundle().apply {
                putString("special_competition_subdomain", subDomain)
                putString("special_competition_relative_url", relativeUrl)
            }
        }
    }

    /**
     * Implemented by whoever sets errorListener; it receives each VolleyError that the view
     * model's error data emits.
     */
    interface ErrorListener {
        fun onError(volleyError: VolleyError)
    }
}
