/*
 * Shows a list of leagues for one sport, or for the favourites list when no sport name is given,
 * and lets the user save a league selection. onCreate reads the sport id, name, flags and
 * preselected league ids from the arguments. onCreateView binds the views, optionally fills the
 * sport tabs and builds the adapter around the preselected list, and onViewCreated then starts the
 * first league load. Picking a sport tab reloads the leagues for that tab's id. The bottom and
 * trash buttons both save the preselected ids through the presenter reached via activityHolder.
 */
package gr.valdelor.sportsbook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.tabs.TabLayout
import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.utils.primitives.hasLength
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.TerritoryManager
import common.helpers.assets.GetLeagueAssetsUseCase
import common.image_processing.ImageUtilsIf
import dagger.hilt.android.internal.managers.ViewComponentManager
import common.helpers.ActivityHolder
import gr.valdelor.sportsbook.adapters.LeagueAdapter2
import gr.valdelor.sportsbook.animations.NoChangeItemAnimator
import gr.valdelor.sportsbook.helpers.SportsbookSettingsHelper
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout
import javax.inject.Inject

class LeaguePickerFragment : Hilt_LeaguePickerFragment() {

    lateinit var leaguesRecyclerView: RecyclerView
    lateinit var sportPickerTabs: BadgeTabLayout
    lateinit var bottomButton: TextView
    lateinit var trashButton: ImageView
    lateinit var leagueAdapter: LeagueAdapter2
    lateinit var titleView: TextView
    lateinit var sportIconView: ImageView
    lateinit var closeButton: ImageButton
    lateinit var loaderView: FrameLayout

    /**
     * These are filled from the arguments in onCreate and keep these defaults when no arguments
     * are passed.
     */
    var sportId: String? = null
    var sportName: String? = null
    var isFavouritesList: Boolean = false
    var showSportPicker: Boolean = false
    /**
     * The same list object is handed to the adapter and is later joined into the comma-separated
     * string that submitSelectedLeagues saves.
     */
    var preselectedLeagues: ArrayList<String>? = null

    @Inject
    lateinit var analyticsEngine: AnalyticsEventListener

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var leagueRepository: SportsbookApi

    @Inject
    lateinit var sportsTreeHelper: SportsbookSettingsHelper

    @Inject
    lateinit var assetsHelper: GetLeagueAssetsUseCase

    @Inject
    lateinit var resourceHelper: TerritoryManager

    /**
     * This is not assigned in this class, and while it is null submitSelectedLeagues does nothing.
     */
    var activityHolder: ActivityHolder? = null

