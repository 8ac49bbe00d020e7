/*
 * Shows the markets of a special competition's teams as a refreshable list, loaded for the
 * subdomain and relative URL in the fragment's arguments. After injection in onAttach,
 * onCreateView wires the list and pull-to-refresh. onViewCreated then gets the fragment-scoped
 * TeamsViewModel, observes its teams and starts the first fetch. Each emission goes through
 * showTeams, which builds a new EventsAdapter whose clicks route to the flow provider, the hosting
 * SbActivity or openEvent. The subdomain is read from arguments again on every selection or
 * participant click, so it must stay in the bundle.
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
import gr.valdelor.sportsbook.models.specialCompetition.SpecialCompetitionTeamHolderDto
import gr.valdelor.sportsbook.viewModels.SelectionRowViewModel
import gr.valdelor.sportsbook.viewModels.TeamsViewModel
import gr.valdelor.sportsbook.viewModels.factories.TeamsViewModelFactory

class SpecialCompetitionPlayersFragment : BaseFragment(),
        ParticipantClickListener {
    private lateinit var teamsMarketsRecycler: RecyclerView
    private lateinit var teamsViewModel: TeamsViewModel
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * These are filled only by the inject call in onAttach; if the activity is not a
     * DiActivityComponent or gives no subcomponent, they stay unset and the first read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var networkServiceController: NetworkServiceController
    lateinit var imageUtils: ImageUtilsIf
    lateinit var analyticsEngine: AnalyticsEngine

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.fragmentSubcomponent()?.let { diFragmentComponent ->
            diFragmentComponent.inject(this)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_special_competition_players, container, false)
        setScreenName("SpecialCompetitionPlayers")

        teamsMarketsRecycler = view.findViewById(R.id.rv_teams_markets)
        teamsMarketsRecycler.layoutManager = LinearLayoutManager(context)
        swipeRefreshLayout = view.findViewById(R.id.srl_refresh)
        // The lambda runs only on a user swipe, after onViewCreated has assigned teamsViewModel,
        // so the lateinit is set by then.
        swipeRefreshLayout.setOnRefreshListener { teamsViewModel.fetchTeams(false) }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same view model instance is returned for the fragment's
        // lifetime; the factory supplies the injected network controller.
        teamsViewModel = ViewModelProvider(this, TeamsViewModelFactory(networkServiceController)).get(
                TeamsViewModel::class.java
        )
        // Observed with the view lifecycle, so updates stop once the view is destroyed and
        // showTeams never reaches a recycler from a released view.
        teamsViewModel.getTeams().observe(viewLifecycleOwner) { teams -> showTeams(teams) }
        // Parameters are set before fetching; with no arguments nothing is fetched and the list
        // stays empty, and a missing key reads as an empty string.
        arguments?.let {
            val subdomain = it.getString("special_competition_subdomain", "")
            val relativeUrl = it.getString("special_competition_relative_url", "")
            teamsViewModel.setTeamsParams(subdomain, relativeUrl)
            teamsViewModel.fetchTeams()
        }
    }

    /**
     * Replaces the recycler's adapter on every emission instead of updating the existing one.
     */
    private fun showTeams(holderDto: SpecialCompetitionTeamHolderDto?) {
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

        // This also runs for a null holder: the spinner still stops and null league blocks are
        // passed on to the adapter.
        val leagueIdDto = LeagueIdDto()
        swipeRefreshLayout.isRefreshing = false
        leagueIdDto.setLeagueBlocks(holderDto?.leagueBlocks)
        eventsAdapter.setLeagueData(leagueIdDto, "FOOT")
        teamsMarketsRecycler.adapter = eventsAdapter
    }

    /**
     * Reached both from the adapter's participant callback and through ParticipantClickListener;
     * without arguments the click is ignored.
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
     * Use create rather than the constructor, so the arguments bundle that the lifecycle methods
     * and click handlers read is always present.
     */
    companion object Factory {
        fun create(
                subDomain: String,
                relativeUrl: String
        ) = SpecialCompetitionPlayersFragment().apply {
            arguments = Bundle().apply {
                putString("special_competition_subdomain", subDomain)
                putString("special_competition_relative_url", relativeUrl)
            }
        }
    }
}
