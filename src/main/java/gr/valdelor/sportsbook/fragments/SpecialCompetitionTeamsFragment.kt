/*
 * Shows a special competition's teams as a four-column grid, with the competition's market blocks
 * listed below, both built from one teams payload that a view model fetches. createInstance stores
 * a subdomain and a relative URL as arguments. onViewCreated passes them to the view model, shows
 * the loader and starts the fetch. Each value the view model emits hides the loader and rebuilds
 * both adapters. Injection in onAttach must finish before onViewCreated, because the view model
 * factory needs the network controller.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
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
import gr.valdelor.sportsbook.adapters.specialcompetition.TeamsAdapter
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.interfaces.ParticipantClickListener
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.models.specialCompetition.SpecialCompetitionTeamHolderDto
import gr.valdelor.sportsbook.viewModels.SelectionRowViewModel
import gr.valdelor.sportsbook.viewModels.TeamsViewModel
import gr.valdelor.sportsbook.viewModels.factories.TeamsViewModelFactory
import javax.inject.Inject

class SpecialCompetitionTeamsFragment : BaseFragment(), ParticipantClickListener {

	@Inject
	lateinit var networkServiceController: NetworkServiceController

	@Inject
	lateinit var imageUtils: ImageUtilsIf

	@Inject
	lateinit var analyticsEngine: AnalyticsEngine

	private lateinit var teamsViewModel: TeamsViewModel
	private lateinit var teamsGridRecycler: RecyclerView
	private lateinit var teamsMarketsRecycler: RecyclerView
	private lateinit var loader: View
	private lateinit var content: View

	private lateinit var swipeRefreshLayout: SwipeRefreshLayout

	companion object {
		/**
		 * The two keys are read back by onViewCreated, onSelectionRowClicked and
		 * onParticipantSelected, so renaming one here without renaming those reads makes them fall
		 * back to "".
		 */
		fun createInstance(subDomain: String, relativeUrl: String): SpecialCompetitionTeamsFragment {
			val fragment = SpecialCompetitionTeamsFragment()
			val bundle = Bundle()
			bundle.putString("special_competition_subdomain", subDomain)
			bundle.putString("special_competition_relative_url", relativeUrl)
			fragment.arguments = bundle
			return fragment
		}
	}
	/**
	 * Loader and content are always shown one at a time. The refresh spinner is cleared only when
	 * loading ends, so a pull-to-refresh keeps spinning until the observer receives data.
	 */
	private fun setLoadingState(isLoading: Boolean) {
		loader.visibility = if (isLoading) View.VISIBLE else View.GONE
		content.visibility = if (isLoading) View.GONE else View.VISIBLE
		if (!isLoading) {
			swipeRefreshLayout.isRefreshing = false
		}
	}

	/**
	 * Null data returns early and keeps whatever adapters are already attached. Otherwise, each
	 * call builds new adapters instead of updating the old ones, so a refresh resets scroll and
	 * list state in both lists.
	 */
	private fun bindTeams(data: SpecialCompetitionTeamHolderDto?) {
		data ?: return
		val adapter = TeamsAdapter(this, analyticsEngine)
		adapter.setTeams(data.teams)
		teamsGridRecycler.adapter = adapter

		val newAdapter = EventsAdapter(context, 7, imageUtils, analyticsEngine)

		newAdapter.setOnUrlClickListener {
			flowProvider().flow().openPromotion(it, "", true)
		}

		newAdapter.setBlockClickListener(object : BaseBlockAdapter.BlockClickListener {
			override fun onSelectionRowClicked(selectionRowViewModel: SelectionRowViewModel) {
				// The click is dropped unless the host is an SbActivity and arguments exist.
				if (activity is SbActivity) {
					arguments?.let { bundle ->
						(activity as SbActivity).openSelection(
							selectionRowViewModel,
							bundle.getString("special_competition_subdomain", "")
						)
					}
				}
			}

			override fun onParticipantClicked(index: Int, participantId: String) {
				this@SpecialCompetitionTeamsFragment.onParticipantSelected(index, participantId)
			}
		})

		newAdapter.setOnEventClickListener { id, _, eventId, isOutright -> openEvent(id, eventId, isOutright) }

		// Only leagueBlocks is filled in, wrapping the payload's market blocks so setLeague can
		// render them.
		val leagueId = LeagueIdDto().apply {
			leagueBlocks = data.leagueBlocks
		}
		newAdapter.setLeague(leagueId, "FOOT")
		teamsMarketsRecycler.adapter = newAdapter
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Injection runs only when the host activity implements DiActivityComponent and gives a
		// subcomponent. Otherwise the lateinit fields stay unset, and the first read of one in
		// onViewCreated throws.
		if (activity is DiActivityComponent) {
			(activity as DiActivityComponent).fragmentSubcomponent()?.inject(this)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val view = inflater.inflate(R.layout.fragment_special_competition_teams, container, false)
		setScreenName("SpecialCompetitionTeams")


		teamsGridRecycler = view.findViewById(R.id.rv_teams_grid)
		loader = view.findViewById(R.id.loader)
		content = view.findViewById(R.id.cl_content)

		teamsGridRecycler.layoutManager = GridLayoutManager(context, 4)

		teamsMarketsRecycler = view.findViewById(R.id.rv_teams_markets)
		teamsMarketsRecycler.layoutManager = LinearLayoutManager(context)

		swipeRefreshLayout = view.findViewById(R.id.srl_refresh)
		// A pull-to-refresh refetches without calling setLoadingState(true), so the content stays
		// visible. The result arrives through the observer set up in onViewCreated, which stops
		// the spinner.
		swipeRefreshLayout.setOnRefreshListener {
			teamsViewModel.fetchTeams(false)
		}

		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Scoped to the fragment, so the view model survives view recreation while this fragment
		// instance lives; the observer below is tied to the view lifecycle, not the fragment.
		teamsViewModel = ViewModelProvider(this, TeamsViewModelFactory(networkServiceController))[TeamsViewModel::class.java]

		teamsViewModel.getTeams().observe(viewLifecycleOwner, Observer { data ->
			setLoadingState(false)
			bindTeams(data)
		})

		// With no arguments, no parameters are set and no fetch starts, so nothing reaches the
		// observer.
		arguments?.let { bundle ->
			val subDomain = bundle.getString("special_competition_subdomain", "")
			val relativeUrl = bundle.getString("special_competition_relative_url", "")
			teamsViewModel.setTeamsParams(subDomain, relativeUrl)
			setLoadingState(true)
			teamsViewModel.fetchTeams()
		}
	}

	/**
	 * The market adapter sends participant clicks here, and TeamsAdapter receives this fragment as
	 * its listener. Navigation happens only when arguments exist, and it uses the stored
	 * subdomain.
	 */
	override fun onParticipantSelected(index: Int, participantId: String) {
		arguments?.let { bundle ->
			flowProvider().flow().openParticipant(
				participantId,
				bundle.getString("special_competition_subdomain", ""),
				index
			)
		}
	}

}
