/*
 * Adapts a differ-backed list of live overview items to a RecyclerView, creating one holder per
 * item type and binding each row from the current list. onCreateViewHolder turns the view type
 * code into a ListItemType and inflates the matching row, passing the collapse, pinning and
 * expansion contracts to the holders that need them; unknown codes fall back to the no-events row.
 * onBindViewHolder dispatches on the holder class and binds the six-pack event row field by field
 * here, while the payload overload narrows timer and goal updates to partial binds. Footer link
 * callbacks start activities or defer to the fragment's view model, and the lateinit listener must
 * be set before the home footer row is created or internal links and tooltips are used.
 */
package gr.valdelor.sportsbook.live.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.camera2.internal.a0
import androidx.camera.camera2.internal.j
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.fullstory.FS
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.jersey.JerseysHelper
import com.selrinix.utils.enums.EnumsCommon
import common.activities.CommonActivity
import common.activities.MyAccountActivity
import common.activities.WebViewActivity
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AppUtils
import common.helpers.TerritoryManager
import common.helpers.ThemeDataStore
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeInvisible
import common.helpers.extensions.makeVisible
import common.helpers.extensions.recycleChildViews
import common.helpers.extensions.setOnSafeClickListener
import common.helpers.AnalyticsEventListener
import common.image_processing.ImageUtilsIf
import common.multiplefactorauth.twofactorauth.DispatchLambda
import common.operation.footer.FooterLoader
import common.views.betslip.TaggedFunction1
import common.views.footer.FooterFactory
import common.views.footer.FooterView
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import casino.views.extentions.inflateWithTheme
import app.device.ViewInflater
import renbeTo.presentation.components.bbboostSection.SwitchingFunction3Lambda
import melveNo.presentation.applyOfferIconPadding
import melveNo.presentation.setOfferContent
import common.enums.getColorFromView
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.databinding.ButtonFrameBinding
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.enums.SixpackContainerOptions
import gr.valdelor.sportsbook.fragments.SwitchableLambda
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.EventSelection
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.live.LiveOverviewViewModelRefactoring
import gr.valdelor.sportsbook.live.StatsNavigator
import gr.valdelor.sportsbook.live.adapter.events.LiveEventItemViewHolder
import gr.valdelor.sportsbook.live.adapter.events.LiveEventViewHolder
import gr.valdelor.sportsbook.live.adapter.events.LiveEventViewHolder2
import gr.valdelor.sportsbook.live.adapter.events.LiveScoreEventHolder
import gr.valdelor.sportsbook.live.adapter.events.EventViewHolder
import gr.valdelor.sportsbook.live.adapter.footer.LiveFooterBinder
import gr.valdelor.sportsbook.live.adapter.footer.LiveFooterViewHolder2
import gr.valdelor.sportsbook.live.adapter.league.LeagueHeaderViewHolder
import gr.valdelor.sportsbook.live.adapter.league.LeagueNameResolver
import gr.valdelor.sportsbook.live.adapter.league.LiveLeagueData
import gr.valdelor.sportsbook.live.adapter.listitems.EmptyFavouritesItem
import gr.valdelor.sportsbook.live.adapter.listitems.FooterListItem
import gr.valdelor.sportsbook.live.adapter.listitems.LiveListItem
import gr.valdelor.sportsbook.live.adapter.listitems.LiveSportHeaderItem
import gr.valdelor.sportsbook.live.adapter.listitems.MarketSortHeaderItem
import gr.valdelor.sportsbook.live.adapter.listitems.PinnedEventHeaderItem
import gr.valdelor.sportsbook.live.adapter.listitems.ListItemType
import gr.valdelor.sportsbook.live.adapter.marketfilter.MarketFilterShortcutsHolder
import gr.valdelor.sportsbook.live.adapter.sports.SportHeaderViewHolder
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.mylive.OverviewItemViewHolder
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.SixPackRowsViewModel
import gr.valdelor.sportsbook.viewModels.MarketSortViewModel
import java.lang.ref.WeakReference

/**
 * Each LiveOverviewFragmentRefactoring argument goes to one row kind: sportCollapse to sport
 * headers, liveMarketCollapse to market filter shortcuts, expanded to event rows, leagueCollapse
 * to league headers and pinned to the pinned events header; liveOverviewContract also goes to
 * sport headers. The adapter is itself the FooterCallback that footer views report link clicks to.
 */
