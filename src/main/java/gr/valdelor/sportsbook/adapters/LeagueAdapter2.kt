/*
 * Feeds the league picker's RecyclerView: rows are region groups taken from
 * viewModel.getSportFilters(), followed by the current sport's additional sports, and each region
 * group row builds nested region and league rows inside its own layout. The adapter keeps no
 * selection state of its own; the LeaguePickerAdapterViewModel created in the constructor owns
 * sports, filters and selections, and every bind reads from it. Popular header clicks change
 * selections in the view model, then call syncFragmentState, which rebuilds the display list and
 * pushes it, along with save and trash button states, to the fragment behind fragmentListener
 * before rows are redrawn. League and region group analytics events are built here and sent
 * through the injected AnalyticsEventListener.
 */
package gr.valdelor.sportsbook.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import casino.viewholders.MultiClickListener

import com.betano.sportsbook.R
import com.fullstory.FS
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.sportsbook.network.model.RegionDto
import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.utils.collections.hasItems
import com.selrinix.utils.primitives.hasLength

import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.helpers.TextUtils
import common.helpers.analytics.hubfragment.HubFragmentAnalytics
import common.helpers.analytics.sbNavigation.SbNavigationAnalytics
import common.helpers.assets.GetLeagueAssetsUseCase
import common.helpers.dialogs.AlertDialogs
import common.image_processing.ImageUtilsIf
import common.views.receipt.MultiActionFunction

import dagger.hilt.android.internal.managers.ViewComponentManager

import gr.valdelor.sportsbook.fragments.LeaguePickerFragment
import gr.valdelor.sportsbook.viewModels.AdditionalSportHolder
import gr.valdelor.sportsbook.viewModels.LeaguePickerAdapterViewModel
import gr.valdelor.sportsbook.viewModels.LeagueItem
import gr.valdelor.sportsbook.viewModels.RegionGroupItem
import gr.valdelor.sportsbook.viewModels.RegionViewModel

import viewinflation.inflateInternal

/**
 * One adapter instance keeps one view model for its whole life, so every holder and click handler
 * below reads and changes the same selection state.
 */
class LeagueAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private val context: Context
    private val layoutInflater: LayoutInflater
    /**
     * Chooses, in trackLeagueSelection, between hub-style events built by hand and navigation
     * events from SbNavigationAnalytics.
     */
    private val hubMode: Boolean = true
    /**
     * Sent as the sport type in navigation events; a value with no length is mapped to an empty
     * string before use.
     */
    private val sportType: String = ""
    /**
     * Assigned from outside after construction; while it is null, getItemCount posts nothing,
     * syncFragmentState does nothing and resetSelectionIfNeeded skips its reset.
     */
    var fragmentListener: LeaguePickerFragment.AdapterListener? = null
    private val analyticsTracker: AnalyticsEventListener
    private val imageUtils: ImageUtilsIf
    val viewModel: LeaguePickerAdapterViewModel
    /**
     * Keeps the list passed to the constructor, which is also handed to the view model.
     */
    private val leagueIds: MutableList<String>
    /**
     * Set to true whenever resetAllSelections clears every selection.
     */
    private var pendingReload: Boolean = false

    /**
     * Cap on league selections, used by the popular header limit check and formatted into the
     * limit dialog message; it stays 50 unless the cached sport page config supplies a value.
     */
    private var multiLeagueLimit: Int = 50
    /**
     * Decides whether checkboxes are shown on the popular header, region and league rows, and
     * whether a popular header click is tracked as an edit or sent as a direct select that is then
     * reset.
     */
    private var isEditMode = true

    /**
     * The layout inflater is taken from the wrapped fragment context passed here and is reused for
     * every nested row inflated during binds.
     */
    constructor(
        context: ViewComponentManager.FragmentContextWrapper,
        leagueIds: ArrayList<String>,
        analyticsTracker: AnalyticsEventListener,
        imageUtils: ImageUtilsIf,
        getAllLeagueAssetsUseCase: GetLeagueAssetsUseCase,
        leaguePickerFragment: LeaguePickerFragment,
        territoryManager: TerritoryManager
    ) {
        this.context = context
        this.imageUtils = imageUtils
        this.layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        this.leagueIds = leagueIds
        this.viewModel = LeaguePickerAdapterViewModel(
            this.leagueIds,
            getAllLeagueAssetsUseCase,
            leaguePickerFragment,
        )
        this.analyticsTracker = analyticsTracker

        // The cached configuration must already be loaded, because the !! throws if it is null; a
        // missing sportPageConfig only leaves the default limit in place.
        territoryManager.getCachedConfiguration()!!.sportPageConfig?.let {
            this.multiLeagueLimit = it.getMultiLeagueLimit()
        }
    }

    /**
     * Counts region group rows plus additional sport rows, and reports 0 while the view model has
     * no sport. Example: 3 sport filters and 2 additional sports give 5 rows.
     */
    override fun getItemCount(): Int {
        return if (viewModel.sport != null) {
            checkReady()
            var regionsCount = 0
            if (viewModel.getSportFilters().size > 0) {
                regionsCount = viewModel.getSportFilters().size
            }
            val sportsCount = viewModel.sport?.additionalSports?.size ?: 0
            val size = sportsCount + regionsCount

            // On every count, a runnable is posted to the listener's view instead of acting
            // inline, carrying a flag that is true only when there are no rows at all.
            fragmentListener?.let {
                val shouldShow = size <= 0
                val view = it.view
                view.post(co.datadome.sdk.c(view, shouldShow, 2))
            }

            size
        } else {
            0
        }
    }

    /**
     * Positions below the number of sport filters are region groups; every other position is an
     * additional sport. Example: with 3 filters, position 2 is REGION_GROUP and position 3 is
     * ADDITIONAL_SPORT.
     */
    override fun getItemViewType(position: Int): Int {
        checkReady()
        checkReady()
        if (position >= 0) {
            checkReady()
            if (position < viewModel.getSportFilters().size) {
                return REGION_GROUP
            }
        }
        return ADDITIONAL_SPORT
    }

    /**
     * Dispatches on the holder's class rather than on the view type, so each branch binds only the
     * holder kind it knows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The popular header shows the selected leagues in a two-column grid with its own nested
        // adapter; its checkbox ends up checked only when every listed league is selected, and an
        // empty list counts as all selected.
        if (holder is PopularHeaderViewHolder) {
            var allSelected = true

            val llLeagueHolder = holder.leagueList
            val flCheckBox: AppCompatCheckBox = holder.popularCheckBox

            if (isEditMode) {
                flCheckBox.visibility = View.VISIBLE
            } else {
                flCheckBox.visibility = View.GONE
            }

            holder.toggleIcon.visibility = if (isEditMode) View.GONE else View.VISIBLE

            if (llLeagueHolder != null) {
                val leagues: List<LeagueItem> = viewModel.getSelectedLeagues()
                // An empty selection clears the nested list and asks for this row to be rebound at
                // its current adapter position.
                if (leagues.isEmpty()) {
                    llLeagueHolder.removeAllViews()
                    notifyItemChanged(holder.getAdapterPosition())
                }

                if (llLeagueHolder.childCount > 0) {
                    llLeagueHolder.removeAllViews()
                }

                holder.boundItems = leagues

                for (item in leagues) {
                    if (!item.selected) {
                        allSelected = false
                        break
                    }
                }

                // A new layout manager and nested adapter are created on each bind, so the grid
                // always shows the view model's current selection and edit mode.
                llLeagueHolder.layoutManager = GridLayoutManager(
                    context, 2
                )

                llLeagueHolder.adapter = LeaguePickerAdapter2(
                    isEditMode,
                    leagues,
                    viewModel,
                    imageUtils,
                    MultiActionFunction(holder, 5)
                )


                // The checkbox is written only when the computed state differs from what it
                // already shows.
                if (allSelected != flCheckBox.isChecked()) {
                    flCheckBox.setChecked(allSelected)
                }
            }
        } else if (holder is LeagueRowHolder) {
            checkReady()
            // Positions past the end of the filter list bind nothing.
            if ((viewModel.getSportFilters().size - 1) >= position) {
                val regionGroup: RegionGroupItem = viewModel.getSportFilters().get(position) as RegionGroupItem
                val holder: LeagueRowHolder = holder as LeagueRowHolder
                holder.regionGroup = regionGroup


                val leagueRowHolder = holder
                val showCheckboxes: Boolean = isEditMode

                val inflater = layoutInflater
                val llLeagueHolder: LinearLayout = leagueRowHolder.leagueHolder

                leagueRowHolder.groupTitle.setText(regionGroup.regionGroup.groupName)
                leagueRowHolder.groupToggle.setSelected(regionGroup.isExpanded)

                val regions = regionGroup.selection as List<RegionViewModel>

                // A collapsed group hides the whole holder, but any region rows that already exist
                // are still bound below, so they are current when the group expands again.
                if (!regionGroup.isExpanded) {
                    llLeagueHolder.visibility = View.GONE
                } else {
                    llLeagueHolder.visibility = View.VISIBLE

                    // Example: 4 regions with 2 existing children inflate 2 more rows; 4 regions
                    // with 6 children leave rows 4 and 5 hidden.
                    if (regions.size > llLeagueHolder.getChildCount()) {
                        for (i in llLeagueHolder.getChildCount() until regions.size) llLeagueHolder.addView(
                            inflater.inflate(
                                R.layout.row_league_picker_region_v2,
                                llLeagueHolder,
                                false
                            )
                        )
                    }

                    for (i in regions.indices) {
                        llLeagueHolder.getChildAt(i).visibility = View.VISIBLE
                    }

                    if (llLeagueHolder.getChildCount() > regions.size) {
                        for (i in regions.size until llLeagueHolder.getChildCount()) llLeagueHolder.getChildAt(
                            i
                        ).visibility = View.GONE
                    }
                }

                for (i in regions.indices) {
                    val region = regions[i]
                    // Regions without a child row are skipped, which happens when the group is
                    // collapsed and fewer rows were inflated earlier.
                    if ((llLeagueHolder.getChildCount() - 1) >= i) {
                        val v = llLeagueHolder.getChildAt(i) as ViewGroup
                        val ivRegionToggle = v.findViewById<ImageView>(R.id.iv_region_toggle)
                        val cbRegionLabel = v.findViewById<AppCompatCheckBox>(R.id.cb_region_title)
                        cbRegionLabel.visibility = if (showCheckboxes) View.VISIBLE else View.GONE
                        val regionLeaguesHolder = v.findViewById<LinearLayout?>(R.id.ll_league_holder)
                        val tvRegionTitle = v.findViewById<TextView>(R.id.tv_region_title)
                        val ivCountryFlag = v.findViewById<ImageView>(R.id.iv_country_flag)
                        val regionContainer = v.findViewById<RelativeLayout>(R.id.region_container)

                        val regionDto: RegionDto = region.regionDto

                        // The flag image is loaded through the view model, which receives the
                        // image view, the flag value, the image utilities and the region id.
                        viewModel.setRegionFlagIcon(ivCountryFlag, regionDto.regionFlag, imageUtils, regionDto.regionId)

                        cbRegionLabel.isChecked = region.allSelected
                        tvRegionTitle.setText(regionDto.regionName)

                        // A region title is bold only when all of its leagues are selected.
                        if (region.allSelected) {
                            TextUtils.applyTextStyle(tvRegionTitle, TextUtils.TextStyle.BOLD)
                        } else {
                            TextUtils.applyTextStyle(tvRegionTitle, TextUtils.TextStyle.NORMAL)
                        }

                        // Click handling and nested league rows are set up only when the inflated
                        // region layout contains a league holder.
                        if (regionLeaguesHolder != null) {
                            regionContainer.setOnClickListener(
                                MultiClickListener(holder, region, 1)
                            )

                            ivRegionToggle.visibility = View.VISIBLE
                            ivRegionToggle.setSelected(region.expanded)


                            ivRegionToggle.setOnClickListener(SubHeaderClickListener(holder, region, ivRegionToggle))

                            // INVISIBLE keeps the toggle's layout space while its league list is
                            // collapsed with GONE.
                            if (regionDto.shouldHideLeagues()) {
                                ivRegionToggle.setVisibility(View.INVISIBLE)
                                regionLeaguesHolder.setVisibility(View.GONE)
                            } else {
                                if (!region.expanded) {
                                    regionLeaguesHolder.setVisibility(View.GONE)
                                } else {
                                    regionLeaguesHolder.setVisibility(View.VISIBLE)
                                    // League rows are reused the same way as region rows: a row is
                                    // inflated and attached when index j has no child yet, and
                                    // children beyond the league list are hidden.
                                    val regionLeagues = region.placeholderState as List<LeagueItem>

                                    for (j in regionLeagues.indices) {
                                        val league = regionLeagues[j]

                                        val selectedLeagues = viewModel.sport?.selectedLeagues

                                        if (selectedLeagues?.contains(league) == true) {
                                            region.expanded = true
                                        }

                                        if (j > regionLeaguesHolder.getChildCount() - 1) {
                                            inflater.inflate(
                                                R.layout.row_league_picker_league_v2,
                                                regionLeaguesHolder,
                                                true
                                            )
                                        }
                                        regionLeaguesHolder.getChildAt(j).visibility = View.VISIBLE
                                    }

                                    if (regionLeaguesHolder.getChildCount() > regionLeagues.size) {
                                        for (j in regionLeagues.size until regionLeaguesHolder.getChildCount()) {
                                            regionLeaguesHolder.getChildAt(j).visibility = View.GONE
                                        }
                                    }
                                }

                                // League rows are bound even for collapsed regions, but only at
                                // indexes that already have a child view.
                                val regionLeagues = region.placeholderState as List<LeagueItem>

                                for (j in regionLeagues.indices) {
                                    val league = regionLeagues.get(j)
                                    if ((regionLeaguesHolder.getChildCount() - 1) >= j) {
                                        val leagueView: ViewGroup = regionLeaguesHolder.getChildAt(j) as ViewGroup

                                        val cbLeagueTitle: AppCompatCheckBox = leagueView.findViewById<AppCompatCheckBox>(R.id.cb_league_title)
                                        cbLeagueTitle.setVisibility(if (showCheckboxes) View.VISIBLE else View.GONE)

                                        val leagueContainer: RelativeLayout = leagueView.findViewById<RelativeLayout>(R.id.league_container)
                                        val tvLeagueTitle: TextView = leagueView.findViewById<TextView>(R.id.tv_league_title)

                                        cbLeagueTitle.setChecked(league.selected)
                                        tvLeagueTitle.setText(league.league.leagueName)
                                        // The checkbox carries the league name as its
                                        // accessibility description and the title is excluded from
                                        // accessibility, so the name is announced once.
                                        cbLeagueTitle.setContentDescription(tvLeagueTitle.getText())
                                        tvLeagueTitle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)

                                        // Selected leagues get a bold title, unselected ones a
                                        // normal title.
                                        if (league.selected) {
                                            TextUtils.applyTextStyle(tvLeagueTitle, TextUtils.TextStyle.BOLD)
                                        } else {
                                            TextUtils.applyTextStyle(tvLeagueTitle, TextUtils.TextStyle.NORMAL)
                                        }

                                        val clickListener = com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.z0(holder, league, 2)

                                        leagueContainer.setOnClickListener(clickListener)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (holder is AdditionalSportViewHolder) {
            checkReady()
            val index = position - viewModel.getSportFilters().size
            val addSportHolder: AdditionalSportViewHolder = holder as AdditionalSportViewHolder

            var additionalSports = viewModel.sport?.additionalSports ?: emptyList()

            // Indexes outside the list leave the holder unbound; the sport!! calls throw if an
            // additional sport holds no sport.
            if (additionalSports.size - 1 >= index) {
                additionalSports = viewModel.sport?.additionalSports ?: emptyList()
                val additionalSport: AdditionalSportHolder = additionalSports[index] as AdditionalSportHolder
                addSportHolder.sportItem = additionalSport
                val ivAddSportIcon: ImageView = addSportHolder.sportIcon
                addSportHolder.sportName.setText(additionalSport.sport!!.name)
                FS.Resources_setImageResource(ivAddSportIcon, SportIcons.getSportIcon(additionalSport.sport!!.sportId))
                // The icon is reset to unselected on every bind so a reused holder does not keep
                // an earlier state.
                ivAddSportIcon.setSelected(false)
            }
        }
    }

    /**
     * A failed limit check (checked false) shows the limit dialog with multiLeagueLimit formatted
     * into its message; the fragment state is synced in either case.
     */
    fun onLimitChecked(checked: Boolean) {
        if (!checked) {
            AlertDialogs.showOkCancelDialog(
                context,
                context.getString(R.string.league_picker___limit_title),
                context.getString(R.string.league_picker___dynamic_limit_message, multiLeagueLimit)
            )
        }

        syncFragmentState()
    }

    /**
     * Builds exactly one add or remove event and sends it. Hub events are HubFragmentAnalytics
     * objects with name, label, action, category and popularLeague written into their properties;
     * otherwise SbNavigationAnalytics builds the event from count, label, sport type and header
     * title.
     */
    fun trackLeagueSelection(selected: Boolean, label: String, headerTitle: String, popularLeague: String, count: Int) {
        val event: AnalyticsEvent
        if (selected) {
            if (hubMode) {
                event = HubFragmentAnalytics()
                event.eventName = "Sportsbook_Hub"
                val params = event.properties
                params.putString("event_label", label)
                params.putString("event_action", "Add Favourite Competitions")
                params.putString("event_category", "Sportsbook Hub")
                params.putString("popularLeague", popularLeague)
            } else {
                val mappedSportType = if (!sportType.hasLength()) "" else sportType
                event = SbNavigationAnalytics.factory.leagueEvent(
                    "Add League", count, label, label, mappedSportType, headerTitle, popularLeague
                )
            }
        } else if (hubMode) {
            event = HubFragmentAnalytics()
            event.eventName = "Sportsbook_Hub"
            val params = event.properties
            params.putString("event_label", label)
            params.putString("event_action", "Remove Favourite Competitions")
            params.putString("event_category", "Sportsbook Hub")
            params.putString("popularLeague", popularLeague)
        } else {
            val mappedSportType = if (!sportType.hasLength()) "" else sportType
            event = SbNavigationAnalytics.SportsHomeEvents.leagueRemoved(
                label, count, label, mappedSportType, headerTitle, popularLeague, "Sports Home"
            )
        }
        analyticsTracker.onEvent(event)
    }

    /**
     * Sends a group expanded or collapsed event; the label is passed twice and the count is passed
     * through unchanged.
     */
    fun trackRegionSelection(expanded: Boolean, label: String, headerTitle: String, blockHeader: String, count: Int) {
        val event: SbNavigationAnalytics
        if (expanded) {
            val mappedSportType = if (!sportType.hasLength()) "" else sportType
            event = SbNavigationAnalytics.SportsHomeEvents.groupExpanded(
                label, count, label, mappedSportType, headerTitle, blockHeader, "Sports Home"
            )
        } else {
            val mappedSportType = if (!sportType.hasLength()) "" else sportType
            event = SbNavigationAnalytics.SportsHomeEvents.groupCollapsed(
                label, count, label, mappedSportType, headerTitle, blockHeader, "Sports Home"
            )
        }
        analyticsTracker.onEvent(event)
    }

    fun checkReady(): Boolean {
        return false
    }

    /**
     * Header row for popular leagues; a click on its title area selects or deselects all listed
     * leagues at once.
     */
    inner class PopularHeaderViewHolder(itemView: CardView) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var popularCheckBox: AppCompatCheckBox
            private set

        var leagueList: RecyclerView?
            private set

        var toggleIcon: ImageView
            private set

        /**
         * The leagues last handed to this header's nested list during bind.
         */
        var boundItems: List<LeagueItem>? = null

        init {
            val flPopularHeader = itemView.findViewById<RelativeLayout>(R.id.rl_popular_title)

            popularCheckBox = itemView.findViewById<AppCompatCheckBox>(R.id.cb_popular_title)
            leagueList = itemView.findViewById<RecyclerView?>(R.id.ll_league_holder)
            toggleIcon = itemView.findViewById<ImageView>(R.id.iv_popular_toggle)

            // Starts unchecked; onBindViewHolder sets the real state.
            popularCheckBox.setChecked(false)
            flPopularHeader.setOnClickListener(this)
        }

        /**
         * The new state is the inverse of the checkbox. Selecting is checked against the limit
         * first; deselecting never is.
         */
        override fun onClick(view: View) {
            val limit = multiLeagueLimit
            val viewModel = viewModel
            val popularText = context.getString(R.string.league_picker___popular_title)

            if (view.getId() == R.id.rl_popular_title) {
                val checked: Boolean = popularCheckBox.isChecked()

                val newState = !checked
                var displayedSelectionCount = 0

                // The number of entries from getLeagueNames is used as the count already selected.
                val selectedLeagueIds = viewModel.getLeagueNames().size

                val selectedLeagues = viewModel.getSelectedLeagues()
                // A league without an id leaves the extra count at zero
                val leaguesCount = run {
                    // Each league id is looked up as a sport filter and the countLeagues of the
                    // filters found are summed; ids with no filter add nothing. Example: ids
                    // matching filters with 3 and 4 leagues give 7.
                    val leagueIds = selectedLeagues.map { it.league.leagueId ?: return@run 0 }
                    leagueIds.asSequence()
                        .map({
                            viewModel.findSportFilterById(it)
                        })
                        .filter({
                            it != null
                        }).map({
                            it?.countLeagues ?: 0
                        }).sum()
                }

                // Example: limit 50, 10 names and 45 counted leagues make 55, so when selecting,
                // the dialog shows and no selection changes.
                if ((leaguesCount + selectedLeagueIds) > limit && !checked) {
                    AlertDialogs.showOkCancelDialog(
                        context,
                        context.getString(R.string.league_picker___limit_title),
                        context.getString(R.string.league_picker___dynamic_limit_message, limit)
                    )
                    return
                }
                // Every listed league is set through the view model with the limit, and then the
                // fragment's list and buttons are refreshed.
                for (item in selectedLeagues) {
                    viewModel.setLeagueSelected(item, newState, limit)
                }
                syncFragmentState()

                // Outside edit mode the click acts as a direct pick: it sends a select event with
                // the new selection count, then resets selections and returns before
                // notifyDataSetChanged, because resetAllSelections, when it runs, redraws by
                // itself.
                if (!this@LeagueAdapter2.isEditMode) {
                    displayedSelectionCount = viewModel.getSelectedLeagues().size

                    val mappedSportType = if (!sportType.hasLength()) "" else sportType

                    val analyticsEvent = SbNavigationAnalytics.factory.leagueEvent(
                        "Select League",
                        displayedSelectionCount,
                        popularText,
                        popularText,
                        mappedSportType,
                        popularText,
                        "Main Header Click"
                    )

                    analyticsTracker.onEvent(analyticsEvent)

                    resetSelectionIfNeeded()
                    return
                } else if (popularText.hasLength()) {
                    displayedSelectionCount = viewModel.getSelectedLeagues().size

                    trackLeagueSelection(newState, popularText, popularText, "Main Header Click", displayedSelectionCount)
                }

                // All rows are redrawn because the header and the region checkboxes all read the
                // same selection state.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * sportItem is filled during bind, and the click listener is attached once in init with this
     * holder.
     */
    inner class AdditionalSportViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var sportItem: AdditionalSportHolder? = null

        val sportIcon: ImageView
        val sportName: TextView

        init {
            sportIcon = itemView.findViewById<ImageView>(R.id.iv_additional_sport)
            sportName = itemView.findViewById<TextView>(R.id.tv_additional_sport)

            itemView.setOnClickListener(com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.y0(this, 7))
        }
    }

    /**
     * regionGroup is assigned in onBindViewHolder; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    inner class LeagueRowHolder(itemView: CardView) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var groupToggle: ImageView
            private set

        var groupTitle: TextView
            private set

        var leagueHolder: LinearLayout
            private set

        lateinit var regionGroup: RegionGroupItem

        init {
            groupTitle = itemView.findViewById<TextView>(R.id.cb_region_group_title)
            groupToggle = itemView.findViewById<ImageView>(R.id.iv_region_group_toggle)
            leagueHolder = itemView.findViewById<LinearLayout>(R.id.ll_league_holder)

            groupToggle.setOnClickListener(this)
        }

        /**
         * The count sent to analytics is the number of regions plus all their filtered leagues.
         * Example: 2 regions with 3 and 5 filtered leagues send 10.
         */
        override fun onClick(view: View) {
            var leagueCount: Int = 0

            for (region: RegionViewModel in regionGroup.regions) {
                leagueCount += region.filteredLeagues.size
            }

            val tvTitle = regionGroup.regionGroup.groupName
            val countryCount: Int = regionGroup.regions.size

            if (view.getId() == R.id.iv_region_group_toggle) {
                // Flipping isExpanded and rebinding only this row is enough, since the bind
                // decides visibility from the flag.
                regionGroup.isExpanded = !regionGroup.isExpanded

                analyticsTracker?.let {
                    // tvTitle!! throws if the group has no name.
                    trackRegionSelection(regionGroup.isExpanded, tvTitle!!, tvTitle!!, "Main Header Click", countryCount + leagueCount)
                }

                notifyItemChanged(getAdapterPosition())
            }
        }
    }

    /**
     * Runs only outside edit mode and with a fragment listener attached: it builds the display
     * list and then clears every selection.
     */
    fun resetSelectionIfNeeded() {
        if (!this.isEditMode) {
            if (fragmentListener != null) {
                viewModel.buildDisplayList()
                resetAllSelections()
            }
        }
    }

    /**
     * Clears selections on every sport in sportsById and on the current sport, empties pinnedItems
     * and marks pendingReload, then pushes the now empty list to the fragment before redrawing all
     * rows.
     */
    fun resetAllSelections() {
        for ((_, sport) in viewModel.sportsById) {
            sport.clearSelections()
        }
        viewModel.sport?.clearSelections()

        viewModel.pinnedItems.clear()
        pendingReload = true

        syncFragmentState()

        notifyDataSetChanged()
    }

    /**
     * The save button is enabled for a favourites list even when it is empty, otherwise only when
     * it has items; the trash button is enabled and fully opaque only when there are items, and
     * disabled at 0.34 alpha when there are none.
     */
    fun syncFragmentState() {
        fragmentListener?.let {
            val newList1 = viewModel.buildDisplayList()
            it.fragment.preselectedLeagues = newList1

            it.fragment.saveButton.isEnabled = it.fragment.isFavouritesList || newList1.hasItems()
            val empty = newList1.isEmpty()
            it.fragment.trashButton.isEnabled = !empty
            it.fragment.trashButton.alpha = if (!empty) 1.0f else 0.34f
        }
    }

    /**
     * Any view type other than the popular header and additional sport, REGION_GROUP included,
     * gets a region group holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == POPULAR_LEAGUE_HEADER) {
            val view: CardView = parent.inflateInternal(R.layout.row_league_picker_popular, parent, false) as CardView

            return PopularHeaderViewHolder(view)
        } else if (viewType == ADDITIONAL_SPORT) {
            val view = parent.inflateInternal(R.layout.row_league_picker_additional_sport, parent, false)
            return AdditionalSportViewHolder(view)
        } else {
            val view: CardView = parent.inflateInternal(R.layout.row_league_picker_region_group, parent, false) as CardView

            return LeagueRowHolder(view)
        }
    }

    /**
     * View type codes shared by getItemViewType and onCreateViewHolder.
     */
    companion object {
        private const val POPULAR_LEAGUE_HEADER = 1
        private const val REGION_GROUP = 2
        private const val ADDITIONAL_SPORT = 3
    }
}
