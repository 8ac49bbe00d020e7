/*
 * Shows a special competition's matches as league blocks under a row of date tabs, loaded through
 * MatchesViewModel. onCreateView binds the views and shows the loader. onViewCreated then creates
 * the view model, observes dates and league blocks, configures it from the fragment arguments and
 * starts the fetch. Each dates emission rebuilds the tabs and the DateTab list in the same order,
 * and each league-block emission hides the spinners and installs a fresh adapter.
 * ScrollingCoordinator links the list with the tabs and calls back into getDateIdAt to map a tab
 * index to its date id.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betano.sportsbook.R
import common.helpers.DateHelper
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.adapters.EventsAdapter
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.listeners.DateIdProvider
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout
import gr.valdelor.sportsbook.viewModels.MatchesViewModel
import gr.valdelor.sportsbook.viewModels.factories.MatchesViewModelFactory
import gr.valdelor.sportsbook.views.ScrollingCoordinator

class SpecialCompetitionMatchesFragment : BaseFragment(), DateIdProvider {

    /**
     * Read in onViewCreated to build the view model factory, so it must be assigned before that
     * runs; reading an unassigned lateinit throws.
     */
    lateinit var networkServiceController: NetworkServiceController

    /**
     * Passed to each new EventsAdapter, so the same assignment rule as networkServiceController
     * applies.
     */
    lateinit var imageUtils: ImageUtilsIf

    private lateinit var matchesViewModel: MatchesViewModel

    private lateinit var datesTab: BadgeTabLayout
    private lateinit var eventsRecyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var loaderView: View

    private lateinit var scrollingCoordinator: ScrollingCoordinator

    /**
     * Kept parallel to the tabs in datesTab: entry i describes tab i, and getDateIdAt relies on
     * that.
     */
    private val dateTabs = ArrayList<DateTab>()

    /**
     * Called once per tab, in the same order the tabs are added, so list positions match tab
     * positions.
     */
    private fun addDateTab(dateId: Int, eventTime: Long) {
        val dateTab = DateTab().apply {
            // The stored id is the date key plus 2: key 0 gives 2 and key 3 gives 5, and
            // getDateIdAt returns this shifted value.
            tabId = dateId + 2
            // e.g. Mon 14 Sep
            label = DateHelper.format(eventTime, "EEE d MMM")
        }
        dateTabs.add(dateTab)
    }

    /**
     * Builds a new adapter on every emission rather than updating the old one; with no context or
     * no blocks it returns early and the previous list stays on screen.
     */
    private fun showLeagueBlocks(leagueIdDto: LeagueIdDto) {
        val ctx = context ?: return
        val leagueBlocks = leagueIdDto.leagueBlocks

        if (leagueBlocks.isNullOrEmpty())
            return

        val adapter = EventsAdapter(ctx, 7, false, imageUtils)
        // Only the offer, promotion type and turbo flag are forwarded; openBetGroups is not passed
        // on.
        adapter.setOnSelectionClickListener { offer, openBetGroups, promotionType, turbo ->
            onSelectionClicked(offer, promotionType, turbo)
        }
        // Blanks the first block's name on the emitted object before the adapter reads it.
        leagueIdDto.leagueBlocks.firstOrNull()?.blockName = ""
        // Falls back to "FOOT" when the sport id is null.
        adapter.setLeague(leagueIdDto, leagueIdDto.availableSport.sportId ?: "FOOT")
        adapter.setOnUrlClickListener { url ->
            getFlowProvider().getCommonFlow().openPromotion(url, "", true)
        }
        eventsRecyclerView.adapter = adapter
    }

    private fun observeListElements() {
        matchesViewModel.getDates().observe(viewLifecycleOwner) {
            renderDateTabs(it)
        }
    }

    private fun observeLeagueBlocks() {
        // Each emission stops the pull-to-refresh spinner and the initial loader before drawing,
        // so both stop even when showLeagueBlocks returns early.
        matchesViewModel.events2.observe(viewLifecycleOwner) { leagueIdDto ->
            if (swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isRefreshing = false
            }

            if (loaderView.visibility == View.VISIBLE) {
                loaderView.visibility = View.GONE
            }
            showLeagueBlocks(leagueIdDto)
        }
    }

    private fun bindViews(view: View) {
        loaderView = view.findViewById(R.id.loader)
        // The loader stays visible until the first league-block emission; without fragment
        // arguments no fetch starts, so it is never hidden.
        loaderView.visibility = View.VISIBLE
        datesTab = view.findViewById(R.id.tl_special_matches_dates)
        eventsRecyclerView = view.findViewById(R.id.rv_special_matches)
        swipeRefreshLayout = view.findViewById(R.id.srl_refresh)

        eventsRecyclerView.layoutManager = LinearLayoutManager(activity)

        // Passes this fragment as the DateIdProvider, so the coordinator asks getDateIdAt for the
        // ids of tabs built later in renderDateTabs.
        scrollingCoordinator = ScrollingCoordinator(eventsRecyclerView, datesTab, this)
        // matchesViewModel is assigned only in onViewCreated; the lambda reads it when a swipe
        // happens, which is after that point. Refresh passes false, while the first load uses the
        // default argument.
        swipeRefreshLayout.setOnRefreshListener {
            matchesViewModel.fetchMatches(false)
        }
    }

    private fun renderDateTabs(dates: Map<Int, Long>) {

        // An empty map leaves the existing tabs and dateTabs untouched.
        if (dates.isEmpty())
            return

        datesTab.removeAllTabs()
        dateTabs.clear()

        datesTab.resetBadges()
        var selected = false
        dates.forEach {
            val tab = datesTab.newTab()

            // Only the tab whose key is 0 is selected; tabs follow the map's iteration order.
            selected = if (it.key == 0) true else false
            datesTab.addTab(tab, selected)
            addDateTab(it.key, it.value)
        }

        // Index i matches tab i because both lists were filled in one pass; index 0 is bold, which
        // is the key-0 tab only when that key comes first.
        dateTabs.forEachIndexed { i, it ->
            datesTab.customizeTab(i, R.layout.tab_dates_special_competition)
                ?.setTitle(it.label)
                ?.setTypeface(if (i == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
                ?.hideBadge()
                ?.hideIcon()
                ?.build()
        }

        // Rebinds after the rebuild so the coordinator sees the new set of tabs.
        scrollingCoordinator.bindTabs(datesTab, true)
    }

    override fun getDateIdAt(dateIndex: Int): Int {
        // Returns -1 when there are no tabs or the index is past the end. With tabs for keys 0, 1
        // and 2, index 1 gives 3 and index 3 gives -1.
        return if (datesTab.tabCount < 1 || dateIndex > dateTabs.size - 1)
            -1
        else
            dateTabs.elementAt(dateIndex).tabId
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs only when the host activity implements DiActivityComponent.
        if (activity is DiActivityComponent) {
            (activity as DiActivityComponent).getActivityComponent().injectMatchesFragment(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_special_competition_matches, container, false)

        setScreenName("SpecialCompetitionMatches")

        bindViews(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment's ViewModelStore and built with a factory that receives the
        // network controller.
        matchesViewModel = ViewModelProvider(
            this,
            MatchesViewModelFactory(networkServiceController)
        )[MatchesViewModel::class.java]

        observeListElements()
        observeLeagueBlocks()

        // Without arguments, configure and fetch are both skipped; absent keys are read as empty
        // strings.
        arguments?.let {
            matchesViewModel.configure(
                it.getString(SPECIAL_COMPETITION_SUBDOMAIN, ""),
                it.getString(RELATIVE_URL, "")
            )
            matchesViewModel.fetchMatches()
        }
    }

    companion object {
        // The argument keys the other special-competition pages use.
        private const val SPECIAL_COMPETITION_SUBDOMAIN = "special_competition_subdomain"
        private const val RELATIVE_URL = "special_competition_relative_url"

        /**
         * Stores both strings in the arguments that onViewCreated reads back.
         */
        fun newInstance(subDomain: String, relativeUrl: String): SpecialCompetitionMatchesFragment {
            return SpecialCompetitionMatchesFragment().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putString(SPECIAL_COMPETITION_SUBDOMAIN, subDomain)
                    bundle.putString(RELATIVE_URL, relativeUrl)
                }
            }
        }
    }

    /**
     * Holds one date tab's shifted id and its formatted label.
     */
    private class DateTab {
        var tabId: Int = 0
        var label: String = ""
    }
}
