/*
 * Shows a competition screen as a tab strip over a ViewPager2, with pages built from a list of
 * sections fetched for a subdomain. newInstance stores the type, subdomain and display name in the
 * arguments and sets the tab title and icon. onAttach injects the network controller and the
 * analytics engine. onViewCreated then builds the view model, observes its tab list and asks it to
 * fetch. Each list it emits goes through bindTabs, which rebuilds both the tab strip and the
 * TabAdapter. Errors from some child pages come back through the adapter callback, which returns
 * to the first tab and shows the server's error messages.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.vectordrawable.graphics.drawable.i
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import common.helpers.AnalyticsEngine
import common.helpers.AppUtils
import common.helpers.analytics.specialCompetition.SpecialCompetitionAnalytics
import common.interfaces.DiActivityComponent
import common.models.BaseResponse
import gr.valdelor.sportsbook.helpers.SportsTreeHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.SportsTreeDto
import gr.valdelor.sportsbook.viewModels.SpecialCompetitionViewModel
import gr.valdelor.sportsbook.viewModels.factories.SpecialCompetitionViewModelFactory
import javax.inject.Inject

class SpecialCompetitionFragment : BaseFragment() {

    private lateinit var tabLayout: TabLayout
    private lateinit var tabPager: ViewPager2
    /**
     * Null until the first list is bound; bindTabs compares its item count with the size of each
     * new list.
     */
    private var tabAdapter: TabAdapter? = null

    // Inject dependencies
    @Inject
    lateinit var networkServiceController: NetworkServiceController

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    /**
     * Built in onViewCreated from the injected controller, so the injection in onAttach must
     * already have run.
     */
    private lateinit var specialCompetitionViewModel: SpecialCompetitionViewModel

    /**
     * Read from the arguments in onViewCreated; if that key is missing, onViewCreated returns
     * early and nothing is observed or fetched.
     */
    private lateinit var subdomain: String

    /**
     * Only type 1 has an icon, so type 2 or any other value gives null.
     */
    private fun loadTypeIcon(type: Int): Drawable? {
        return when (type) {
            1 -> {
                AppUtils.getDrawable(R.drawable.euro_logo)
            }
            else -> null
        }
    }

    /**
     * A non-blank display name wins, then type 1 falls back to "Euro" and any other type to an
     * empty string: (1, "  ") gives "Euro" and (3, null) gives "".
     */
    private fun resolveTitle(type: Int, displayName: String?): String {
        return when {
            !displayName.isNullOrBlank() -> displayName
            type == 1 -> "Euro"
            else -> ""
        }
    }

    override fun trackFragmentView() {
        super.trackFragmentView()
        // The property is logged only while the fragment is attached to an activity.
        if (activity == null) return
        AppUtils.logProperty("Fragment name", "Special")
    }

    override fun onAttach(context: Context) {
        // Injection runs only when the host implements DiActivityComponent and returns a
        // subcomponent; otherwise the lateinit fields stay unset and the first read of them
        // throws.
        super.onAttach(context)
        (activity as? DiActivityComponent)?.let { it.fragmentSubcomponent()?.inject(this) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = inflater.inflate(R.layout.fragment_special_competition, container, false)

        tabLayout = layout.findViewById(R.id.tl_tabs)
        tabPager = layout.findViewById(R.id.vp_special_pages)
        // A new view always starts without an adapter, so the first list it receives is bound in
        // full instead of being skipped by the count check.
        tabAdapter = null
        // Swiping is off, so the page changes only through tab selection.
        tabPager.isUserInputEnabled = false

        // Moves back to the first tab when another one is selected.
        setBackHandler { handleBack() }
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        specialCompetitionViewModel = ViewModelProvider(
            this,
            SpecialCompetitionViewModelFactory(networkServiceController)
        ).get(SpecialCompetitionViewModel::class.java)

        subdomain = arguments?.getString("special_competition_subdomain") ?: return

        // Observing on the view lifecycle stops updates once the view is destroyed, so bindTabs
        // never writes into a discarded layout.
        specialCompetitionViewModel.getTabs().observe(viewLifecycleOwner, { sections ->
                bindTabs(subdomain, sections)
            }
        )

        specialCompetitionViewModel.fetchTabs(subdomain)
    }

    private fun bindTabs(subdomain: String, sections: List<SportsTreeDto>) {
        val tabs = SportsTreeHelper.buildTabs(sections)

        // The rebuild is skipped whenever the tab count is unchanged, even if the contents differ:
        // an adapter holding 5 tabs ignores a new 5-tab list but rebuilds for a 6-tab one.
        if (tabAdapter != null && tabs.size == tabAdapter!!.itemCount) {
            return
        }

        val adapter = TabAdapter(this, tabs, subdomain, object : TabAdapter.Callback {
            // Returns to the first tab before parsing the error body of the failed request.
            override fun onError(error: VolleyError?) {
                handleBack()
                showResponseErrors(getResponseBody(error?.networkResponse))
            }
        })
        tabAdapter = adapter

        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()

        // Tabs are added before any listener is attached, so TabLayout's automatic selection of
        // the first added tab logs no analytics event.
        tabs.forEach { tab ->
            tabLayout.addTab(tabLayout.newTab().apply { text = tab.sportName })
        }

        // Pager pages and strip tabs come from the same list, so their positions line up.
        tabPager.adapter = adapter

        // Earlier listeners are cleared above, so each selection runs only the handler of the
        // current list.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Jumps without animation, and skips the call when the pager already shows that
                // page.
                if (tab.position != tabPager.currentItem) {
                    tabPager.setCurrentItem(tab.position, false)
                }

                // The position indexes the list that built the strip, so it stays in range.
                tabs[tab.position].let {
                    analyticsEngine.trackEvent(SpecialCompetitionAnalytics.tabSelectedEvent(it.sportId, it.path))
                }
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }
        })

        // The custom views are indexed by section order; getTabAt returns null for an index past
        // the last tab, and ?. skips it. The icon is looked up only while a context exists.
        sections.forEachIndexed { index, section ->
            tabLayout.getTabAt(index)?.customView =
                createTabView(section.sportName, context?.let {
                    SportsTreeHelper.getSportIcon(it, section.sportId)
                })
        }
    }

    /**
     * Returns true when it took the back press by selecting tab 0. It returns false when the first
     * tab is already selected or no tab is selected (position -1), which leaves the back press to
     * the caller.
     */
    private fun handleBack(): Boolean {
        return if (tabLayout.selectedTabPosition > 0) {
            tabLayout.selectTab(tabLayout.getTabAt(0))
            true
        } else {
            false
        }
    }

    private fun showResponseErrors(responseStr: String?) {
        // A parse exception or a null result ends the method silently.
        val baseResponse = try {
            Gson().fromJson<BaseResponse<*>>(responseStr, BaseResponse::class.java)
        } catch (ignored: Exception) {
            return
        } ?: return
        baseResponse.errorsList?.let {
            if (it.isNotEmpty()) {
                // Errors are joined with no separator, so ["Bad", "Stake"] shows as "BadStake".
                val sb = StringBuilder()
                for (error in baseResponse.errorsList) {
                    sb.append(error)
                }
                AppUtils.showMessage(sb.toString())
            }
        }
    }

    /**
     * Creates one page fragment per tab, chosen by sportId and given the subdomain. Three page
     * kinds have their error listeners forwarded to callback.
     */
    class TabAdapter(
        fragment: BaseFragment,
        private val tabs: List<SportsTreeDto>,
        private val subdomain: String,
        val callback: Callback?
    ) : FragmentStateAdapter(fragment) {

        interface Callback{
            fun onError(error: VolleyError?)
        }

        override fun getItemCount(): Int = tabs.size

        override fun createFragment(position: Int): Fragment {
            val sportId = tabs[position].sportId
            // group-a to group-f share one group page. Any other id, null included, gets a
            // DemoFragment with empty arguments.
            val f: Fragment = when (sportId) {
                "hot" -> createSpecialEventsHomeFragment()
                "offers" -> createSpecialEventsOffersFragment(sportId)
                "specials" -> createSpecialEventsSpecialsFragment(sportId)
                "matches" -> createSpecialEventsLiveFragment(sportId)
                "teams" -> createSpecialEventsTeamsFragment(sportId)
                "players" -> createSpecialEventsPlayersFragment(sportId)
                "group-a", "group-b", "group-c", "group-d", "group-e", "group-f" -> createSpecialEventsGroupFragment(sportId)
                else -> DemoFragment().apply {
                    arguments = Bundle().apply {}
                }
            }
            return f
        }


        /**
         * The hot page gets the fixed relative URL "hot" instead of a sport id.
         */
        private fun createSpecialEventsHomeFragment() =
            SpecialCompetitionHotFragment.newInstance(subdomain, relativeUrl = "hot")

        private fun createSpecialEventsOffersFragment(sportId: String?) =
            SpecialCompetitionOffersFragment.newInstance(subdomain, sportId!!).also {
                it.errorListener = object: SpecialCompetitionOffersFragment.ErrorListener{
                    override fun onError(error: VolleyError) {
                        callback?.onError(error)
                    }
                }
            }

        private fun createSpecialEventsSpecialsFragment(sportId: String?) =
            SpecialCompetitionSpecialsFragment.create(subdomain, sportId!!).also {
                it.errorListener = object: SpecialCompetitionSpecialsFragment.ErrorListener{
                    override fun onError(error: VolleyError) {
                        callback?.onError(error)
                    }
                }
            }

        /**
         * This adapter attaches no error listener to the matches, teams or players pages, so their
         * errors are not forwarded to callback.
         */
        private fun createSpecialEventsLiveFragment(sportId: String?) =
            SpecialCompetitionMatchesFragment.newInstance(subdomain, sportId!!)

        private fun createSpecialEventsTeamsFragment(sportId: String?) =
            SpecialCompetitionTeamsFragment.createInstance(subdomain, sportId!!)

        private fun createSpecialEventsPlayersFragment(sportId: String?) =
            SpecialCompetitionPlayersFragment.create(subdomain, sportId!!)

        private fun createSpecialEventsGroupFragment(sportId: String?) =
            SpecialCompetitionGroupFragment.newInstance(subdomain, sportId!!).also {
                it.errorCallback = object :  SpecialCompetitionGroupFragment.ErrorCallback{
                    override fun onError(error: VolleyError?) {
                        callback?.onError(error)
                    }
                }
            }
    }

    /**
     * Inflates the offers layout and is used for any sport id without a match.
     */
    class DemoFragment : Fragment() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            return inflater.inflate(R.layout.fragment_offers, container, false)
        }
    }

    private fun createTabView(title: String, drawable: i?): View {
        // Inflated with no parent, so the layout params are set by hand: 64dp wide and full
        // height.
        val view = View.inflate(context, R.layout.tab_special_competition, null)
        view.layoutParams = ViewGroup.LayoutParams(AppUtils.dpToPx(64), ViewGroup.LayoutParams.MATCH_PARENT)

        val titleView = view.findViewById<TextView>(R.id.tv_tab_title)
        val logo = view.findViewById<ImageView>(R.id.tab_icon)

        titleView.text = title
        logo.setImageDrawable(drawable)

        return view
    }

    companion object {
        /**
         * The title comes from resolveTitle, the icon from loadTypeIcon, and the tab id is fixed.
         * The type and display name are stored in the arguments, but only the subdomain is read
         * back in this class.
         */
        fun newInstance(type: Int, subDomain: String, title: String?): SpecialCompetitionFragment =
            SpecialCompetitionFragment().apply {
                setTabTitle(resolveTitle(type, title))
                setTabIcon(loadTypeIcon(type))
                setTabId(R.id.sb_tab_special_competition)
                arguments = Bundle().apply {
                    putInt("special_competition_type", type)
                    putString("special_competition_subdomain", subDomain)
                    putString("special_competition_display_name", title)
                }
            }
    }
}