class BaseLiveEventViewHolder(
    private val activity: CommonActivity,
    private val imageUtils: ImageUtilsIf,
    private val analyticsEngine: AnalyticsEventListener,
    callbacks: SelectionCallbacks,
    private val appConfig: TerritoryManager,
    private val time: RelativeDateFormatter,
    private val statsNavigator: StatsNavigator,
    private val betBuilderBoosterHelper: BetBuilderBoosterHelper,
    private val liveOverviewContract: LiveOverviewFragmentRefactoring,
    viewFactory: ViewComponentFactory,
    footerLoader: FooterLoader,
    themeDataStore: ThemeDataStore,
    private val leagueCollapse: LiveOverviewFragmentRefactoring,
    private val pinned: LiveOverviewFragmentRefactoring,
    private val expanded: LiveOverviewFragmentRefactoring,
    private val sportCollapse: LiveOverviewFragmentRefactoring,
    private val liveMarketCollapse: LiveOverviewFragmentRefactoring,
    private val callback: DispatchLambda,
    tagWatcher: TaggedFunction1,
    private val leagueNameResolver: LeagueNameResolver
) : BaseSelectionAdapter<RecyclerView.ViewHolder>(activity, viewFactory, footerLoader, time, analyticsEngine, callbacks, themeDataStore), FooterFactory.FooterCallback {
    /**
     * Must be assigned before the home footer row is created, before an internal footer link is
     * clicked and before showSelectionTooltip runs; each of these reads it, and Kotlin throws
     * UninitializedPropertyAccessException while it is still unset.
     */
    lateinit var listener: LiveOverviewFragmentRefactoring.OverviewAdapterListener

    @JvmField
    var sixpackViewConfig: j? = null

    /**
     * Holds the list actually shown: item count, view types and binds all read differ.currentList,
     * and a submitted list is diffed with ItemDiffCallback before the resulting changes are
     * dispatched to this adapter.
     */
    val differ: AsyncListDiffer<LiveListItem> = AsyncListDiffer(this, ItemDiffCallback())

    /**
     * Page name handed to the simple live event holder.
     */
    private val pageName: String = "liveOverview"
    /**
     * Built once at construction from the adapter context with the dark no-action-bar style and
     * the theme store, then reused for every XML-inflated row so all rows share the same theme.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context).inflateWithTheme(R.style.AppTheme_NoActionBar_KDS_Dark, themeDataStore, false)

    /**
     * Sets the live theme and the selection handler on the base adapter at construction, before
     * any row is created.
     */
    init {
        theme = EnumsCommon.Theme.LIVE
        selectionHandler = a0(callbacks, 17)
    }

    /**
     * Opens the URL with an ACTION_VIEW intent so the system picks an app for it; nothing happens
     * when the adapter has no context.
     */
    override fun onExternalLinkClicked(url: String) {
        val context: Context? = this.context
        if (context != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(url))
            context.startActivity(intent)
        }
    }

    /**
     * Passes the activity inside a WeakReference, so this argument holds it only weakly.
     */
    override fun onActivityActionClicked() {
        activity.activityActionHandler.handle(WeakReference(activity))
    }

    /**
     * Internal links are not opened here; the URL goes to the fragment's view model through
     * listener, which must already be set.
     */
    override fun onInternalLinkClicked(url: String) {
        listener.fragment.viewModel.openFooterUrl(url)
    }

    /**
     * Opens the account screen with the path appended as-is to the territory base URL, no
     * separator added, and with canClose set to true; returns silently when there is no context.
     */
    override fun onMyAccountLinkClicked(path: String) {
        val context: Context = this.context ?: return
        val intent = Intent(context, MyAccountActivity::class.java)
        intent.putExtra("url", appConfig.getBaseUrl() + path)
        intent.putExtra("canClose", true)
        context.startActivity(intent)
    }

    /**
     * Opens the URL in the in-app web view with JavaScript enabled through the javascriptEnabled
     * extra; returns silently when there is no context.
     */
    override fun onWebViewLinkClicked(url: String) {
        val context: Context = this.context ?: return
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("javascriptEnabled", true)
        context.startActivity(intent)
    }

    /**
     * Counts the differ's current list, so the count matches what the last completed diff
     * delivered.
     */
    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Live event items report their position field as the view type instead of their own type
     * code, so that value picks the holder in onCreateViewHolder; a value ListItemType.fromCode
     * cannot resolve ends up as the no-events row. Every other item reports its viewType code
     * unchanged.
     */
    override fun getItemViewType(position: Int): Int {
        val item: LiveListItem = differ.currentList.get(position)
        return if (item.viewType == ListItemType.TYPE_LIVE_EVENT.code) {
            item.position
        } else {
            item.viewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A code with no matching ListItemType yields null and gets the no-events row with a
        // PreEventButtonViewHolder.
        val type: ListItemType? = ListItemType.fromCode(viewType)
        val inflater: LayoutInflater = layoutInflater
        if (type == null) {
            val view: View = inflater.inflate(R.layout.row_no_events, parent, false)
            return PreEventButtonViewHolder(view, this)
        }

        when (type) {
            ListItemType.TYPE_LIVE_SPORT_HEADER -> {
                val view: View = inflater.inflate(R.layout.row_sport_header, parent, false)

                return SportHeaderViewHolder(view, sportCollapse, liveOverviewContract)
            }

            ListItemType.TYPE_LIVE_FILTER_TYPE_PICKER_HEADER -> {
                val view: View = inflater.inflate(R.layout.row_sport_market_type, parent, false)

                // Market filter shortcut rows report their collapse actions through
                // liveMarketCollapse.
                return MarketFilterShortcutsHolder(view, liveMarketCollapse)
            }

            ListItemType.TYPE_LIVE_EVENT_MORE_SELECTIONS -> {
                // Uses the outright row layout through ViewInflater instead of the themed inflater
                // the other XML rows use.
                val view: View = ViewInflater.inflateLayout(parent, R.layout.row_live_event_item_dark_outright_v2, parent, false)

                return LiveEventViewHolder(
                    this,
                    expanded,
                    layoutInflater,
                    PAGE_EVENT_LABEL,
                    view,
                    analyticsEngine,
                    viewFactory
                )
            }

            ListItemType.TYPE_LIVE_OVERVIEW_FOOTER -> {
                // The footer view reports link clicks back to this adapter, which is why the
                // FooterCallback overrides above exist.
                val footerView: FooterView = viewFactory.createFooterView(parent, imageUtils)
                footerView.setListener(this)

                return LiveFooterBinder(footerView)
            }

            ListItemType.TYPE_LIVE_OVERVIEW_FOOTER_HOME -> {
                val view: ButtonFrameBinding = ButtonFrameBinding.inflate(inflater, parent, false)
                // The click handler captures the listener when the row is created, so listener
                // must already be assigned by the time this row first appears.
                val footerListener: LiveOverviewFragmentRefactoring.OverviewAdapterListener = listener
                val viewHolder = LiveFooterViewHolder2(view.root)
                view.btnViewAllMatches.setOnSafeClickListener(SwitchableLambda(footerListener, 4))

                return viewHolder
            }

            ListItemType.TYPE_LIVE_LEAGUE_HEADER -> {
                // League headers, empty favourites and pinned headers are Compose rows; their
                // holders draw into a fresh ComposeView.
                val view = ComposeView(parent.context)

                return LeagueHeaderViewHolder(view, leagueCollapse, this.leagueNameResolver)
            }

            ListItemType.SUB_TYPE_LIVE_EVENT_SIMPLE -> {
                // The simple, advanced and virtual subtypes share one layout and differ only in
                // the holder class that binds it.
                val view: View = inflater.inflate(R.layout.row_live_event_item_dark_simple_v2, parent, false)

                return LiveEventViewHolder2(
                    this,
                    expanded,
                    inflater,
                    view,
                    analyticsEngine,
                    viewFactory,
                    this.appConfig,
                    this.pageName,
                    this.betBuilderBoosterHelper,
                    PAGE_EVENT_LABEL
                )
            }

            ListItemType.SUB_TYPE_LIVE_EVENT_ADVANCED -> {
                val view: View = inflater.inflate(R.layout.row_live_event_item_dark_simple_v2, parent, false)

                return LiveScoreEventHolder(
                    this,
                    expanded,
                    inflater,
                    view,
                    analyticsEngine,
                    viewFactory,
                    this.betBuilderBoosterHelper,
                    PAGE_EVENT_LABEL
                )
            }

            ListItemType.SUB_TYPE_LIVE_EVENT_VIRTUAL -> {
                val view: View = inflater.inflate(R.layout.row_live_event_item_dark_simple_v2, parent, false)
                // Virtual events always hide the view favIndicator points to, and the !! throws if
                // the holder has none. The section background is applied only when
                // PAGE_EVENT_LABEL equals the home fragment name.
                val eventViewHolder = LiveEventItemViewHolder(this, expanded, inflater, view, analyticsEngine, viewFactory)
                val containerView = view.findViewById<View>(R.id.outside_container) as FrameLayout
                eventViewHolder.favIndicator!!.setVisibility(View.GONE)

                if (PAGE_EVENT_LABEL == AnalyticsPageType.HOME.fragmentName) {
                    containerView.setBackgroundColor(getColorFromView(R.attr.bgSection, containerView))
                }

                return eventViewHolder
            }

            ListItemType.TYPE_SIXPACK_EVENT -> {
                // The six-pack row gets the adapter twice, plus the formatter, stats navigator and
                // booster helper it needs; its data is bound field by field in onBindViewHolder.
                val view: View = inflater.inflate(R.layout.row_six_pack_live_event_v2, parent, false)
                val sixpackViewHolder = EventViewHolder(
                    this,
                    this,
                    time,
                    statsNavigator,
                    betBuilderBoosterHelper,
                    PAGE_EVENT_LABEL,
                    view,
                    SixpackContainerOptions.LIVE_OVERVIEW,
                    SwitchingFunction3Lambda(this, 7)
                )
                return sixpackViewHolder
            }

            ListItemType.TYPE_EMPTY_FAV -> {
                val view = ComposeView(parent.context)

                // Empty favourites rows use LiveInsightViewHolder, whose state is updated
                // atomically during binding below.
                return LiveInsightViewHolder(view)
            }

            ListItemType.TYPE_MY_PINNED_EVENT_HEADER -> {
                val view = ComposeView(parent.context)

                return OverviewItemViewHolder(view, pinned)
            }

            else -> {
                // Remaining types without a dedicated row fall back to the no-events layout, just
                // as unresolved codes do above.
                val view: View = inflater.inflate(R.layout.row_no_events, parent, false)

                return PreEventButtonViewHolder(view, this)
            }
        }
    }

    /**
     * Binds the row at position from the differ's list. Items whose viewType is not a known
     * ListItemType are skipped. The rest are dispatched by holder class, and several branches cast
     * the item to the type they expect, so a mismatched item throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val items: List<LiveListItem> = differ.currentList
        val item: LiveListItem = items[position]
        if (ListItemType.fromCode(item.viewType) != null) {
            // The four plain event holders bind themselves from a LiveAdapterItem that wraps the
            // list item.
            if (holder is LiveEventViewHolder) {
                holder.bind(LiveAdapterItem(visibleListItem = item))
            } else if (holder is LiveEventViewHolder2) {
                holder.bind(LiveAdapterItem(visibleListItem = item))
            } else if (holder is LiveScoreEventHolder) {
                holder.bind(LiveAdapterItem(visibleListItem = item))
            } else if (holder is LiveEventItemViewHolder) {
                holder.bind(LiveAdapterItem(visibleListItem = item))
            } else if (holder is EventViewHolder<*>) {
                // Six-pack rows require an event view model, and the !! throws without one. The
                // header shows only on the first row of the list or right after a league header:
                // for the list [league header, event A, event B], A at 1 shows it and B at 2 does
                // not.
                val viewModel: LiveEventViewModel = item.eventViewModel!!
                viewModel.isShouldShowHeader = position == 0 || items[position - 1].viewType == ListItemType.TYPE_LIVE_LEAGUE_HEADER.code

                val eventHolder: EventViewHolder<*> = holder
                val dateLabel: TextView = eventHolder.daySeparatorText
                eventHolder.viewModel = viewModel
                val sixpackViewModel: SixPackRowsViewModel? = viewModel.sixpackViewModel
                // Participants, timers, selections, icons, scores and offer badges are bound only
                // when the event has six-pack data; without it the holder keeps its previous
                // views, and only the home background below is applied.
                if (sixpackViewModel != null) {
                    eventHolder.sixpackViewModel = sixpackViewModel
                    val evolutionStatsIndicatorIcon: ImageView = eventHolder.evolutionStatsIndicatorIcon
                    // The live-update icon shows when the event is live updated, and its selected
                    // state follows isScoreChanged, which setSelectedEventId sets for the chosen
                    // event.
                    evolutionStatsIndicatorIcon.setVisibility(if (eventHolder.viewModel.isLiveUpdated) View.VISIBLE else View.GONE)
                    evolutionStatsIndicatorIcon.setSelected(eventHolder.viewModel.isScoreChanged)

                    val awayParticipantName: TextView = eventHolder.awayParticipantText
                    // The first participant fills the home text. A second participant fills and
                    // shows the away text, and a lone participant hides it.
                    if (!eventHolder.sixpackViewModel.participants.isEmpty()) {
                        val participant1: String? = eventHolder.sixpackViewModel.participants.getOrNull(0)
                        eventHolder.homeParticipantText.setText(participant1 ?: "")
                        eventHolder.americanAtIcon.setVisibility(if (eventHolder.sixpackViewModel.showAtIcon) View.VISIBLE else View.GONE)

                        if (eventHolder.sixpackViewModel.participants.size > 1) {
                            val participant2: String? = eventHolder.sixpackViewModel.participants.getOrNull(1)
                            awayParticipantName.setText(participant2 ?: "")
                            awayParticipantName.makeVisible()
                        } else {
                            awayParticipantName.makeGone()
                        }

                        val jerseysAwayIcon: ImageView = eventHolder.awayJerseysIcon
                        val jerseysHomeIcon: ImageView = eventHolder.homeJerseysIcon
                        val awayFlagContainer: FrameLayout = eventHolder.awayFlagContainer
                        val homeFlagContainer: FrameLayout = eventHolder.homeFlagContainer
                        // Jerseys need all of these: six-pack jerseys visible, a helper for the
                        // cached live overview jersey sports, a colour pair and all three
                        // drawables. Any missing piece hides both flag containers.
                        // getCachedConfiguration() is asserted non-null here.
                        if (eventHolder.sixpackViewModel.areJerseysVisible) {
                            val jerseysHelper: JerseysHelper? = viewModel.getJerseysHelper(TerritoryManager.instance.getCachedConfiguration()!!.getLiveOverviewJerseysSports())

                            if (jerseysHelper == null) {
                                homeFlagContainer.makeGone()
                                awayFlagContainer.makeGone()
                            } else {
                                // The pair holds the home colour first and the away colour second
                                // as hex strings, and each tints its own jersey body.
                                val entry: Pair<*, *>? = viewModel.getParticipantColors()

                                if (entry == null) {
                                    homeFlagContainer.makeGone()
                                    awayFlagContainer.makeGone()
                                } else {
                                    // Home and away get separate drawables so each can be tinted on its own
                                    val homeBody: Drawable? = AppUtils.getDrawable(jerseysHelper.jerseyBody)
                                    val awayBody: Drawable? = AppUtils.getDrawable(jerseysHelper.jerseyBody)
                                    // The same stroke drawable outlines both jerseys and gets no
                                    // tint.
                                    val stroke: Drawable? = AppUtils.getDrawable(jerseysHelper.jerseyStroke)

                                    if (homeBody == null || awayBody == null || stroke == null) {
                                        homeFlagContainer.makeGone()
                                        awayFlagContainer.makeGone()
                                    } else {
                                        homeFlagContainer.makeVisible()
                                        awayFlagContainer.makeVisible()
                                        jerseysHomeIcon.setImageDrawable(homeBody)
                                        jerseysHomeIcon.setColorFilter(AppUtils.parseHexColor(entry.first as String))
                                        jerseysAwayIcon.setImageDrawable(awayBody)
                                        jerseysAwayIcon.setColorFilter(AppUtils.parseHexColor(entry.second as String))
                                        eventHolder.homeJerseysOutlineIcon.setImageDrawable(stroke)
                                        eventHolder.awayJerseysOutlineIcon.setImageDrawable(stroke)
                                    }
                                }
                            }
                        } else {
                            homeFlagContainer.makeGone()
                            awayFlagContainer.makeGone()
                        }
                    }

                    val sportId: String? = viewModel.sportId
                    // The countdown is wired only for football ("FOOT") events that have a counter
                    // and a known start time, by handing the holder's timer to the view model.
                    // Every other case hides both time texts.
                    if (sportId != null && !sportId.isEmpty() && "FOOT" == sportId) {
                        if (eventHolder.viewModel.hasCounter()) {
                            if (eventHolder.sixpackViewModel.startTime != null) {
                                eventHolder.viewModel.countdown = eventHolder.timer
                            } else {
                                eventHolder.timeText.makeGone()
                                eventHolder.extraTimeText.makeGone()
                            }
                        } else {
                            eventHolder.timeText.makeGone()
                            eventHolder.extraTimeText.makeGone()
                        }
                    } else {
                        eventHolder.timeText.makeGone()
                        eventHolder.extraTimeText.makeGone()
                    }

                    // Selections
                    val emptySelectionsLayout: LinearLayout = eventHolder.emptySelectionsContainer
                    val selections: LinearLayout = eventHolder.selectionsContainer
                    val liveEvent: EventDto? = viewModel.liveEvent
                    // A missing event counts as zero markets. With none available, the empty
                    // layout shows and the selections go INVISIBLE, so they keep their space;
                    // otherwise the container is recycled to one child view per market view model.
                    if ((liveEvent?.totalMarketsAvailable ?: 0) <= 0) {
                        emptySelectionsLayout.makeVisible()
                        selections.makeInvisible()
                    } else {
                        emptySelectionsLayout.makeGone()
                        selections.makeVisible()
                        selections.recycleChildViews(eventHolder.sixpackSelectionsView, eventHolder.sixpackViewModel.marketViewModels.size)
                    }

                    // Event header
                    val eventHeader: ConstraintLayout = eventHolder.sixPackHeader
                    // When the header shows, its column headers are recycled to one view per
                    // header entry. The day label is formatted from the start time and filled in,
                    // but it stays GONE in both branches.
                    if (viewModel.isShouldShowHeader) {
                        eventHeader.makeVisible()
                        val date: Long = eventHolder.sixpackViewModel.startTimeMillis
                        val label: String = eventHolder.dateFormatHelper.formatFullDate(date, false)
                        dateLabel.setVisibility(View.GONE)
                        dateLabel.setText(label)
                        eventHolder.sixPackHeadersContainer.recycleChildViews(eventHolder.sixpackHeadersView, eventHolder.sixpackViewModel.headerModel.headers.size)
                    } else {
                        eventHeader.makeGone()
                        dateLabel.setVisibility(View.GONE)
                        dateLabel.setText("")
                    }

                    // Indicator icons
                    val favoriteFlag: View = eventHolder.favIndicator
                    // This indicator shows when any one marker applies: a stream, zero rake on the
                    // event, or the zero rake experience.
                    if (eventHolder.sixpackViewModel.isStreamAvailable
                        || eventHolder.sixpackViewModel.isZeroRakeEnabled
                        || eventHolder.isZeroRakeExperience()
                    ) {
                        favoriteFlag.makeVisible()
                    } else {
                        favoriteFlag.makeGone()
                    }

                    // Stream icon
                    val streamIcon: AppCompatImageView = eventHolder.streamIcon
                    if (eventHolder.sixpackViewModel.isStreamAvailable) {
                        streamIcon.makeVisible()
                    } else {
                        streamIcon.makeGone()
                    }

                    // Zero rake icon
                    val zeroRakeIcon: AppCompatImageView = eventHolder.zeroRakeIcon
                    // Zero rake uses the offers-design icon or the older drawable, depending on
                    // the territory flag, and pads the icon to match that design.
                    if (eventHolder.sixpackViewModel.isZeroRakeEnabled) {
                        val isOffersDesignEnabled: Boolean = TerritoryManager.instance.isOffersDesignEnabled()
                        zeroRakeIcon.applyOfferIconPadding(isOffersDesignEnabled)
                        setImageResourceSafe(
                            zeroRakeIcon,
                            if (isOffersDesignEnabled) R.drawable.ic_market_offer_super_odds else R.drawable.zero_ganiota_v3
                        )
                        zeroRakeIcon.makeVisible()
                    } else {
                        zeroRakeIcon.makeGone()
                    }

                    val zeroRakeExclusiveIcon: ImageView = eventHolder.zeroRakeExclusiveIcon
                    // The exclusive zero rake icon always uses offer padding and its own drawable.
                    if (eventHolder.isZeroRakeExperience()) {
                        zeroRakeExclusiveIcon.applyOfferIconPadding(true)
                        FS.Resources_setImageResource(zeroRakeExclusiveIcon, R.drawable.ic_market_offer_zero_rake)
                        zeroRakeExclusiveIcon.makeVisible()
                    } else {
                        zeroRakeExclusiveIcon.makeGone()
                    }

                    // Market offers indicator
                    val melveNo: View = eventHolder.melveNoIcon
                    // The market offers icon appears only when the event has such offers and the
                    // view model marks the market as offered.
                    if (eventHolder.sixpackViewModel.isEventHasMelveNo) {
                        melveNo.setVisibility(if (eventHolder.viewModel.isOfferedMarket) View.VISIBLE else View.GONE)
                    } else {
                        melveNo.makeGone()
                    }

                    // Event score
                    val homeScore: TextView = eventHolder.homeScoreText
                    val awayScore: TextView = eventHolder.awayScoreText
                    // Scores are hidden when there are no participants or the score is not to be
                    // shown; a null score string leaves that text view unchanged.
                    if (eventHolder.sixpackViewModel.participants.isEmpty()) {
                        homeScore.setVisibility(View.GONE)
                        awayScore.setVisibility(View.GONE)
                    } else if (eventHolder.sixpackViewModel.showScore) {
                        homeScore.setVisibility(View.VISIBLE)
                        awayScore.setVisibility(View.VISIBLE)
                        val homeScoreText: String? = viewModel.homeScore
                        if (homeScoreText != null) {
                            homeScore.setText(homeScoreText)
                        }
                        val awayScoreText: String? = viewModel.awayScore
                        if (awayScoreText != null) {
                            awayScore.setText(awayScoreText)
                        }
                    } else {
                        homeScore.setVisibility(View.GONE)
                        awayScore.setVisibility(View.GONE)
                    }

                    eventHolder.bindEvent(viewModel)

                    val marketOfferLabels: ComposeView? = eventHolder.marketOfferLabels
                    val betBuilderBoosterContainer: View? = eventHolder.betBuilderBoosterContainer

                    // The boosted badge state is looked up by event id in the live overview
                    // context.
                    val shouldShowBoostedBadge: Boolean = eventHolder.betBuilderBoosterHelper.isBadgeEnabled(EventSelection.LiveOverview(viewModel.eventId))

                    val isOffersDesignEnabled: Boolean = TerritoryManager.instance.isOffersDesignEnabled()
                    // With the offers design, the badge is shown through the offer labels and the
                    // booster banner is hidden. Without it, the labels get no badge, and the
                    // banner shows its text only when the badge is enabled.
                    if (isOffersDesignEnabled) {
                        betBuilderBoosterContainer?.makeGone()
                        marketOfferLabels?.setOfferContent(false, shouldShowBoostedBadge)
                    } else {
                        marketOfferLabels?.setOfferContent(false, false)

                        if (shouldShowBoostedBadge) {
                            betBuilderBoosterContainer?.makeVisible()

                            betBuilderBoosterContainer
                                ?.findViewById<TextView>(R.id.bet_builder_booster_text)
                                ?.setText(betBuilderBoosterContainer?.context?.getString(R.string.bet_builder__booster_banner_text))
                        } else {
                            betBuilderBoosterContainer?.makeGone()
                        }
                    }
                }

                // Home page rows get the section background colour from the theme attribute; this
                // runs whether or not six-pack data was present.
                if (eventHolder.pageName == AnalyticsPageType.HOME.fragmentName) {
                    val containerView: View = eventHolder.regularContainer
                    containerView.setBackgroundColor(getColorFromView(R.attr.bgSection, containerView))
                }
            } else if (holder is SportHeaderViewHolder) {
                // Sport headers bind only for LiveSportHeaderItem items and are left untouched
                // otherwise.
                if (item is LiveSportHeaderItem) {
                    holder.bind(LiveAdapterItem(visibleListItem = item, sport = item.sport))
                }
            } else if (holder is MarketFilterShortcutsHolder) {
                // The shortcut holder takes the sort view model as its filter state, its sportId
                // as the selected market type, and its sorts list. The inner shortcut adapter,
                // when it exists, gets the same state and redraws all its items.
                val marketSortViewModel: MarketSortViewModel = (item as MarketSortHeaderItem).marketSortViewModel
                holder.filterState = marketSortViewModel
                holder.selectedMarketType = marketSortViewModel.sportId
                holder.marketSorts = marketSortViewModel.marketSorts

                val marketFilterAdapter: MarketFilterAdapter? = holder.shortcutAdapter
                if (marketFilterAdapter != null) {
                    marketFilterAdapter.filterState = marketSortViewModel
                    marketFilterAdapter.notifyDataSetChanged()
                }
            } else if (holder is LiveFooterBinder) {
                // A footer item with no footer leaves the footer view showing whatever it had
                // before.
                val footer = (item as FooterListItem).footer
                if (footer != null) {
                    holder.view.showFooter(footer)
                }
            } else if (holder is LeagueHeaderViewHolder) {
                // Region, league, their ids and the collapse key must be non-null, and any null
                // throws NullPointerException. The flag passed to LiveLeagueData is the negation
                // of item.visible.
                val region = item.region
                val regionName: String? = region!!.name
                val regionId: String? = region!!.id
                val league = item.league
                val leagueName: String? = league!!.name
                val leagueId: String? = league!!.id
                val collapseKey: String? = item.collapseKey
                val collapsed: Boolean = item.isCollapsed
                val visibility: Boolean = !item.visible
                val uiData: LiveLeagueData = LiveLeagueData(
                    regionName, regionId!!, leagueName,
                    leagueId!!,
                    collapseKey!!, collapsed, visibility, item
                )
                holder.bind(LiveAdapterItem(leagueData = uiData))
            } else if (holder is OverviewItemViewHolder) {
                // Each bind resets the pinned header to not expanded and publishes a fresh UiState
                // built from the item's counts; a null header text becomes an empty string.
                val myPinnedHeaderItem: PinnedEventHeaderItem = item as PinnedEventHeaderItem
                holder.isExpanded.setValue(false)
                val uiState: OverviewItemViewHolder.UiState = OverviewItemViewHolder.UiState(
                    myPinnedHeaderItem.maxPinned, myPinnedHeaderItem.totalCount,
                    myPinnedHeaderItem.pinnedCount, myPinnedHeaderItem.visibleCount,
                    myPinnedHeaderItem.headerText ?: "",
                    myPinnedHeaderItem.isExpandable, myPinnedHeaderItem.isEditable
                )
                holder.uiState.setValue(uiState)
            } else if (holder is LiveInsightViewHolder) {
                val liveInsightViewHolder: LiveInsightViewHolder = holder
                // If the item is not an EmptyFavouritesItem, the new state equals the old one and
                // the state is left as it is.
                var oldValue: LiveInsightViewHolder.UiState
                var newValue: LiveInsightViewHolder.UiState
                // Retries until the state is swapped without a concurrent change
                do {
                    oldValue = liveInsightViewHolder.state.value
                    newValue = oldValue
                    val emptyFavouritesItem: EmptyFavouritesItem? = item as? EmptyFavouritesItem
                    if (emptyFavouritesItem != null) {
                        newValue = LiveInsightViewHolder.UiState(
                            emptyFavouritesItem.index, emptyFavouritesItem.count
                        )
                    }
                } while (!liveInsightViewHolder.state.compareAndSet(oldValue, newValue))
            }
        }
    }

    /**
     * Sets isScoreChanged to true on the matching event's view model and clears it on every other
     * event row; a null id clears all of them. Only rows whose flag actually flips are notified,
     * so for rows A, B and C with A marked, selecting C redraws just A and C.
     */
    fun setSelectedEventId(eventId: String?) {
        val items: List<LiveListItem> = differ.currentList
        var i: Int = 0
        while (i < items.size) {
            val item: LiveListItem = items.get(i)
            val viewModel: LiveEventViewModel? = item.eventViewModel
            if (viewModel != null) {
                val isItemSelected: Boolean = eventId != null && item.liveEvent != null && eventId == item.liveEvent?.eventId

                if (viewModel.isScoreChanged != isItemSelected) {
                    viewModel.isScoreChanged = isItemSelected
                    this.notifyItemChanged(i)
                }
            }
            i++
        }
    }

    /**
     * Shows the market tooltip at the view's on-screen top-left corner with its height, passing
     * false as the last argument only for basketball ("BASK"). It then reports the tooltip action
     * to the fragment's view model with the live overview label. Requires listener to be set.
     */
    fun showSelectionTooltip(
        view: View,
        marketId: String,
        sportId: String,
        topCustomSegment: String,
        bottomCustomSegment: String
    ) {
        val fragment: LiveOverviewFragmentRefactoring = listener.fragment
        val location: IntArray = IntArray(2)
        view.getLocationOnScreen(location)
        val x: Int = location.get(0)
        val y: Int = location.get(1)
        fragment.tooltipController.show(x, y, view.getHeight(), !sportId.equals("BASK"))
        fragment.viewModel.onAction(
            LiveOverviewViewModelRefactoring.Action.ShowMarketTooltip(
                marketId, PAGE_EVENT_LABEL, sportId, topCustomSegment, bottomCustomSegment
            )
        )
    }

    /**
     * Partial binds read only the first payload. An empty list, a null first payload or a payload
     * that is not a Map falls back to a full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty() || payloads.get(0) == null) {
            this.onBindViewHolder(holder, position)
            return
        }

        val payload: Any = payloads.get(0)
        if (payload !is Map<*, *>) {
            this.onBindViewHolder(holder, position)
            return
        }

        // Key 1 carries a timer update, key 0 a goal indicator update
        val timerValue: Any? = payload.get(1)
        // Key 1 takes priority. When it holds an Int, only LiveEventViewHolder2 and
        // LiveEventItemViewHolder update their timer, and other holders are left untouched. Key 0
        // applies only when key 1 holds no Int: LiveEventViewHolder2 is then fully rebound and
        // given the goal indicator value. For mapOf(1 to 45, 0 to 1), only the timer is set to 45.
        if (timerValue is Int) {
            if (holder is LiveEventViewHolder2) {
                holder.bindTimer(holder.viewModel, timerValue)
            } else if (holder is LiveEventItemViewHolder) {
                holder.bindTimer(holder.viewModel, timerValue)
            }
        } else {
            val goalValue: Any? = payload.get(0)
            if (goalValue is Int) {
                if (holder is LiveEventViewHolder2) {
                    this.onBindViewHolder(holder, position)
                    holder.setGoalIndicatorVisibility(goalValue)
                }
            }
        }
    }

    /**
     * Reports which features are on: favourites, live and six-pack.
     */
    interface TabsCheck {
        fun isFavouritesVisible(): Boolean

        fun isLiveEnabled(): Boolean

        fun isSixpackEnabled(): Boolean
    }

    interface FooterClickListener

    companion object {
        /**
         * Static helper that sets a drawable resource on the given icon; the zero rake icon above
         * uses it.
         */
        @JvmStatic
        fun setImageResourceSafe(view: AppCompatImageView, resId: Int) {
            if (view is ImageView) {
                FS.Resources_setImageResource(view as ImageView, resId)
            } else {
                view.setImageResource(resId)
            }
        }

        /**
         * Add-to-betslip label of the live overview, passed to event holders and the tooltip
         * action as their page label.
         */
        @JvmField
        val PAGE_EVENT_LABEL: String =
            BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_LIVE_OVERVIEW.eventLabel
    }
}