    /**
     * Only selection reloads: unselect and reselect are empty, so tapping the current tab again
     * does not fetch. Tabs whose tag is not a String are ignored.
     */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(p0: TabLayout.Tab?) {}
        override fun onTabReselected(p0: TabLayout.Tab?) {}
        override fun onTabSelected(tab: TabLayout.Tab) {
            (tab.tag as? String)?.let {
                loadLeagues(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The two-argument getString falls back to "FOOT" when the key is absent or null, so
            // sportId stays null only when there is no bundle at all.
            sportId = arguments!!.getString("SPORTID", "FOOT")
            sportName = arguments!!.getString("SPORT", "")
            showSportPicker = arguments!!.getBoolean("SHOW_SPORT_PICKER", false)
            isFavouritesList = arguments!!.getBoolean("IS_FAVOURITES_LIST", false)
            preselectedLeagues = arguments!!.getStringArrayList("PRESELECTED_LEAGUES")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_league_picker, container, false)
        leaguesRecyclerView = view.findViewById(R.id.rv_leagues)

        sportPickerTabs = view.findViewById(R.id.tl_sport_picker)
        bottomButton = view.findViewById(R.id.cfl_bottom_button)
        // The save button starts enabled only for the favourites list.
        bottomButton.isEnabled = isFavouritesList
        trashButton = view.findViewById(R.id.ib_trash_button)
        titleView = view.findViewById(R.id.tv_league_picker_title)
        sportIconView = view.findViewById(R.id.iv_league_picker_sport_icon)

        // A sport name with length selects the light icon for sportId; otherwise the favourites
        // star is used, matching the title rule below.
        FS.Resources_setImageResource(
            sportIconView,
            when {
                sportName.hasLength() -> SportIcons.getLightSportIcon(sportId)
                else -> R.drawable.ic_star_yellow
            }
        )
        sportIconView.isSelected = false

        if (showSportPicker) {
            sportPickerTabs.visibility = View.VISIBLE

            val sportList = sportsTreeHelper.sportsTree
            // With no tree or fewer than two sports, the settings are fetched again and the tabs
            // are not filled during this view creation. Otherwise the tree and tabSelectedListener
            // go to the tab layout.
            if (sportList == null || sportList.count() < 2) {
                sportsTreeHelper.fetchSettings(null, null)
            } else {
                sportPickerTabs.setSportsForPagers(sportList, tabSelectedListener)
            }

            bottomButton.setText(R.string.generic___save_button_caps)
        } else {
            sportPickerTabs.visibility = View.GONE
        }

        loaderView = view.findViewById(R.id.loader)

        // The cast requires the Hilt fragment context wrapper, and any other context throws
        // ClassCastException. The adapter receives the same preselectedLeagues list and this
        // fragment.
        leagueAdapter =
            LeagueAdapter2(
                context as ViewComponentManager.FragmentContextWrapper,
                preselectedLeagues,
                analyticsEngine,
                imageUtils,
                assetsHelper,
                this,
                resourceHelper
            )

        closeButton = view.findViewById(R.id.ib_close_button)

        val layoutManager = LinearLayoutManager(context)
        leaguesRecyclerView.layoutManager = layoutManager
        leaguesRecyclerView.itemAnimator = NoChangeItemAnimator()
        // This is an empty subclass, so the adapter gets the base callback behaviour unchanged.
        leagueAdapter.callback = object : LeagueAadapterCallbackAbsImp() {
        }

        bottomButton.setOnClickListener { submitSelectedLeagues() }
        trashButton.setOnClickListener { submitSelectedLeagues() }
        titleView.text = if (sportName.hasLength()) sportName else getString(R.string.hot___favourite_leagues_title)
        closeButton.setOnClickListener(LeaguePickerClickListener(this@LeaguePickerFragment))

        leaguesRecyclerView.adapter = leagueAdapter

        return view
    }

    override fun getSubtitle(): String {
        return "LeaguePickerFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading waits until onCreateView has assigned the lateinit views, because loadLeagues
        // touches leaguesRecyclerView and loaderView and would throw if called earlier.
        loadLeagues(sportId)
    }

    /**
     * Joins preselectedLeagues with commas, so [12, 34, 56] gives "12,34,56". A null or empty list
     * yields "", in which case the presenter state is still updated but nothing is saved.
     */
    fun submitSelectedLeagues() {
        activityHolder?.let {
            var commaSeparatedLeaguesString = ""
            preselectedLeagues?.let { leagues ->
                for (x in leagues.indices) {
                    val isLast = x == leagues.size - 1
                    commaSeparatedLeaguesString +=
                        String.format("%s%s", leagues[x], if (isLast) "" else ",")
                }
            }

            AppUtils.logIssue("", "CODE_35")
            it.activity.presenter.updateState(false, false)

            if (commaSeparatedLeaguesString.isNotEmpty()) {

                it.activity.presenter.saveFavouriteLeagues(it.user.sid, commaSeparatedLeaguesString)
            }
        }
    }

    /**
     * Hides the list and shows the loader, then asks the repository for the leagues of sportId,
     * tagged with this class's simple name. The first callback hands the leagues to the adapter;
     * the second only hides the loader.
     */
    fun loadLeagues(sportId: String?) {
        leaguesRecyclerView.visibility = View.GONE
        loaderView.visibility = View.VISIBLE
        leagueRepository.fetchSportsIdCallbacks(
            sportId,
            javaClass.simpleName,
            { leagues -> leagueAdapter.updateItems(leagues) },
            { _ ->
                loaderView.visibility = View.GONE
            })
    }
}
