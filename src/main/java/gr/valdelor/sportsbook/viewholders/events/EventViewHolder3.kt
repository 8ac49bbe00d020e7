/*
 * Binds one sports event into a recycled list card: participant names, start time or live marker,
 * badges, stats and lineups icons, and the event's market selection rows. The adapter builds the
 * holder once, calls bind for each event it shows, and may call loadTeamLogos and cancelImageLoad
 * around it to fetch and stop flag images. The constructor finds the views and applies theme
 * colours, and bind then sets every view's state, because a recycled holder still shows the last
 * event it held. Clicks on the card, stats icon and lineups icon go through onClick, which reads
 * the viewModel set by the latest bind. Market rows are child layouts of marketContainer that are
 * inflated as needed and kept, and row i shows the market after the main one.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.betano.sportsbook.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.network.helpers.serviceurl.IServiceUrlBuilder
import com.selrinix.sportsbook.league.SportLeagueBadge
import com.selrinix.utils.collections.hasItems
import com.selrinix.utils.enums.EnumsCommon
import com.selrinix.utils.primitives.hasText

import common.helpers.AnalyticsEventListener
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.TextUtils
import common.helpers.analytics.visualizations.StatsProviderOpenEvent
import common.helpers.extensions.applyTextStyle
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setVisibleOrGone
import common.helpers.getEventStatsUrl
import common.helpers.serializers.GsonSerializer
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import common.models.CommonSbCasinoConfiguration
import common.models.StatsActionIf
import common.models.StatsUiModel
import common.views.eventactions.viewmodels.EventActionsViewModel
import common.views.eventactions.interfaces.EventActionsCallbacks

import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.EventSelection
import gr.valdelor.sportsbook.helpers.TeamFlagData
import gr.valdelor.sportsbook.helpers.SelectionCardStyler
import gr.valdelor.sportsbook.interfaces.IndexBounds
import gr.valdelor.sportsbook.models.LineupsEventInfo
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.UpcomingAnalyticsFilters

import kotlinx.coroutines.Job

import melveNo.presentation.setComposeContent

/**
 * Card holder that acts as its own click listener, receives event action callbacks and reports its
 * selection index bounds. It keeps the bound EventViewModel and the flag-loading Job between
 * calls.
 */
class EventViewHolder3(
    private val baseEventAdapter: BaseSelectionAdapter<RecyclerView.ViewHolder>,
    private val dateFormatHelper: RelativeDateFormatter,
    view: View,
    theme: EnumsCommon.Theme,
    private val analyticsEngine: AnalyticsEventListener,
    private val assetsImageUtils: AssetsImageUtils?,
    sbCasinoUserHelper: SbCasinoUserHelper,
    private val imageUtils: ImageUtilsIf? = null,
    private val loadLogos: Boolean = true,
    private val betBuilderBoosterHelper: BetBuilderBoosterHelper?,
    val onEventClick: ((EventViewModel) -> Unit)?,
    private val onCardClick: ((EventViewModel) -> Unit)? = null,
    private val onLineupsClick: ((LineupsEventInfo) -> Unit)?,
    private val serviceUrlHelper: IServiceUrlBuilder,
    private val serializerHelper: GsonSerializer,
    private val localConfiguration: LocalConfiguration,
    private val statsAction: StatsActionIf,
    private val statsViewModelProvider: (() -> UpcomingAnalyticsFilters?)? = null,
) : RecyclerView.ViewHolder(view), View.OnClickListener, EventActionsCallbacks, IndexBounds {

    /**
     * Secondary constructor for callers that have no ImageUtilsIf: it passes null for imageUtils,
     * true for loadLogos, and leaves statsViewModelProvider at its null default. With loadLogos
     * true, bind never loads logos from URLs.
     */
    constructor(
        baseEventAdapter: BaseSelectionAdapter<RecyclerView.ViewHolder>,
        dateFormatHelper: RelativeDateFormatter,
        view: View,
        theme: EnumsCommon.Theme,
        analyticsEngine: AnalyticsEventListener,
        assetsImageUtils: AssetsImageUtils?,
        sbCasinoUserHelper: SbCasinoUserHelper,
        betBuilderBoosterHelper: BetBuilderBoosterHelper?,
        onEventClick: ((EventViewModel) -> Unit)?,
        onCardClick: ((EventViewModel) -> Unit)?,
        onLineupsClick: ((LineupsEventInfo) -> Unit)?,
        serviceUrlHelper: IServiceUrlBuilder,
        serializerHelper: GsonSerializer,
        localConfiguration: LocalConfiguration,
        statsAction: StatsActionIf,
    ) : this(
        baseEventAdapter,
        dateFormatHelper,
        view,
        theme,
        analyticsEngine,
        assetsImageUtils,
        sbCasinoUserHelper,
        null,
        true,
        betBuilderBoosterHelper,
        onEventClick,
        onCardClick,
        onLineupsClick,
        serviceUrlHelper,
        serializerHelper,
        localConfiguration,
        statsAction
    )

    /**
     * Job of the flag load started by loadTeamLogos, kept so that cancelImageLoad can stop it, for
     * example when the holder is recycled.
     */
    private var job: Job? = null
    /**
     * Set only by bind. onClick, navigateToStats and the event action callbacks read it, so they
     * need bind to have run first. loadTeamLogos is the only method that checks isInitialized.
     */
    lateinit var viewModel: EventViewModel

    private lateinit var eventActionsViewModel: EventActionsViewModel

    /**
     * Built from the constructor's theme; the IndexBounds min and max indices below are read from
     * it.
     */
    private val themeColors = SelectionCardStyler(theme)
    override fun getMinIndex(): Int =
        themeColors.minIndex

    override fun getMaxIndex(): Int =
        themeColors.maxIndex

    private val rootView = view

    private val zeroGanioticaImageView: ImageView = view.findViewById(R.id.iv_zero_rake)
    private val betBoosterLayout: LinearLayout? =
        view.findViewById(R.id.bet_builder_booster_container)
    private val marketOfferLabelsComposeView: ComposeView =
        view.findViewById(R.id.cv_market_offer_labels)
    /**
     * Read once at construction. bind uses it to choose between separate zero rake and booster
     * views (not compact) and the combined offer labels Compose view (compact).
     */
    private val isCompact = localConfiguration.isCompact
    private val streamIconImageView: ImageView = view.findViewById(R.id.iv_stream_icon)
    private val eventCardView: MaterialCardView = view.findViewById(R.id.cfl_event)
    private val americanAtTextView: TextView = view.findViewById(R.id.tv_american_at)
    private val homeParticipantTextView: TextView = view.findViewById(R.id.tv_home_participant)
    private val awayParticipantTextView: TextView = view.findViewById(R.id.tv_away_participant)
    private val homeFlagImageView: AppCompatImageView = view.findViewById(R.id.iv_home_flag)
    private val awayFlagImageView: AppCompatImageView = view.findViewById(R.id.iv_away_flag)
    private val mainMarketHolder: View = view.findViewById(R.id.fl_main_market_holder)
    /**
     * Row holder for the main market's selections, searched only inside the main market holder.
     */
    private val mainSelectionRowHolder: LinearLayout =
        mainMarketHolder.findViewById(R.id.ll_selection_row_holder)
    private val marketContainer: LinearLayout = view.findViewById(R.id.ll_market_container)
    private val timeSeparator: View = view.findViewById(R.id.v_time_separator)
    private val timeTextView: TextView = view.findViewById(R.id.tv_time)
    private val statsImageView: ImageView = view.findViewById(R.id.iv_stats)
    private val daySeparatorTextView: TextView = view.findViewById(R.id.tv_day_separator)
    /**
     * Searched from the card root, so it is the first view in the layout with this id; bind uses
     * it only to show or hide the selection row.
     */
    private val selectionRowHolder: LinearLayout = view.findViewById(R.id.ll_selection_row_holder)
    private val marketNotAvailableTextView: TextView = view.findViewById(R.id.tv_market_not_available)
    private val liveIndicator: ConstraintLayout = view.findViewById(R.id.live_indicator)
    private val tradersNoteGroup: Group = view.findViewById(R.id.g_traders_note)
    private val eventInfoTextView: TextView = view.findViewById(R.id.tv_event_info)
    private val marketNameTextView: TextView = view.findViewById(R.id.tv_market_name)
    private val sportLeagueBadgeComposeView: ComposeView = view.findViewById(R.id.cv_sport_league_badge)
    private val regularContainer: LinearLayout = view.findViewById(R.id.ll_regular_container)
    private val lineupsImageView: ImageView = view.findViewById(R.id.iv_lineups)

    /**
     * Runs once for each holder, not once for each bind. Anything set here stays in place across
     * recycled binds.
     */
    init {
        zeroGanioticaImageView.setImageResource(R.drawable.zero_ganiota_v3)
        // All three views route to onClick, which tells them apart by view id.
        eventCardView.setOnClickListener(this)
        statsImageView.setOnClickListener(this)
        lineupsImageView.setOnClickListener(this)

        // Pre-event dark theme colours

        if (theme == EnumsCommon.Theme.PREEVENT_DARK) {
            val bgColor =
                MaterialColors.getColor(mainMarketHolder, R.attr.bgContainerLowestDefault)
            val textEmphasis =
                MaterialColors.getColor(mainMarketHolder, R.attr.textGrayEmphasis)
            val textMuted =
                MaterialColors.getColor(mainMarketHolder, R.attr.textGraySubtle)

            // mainMarketName
            mainMarketHolder.findViewById<TextView>(R.id.tv_market_name)?.setTextColor(textEmphasis)

            // subMarketNames
            for (i in 0 until marketContainer.childCount) {
                marketContainer.getChildAt(i).findViewById<TextView>(R.id.tv_market_name)
                    ?.setTextColor(textEmphasis)
            }

            eventCardView.setCardBackgroundColor(bgColor)
            homeParticipantTextView.setTextColor(textEmphasis)
            awayParticipantTextView.setTextColor(textEmphasis)
            americanAtTextView.setTextColor(textMuted)
            streamIconImageView.setColorFilter(textMuted, PorterDuff.Mode.SRC_IN)
        }
    }

    override fun setProgressVisible(isProgressVisible: Boolean) {
        // Writes the subscription flag to both the raw model and the view model so they agree,
        // then passes the view model to eventActionsViewModel.
        viewModel.model.isSubscribed = isProgressVisible
        viewModel.isSubscribed = isProgressVisible
        eventActionsViewModel.setEventSubscribed(viewModel)
    }

    override fun onDismissed() {
        // The true argument goes with the dismiss path. onEventsSelected makes the same tracking
        // call without it.
        eventActionsViewModel.trackRemovedFavouritesEvent(viewModel, true)
        eventActionsViewModel.setEventSubscribed(viewModel)
    }

    /**
     * Every branch below sets visibility both ways, because a recycled holder still shows the
     * previous event. A null isEventExpanded or isFavourites counts as false, since both are
     * compared with == true.
     */
    fun bind(eventViewModel: EventViewModel, isEventExpanded: Boolean? = false, isFavourites: Boolean? = false) {
        viewModel = eventViewModel
        // The first matching branch wins. An event with no participants never reaches the outright
        // check, even when it is type 5.
        when {
            // No participants: every name view is hidden. The other branches show the home name
            // again.
            viewModel.model.participants == null || viewModel.model.participants.size <= 0 -> {
                awayParticipantTextView.makeGone()
                homeParticipantTextView.makeGone()
                americanAtTextView.makeGone()
            }
            // outright event listing
            eventViewModel.type == 5
                    && viewModel.model.isOutrightEvent -> {
                awayParticipantTextView.makeGone()
                // Outright names may wrap to any number of lines. The else branch sets maxLines
                // back to 1, because a recycled holder may still carry this value.
                homeParticipantTextView.maxLines = Integer.MAX_VALUE
                homeParticipantTextView.text = eventViewModel.eventName
                homeParticipantTextView.makeVisible()
                americanAtTextView.makeGone()
            }
            else -> {
                homeParticipantTextView.text = viewModel.model.participants[0].name
                homeParticipantTextView.makeVisible()
                // The "at" label shows only for events whose model is marked reversed.
                americanAtTextView.visibility = if (eventViewModel.model.isReversed) ViewGroup.VISIBLE else ViewGroup.GONE
                homeParticipantTextView.maxLines = 1
                awayParticipantTextView.maxLines = 1
                if (viewModel.model.participants.size > 1) {
                    awayParticipantTextView.text = viewModel.model.participants[1].name
                    awayParticipantTextView.makeVisible()
                } else {
                    awayParticipantTextView.makeGone()
                }
            }
        }

        val isLiveNow = eventViewModel.model.isLiveNow
        // Events with isLiveNow null or false both take the pre-match path, which shows the date
        // and start time separated by two spaces. Only an explicit true shows the live indicator
        // and hides the time.
        if (isLiveNow == null || eventViewModel.model.isLiveNow != true) {
            timeTextView.text = dateFormatHelper.formatShortDate(eventViewModel.model.startTime, false) +
                    "  " + dateFormatHelper.formatShortTime(eventViewModel.model.startTime)
            timeTextView.setTextColor(MaterialColors.getColor(timeTextView, R.attr.textGraySubtle))
            timeTextView.applyTextStyle(TextUtils.TextStyle.NORMAL)
            liveIndicator.makeGone()
            timeTextView.makeVisible()
        } else {
            liveIndicator.makeVisible()
            timeTextView.makeGone()
        }

        if (eventViewModel.hasTradersNote()) {
            tradersNoteGroup.makeVisible()
            eventInfoTextView.text = eventViewModel.tradersNote
        } else {
            tradersNoteGroup.makeGone()
        }

        streamIconImageView.visibility =
            if (eventViewModel.model.isStreamAvailable) View.VISIBLE
            else View.GONE

        // getOrNull gives null ids when there are fewer than two participants, so the id lookups
        // below get nulls instead of an index exception.
        val homeParticipantId = eventViewModel.participants.getOrNull(0)?.participantId
        val awayParticipantId = eventViewModel.participants.getOrNull(1)?.participantId
        val leagueId = eventViewModel.leagueId
        // With no assetsImageUtils, both saved history ids are null.
        val (savedHomeTeamId, savedAwayTeamId) = assetsImageUtils
            ?.getFsDataTeamIdForHistory(homeParticipantId, awayParticipantId, leagueId)
            ?: Pair(null, null)

        // The stats model is computed on every bind only to decide whether the stats icon shows.
        // The iv_stats click builds it again from the same inputs.
        val statsModel = getEventStatsUrl(
            providerMatchInfo = viewModel.model,
            serviceUrlBuilder = serviceUrlHelper,
            gson = serializerHelper,
            config = localConfiguration,
            modifiedHomeTeamId = assetsImageUtils?.getFsDataTeamId(homeParticipantId, leagueId),
            modifiedAwayTeamId = assetsImageUtils?.getFsDataTeamId(awayParticipantId, leagueId),
            modifiedHomeTeamIdForTracker = assetsImageUtils?.getFsDataTeamIdForTracker(
                homeParticipantId, leagueId
            ),
            modifiedAwayTeamIdForTracker = assetsImageUtils?.getFsDataTeamIdForTracker(
                awayParticipantId, leagueId
            ),
            savedHomeTeamId = savedHomeTeamId,
            savedAwayTeamId = savedAwayTeamId,
            analyticsPage = viewModel.visualizationAnalyticsPageType?.fragmentName
        )
        // The global configuration must be a CommonSbCasinoConfiguration; any other type throws
        // ClassCastException here.
        val configuration = LocalConfiguration.getConfiguration() as CommonSbCasinoConfiguration

        // Stats icon needs both a stats configuration and a stats url
        statsImageView.setVisibleOrGone(
            configuration.configStats.hasItems() && statsModel.url.hasText()
        )

        // The separator shows only when at least one icon beside the time (zero rake or stream)
        // can appear.
        timeSeparator.setVisibleOrGone(
            eventViewModel.hasZeroRake() ||
                    eventViewModel.model.isStreamAvailable
        )

        // Only events flagged to start a date group show the day header. The text is cleared
        // whenever the header is hidden, so no old date stays in the recycled view.
        if (eventViewModel.isShouldShowHeader) {
            val dateText = dateFormatHelper.formatShortDateNoYear(eventViewModel.model.startTime, true)
            // For example, a date rendered as a relative label counts as relative, so in
            // favourites that header is hidden.
            val isRelative = dateFormatHelper.isRelativeLabel(dateText)
            // In favourites, relative date labels are not shown in the header
            if (isFavourites == true && isRelative) {
                daySeparatorTextView.visibility = View.GONE
                daySeparatorTextView.text = ""
            } else {
                daySeparatorTextView.visibility = View.VISIBLE
                daySeparatorTextView.text = dateText
            }
        } else {
            daySeparatorTextView.visibility = View.GONE
            daySeparatorTextView.text = ""
        }

        /* Zero rake badge is hidden in compact mode */
        if (isCompact) {
            zeroGanioticaImageView.makeGone()
        } else {
            if (eventViewModel.hasZeroRake()) {
                    zeroGanioticaImageView.makeVisible()
                    // A new listener is set on each bind so that the click uses this holder's
                    // current viewModel.
                    zeroGanioticaImageView.setOnClickListener { onEventClick?.invoke(viewModel) }
                } else {
                    zeroGanioticaImageView.makeGone()
                }
        }

        if (isCompact) {
            betBoosterLayout?.makeGone()
        } else {
            // A null helper gives null, which fails the == true test, so the booster banner stays
            // hidden.
            if (
                betBuilderBoosterHelper
                    ?.isEligibleForBooster(
                        EventSelection.EventCards(
                            eventViewModel.model.isLiveNow,
                            eventViewModel.eventId
                        )
                    ) == true
            ) {
                // The banner text is set again on every visible bind. Both the lookup and the
                // context are null-safe, since the container may be missing from the layout.
                betBoosterLayout?.findViewById<TextView>(R.id.bet_builder_booster_text)
                    ?.apply {
                        text =
                            betBoosterLayout?.context?.getString(R.string.bet_builder__booster_banner_text)
                    }
                betBoosterLayout?.setOnClickListener {
                    onEventClick?.invoke(eventViewModel)
                }
                betBoosterLayout?.makeVisible()
            } else {
                betBoosterLayout?.makeGone()
            }
        }

        // Outside compact mode the offer labels view is given false flags, because zero rake and
        // the booster have their own views above. In compact mode it gets the zero rake, booster
        // and exclusive zero rake flags, plus the click callbacks.
        if (!isCompact) {
            marketOfferLabelsComposeView.setComposeContent(false, false)
        } else {
            // Computes the same booster eligibility as the non-compact banner, using the same
            // inputs.
            val isBoosterEligible = betBuilderBoosterHelper?.isEligibleForBooster(
                EventSelection.EventCards(eventViewModel.model.isLiveNow, eventViewModel.eventId)
            ) == true
            marketOfferLabelsComposeView.setComposeContent(
                eventViewModel.hasZeroRake(),
                isBoosterEligible,
                eventViewModel.hasExclusiveZeroRake(),
                { onEventClick?.invoke(viewModel) },
                { onEventClick?.invoke(eventViewModel) },
            )
        }


        if (eventViewModel.shouldShowLineupsIcon()) {
            lineupsImageView.makeVisible()
        } else {
            lineupsImageView.makeGone()
        }

        // With no badge model the Compose view is hidden, and its old content is not replaced. The
        // marquee option makes the badge fill the width.
        sportLeagueBadgeComposeView.apply {
            val sportLeagueUiModel = eventViewModel.sportLeagueBadgeUiModel

            if (sportLeagueUiModel == null) {
                makeGone()
            } else {
                setContent {
                    SportLeagueBadge(
                        model = sportLeagueUiModel,
                        modifier = if (sportLeagueUiModel.enableMarquee) Modifier.fillMaxWidth() else Modifier
                    )
                }
                makeVisible()
            }
        }



        // Display markets
        val isAllMarketsShown = isEventExpanded == true
        mainMarketHolder.visibility = View.VISIBLE

        // Index 0 is the main market and binds into the main row holder. Each later market at
        // index i+1 binds into marketContainer child i.
        if (eventViewModel.marketViewModels != null && !eventViewModel.marketViewModels.isEmpty()) {
            selectionRowHolder.makeVisible()
            marketNameTextView.makeVisible()
            marketContainer.makeVisible()
            marketNotAvailableTextView.makeGone()

            val mainMarket = eventViewModel.marketViewModels[0]
            baseEventAdapter.bindMarketSelections(
                mainSelectionRowHolder,
                eventViewModel,
                mainMarket,
                addToBetslipTriggerPoint = eventViewModel.addToBetslipTriggerPoint
            )
            marketNameTextView.text = mainMarket.market.name

            // This reads the view model's own isExpanded, not the isEventExpanded parameter.
            if (eventViewModel.isExpanded) {

                marketNameTextView.makeVisible()
                marketContainer.makeVisible()


                // For example, with 3 markets the loop runs for i = 0 and 1 and binds markets 1
                // and 2. A missing row is inflated and attached, so it becomes child i.
                for (i in 0 until eventViewModel.marketViewModels.size - 1) {
                    if (marketContainer.childCount <= i) {
                        LayoutInflater.from(rootView.context).inflate(R.layout.row_regular_league_market_v2, marketContainer)
                    }
                    marketContainer.getChildAt(i).makeVisible()
                    val marketName =
                        marketContainer.getChildAt(i).findViewById<TextView>(R.id.tv_market_name)

                    // A market row shows its name only when it differs from the previous market's
                    // name. For example, markets named Goals, Goals, Corners give rows where the
                    // name is hidden, then shown.
                    if (eventViewModel.marketViewModels[i + 1].market.name !=
                        eventViewModel.marketViewModels[i].market.name
                    ) {
                        marketName.visibility = View.VISIBLE
                        marketName.text = eventViewModel.marketViewModels[i + 1].market.name
                    } else {
                        marketName.visibility = View.GONE
                    }
                    val selectionRows =
                        marketContainer.getChildAt(i).findViewById<LinearLayout>(R.id.ll_selection_row_holder)
                    baseEventAdapter.bindMarketSelections(
                        selectionRows,
                        eventViewModel,
                        eventViewModel.marketViewModels[i + 1]
                    )
                }
            } else {

                // Market types whose name is not shown on the card
                val marketLimit = listOf(
                    "MRES", "MR12", "H2HT", "HCOT", "HTOH", "FHOT", "FTPO", "HCTG", "HHTT",
                    "HTHP", "H2H1", "4746", "4190", "4191", "4192", "5663", "TGHC"
                )
                // The .or call binds tighter than ||, so this is: type empty OR (type in the list
                // OR all markets shown). For example, a type not in the list with isEventExpanded
                // false gives false, so the name shows. forceShowMarketName overrides the result.
                val isBuilderOrQuicklyutable =
                    mainMarket.market.type.isNullOrEmpty() || (mainMarket.market.type in marketLimit)
                        .or(isAllMarketsShown)
                val shouldShowMarketName = !isBuilderOrQuicklyutable || eventViewModel.forceShowMarketName

                marketNameTextView.visibility =
                    if (shouldShowMarketName) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                // Sets the zero rake badge again with the same rule used earlier in bind, so the
                // collapsed card ends with a consistent badge state.
                if (!isCompact && eventViewModel.hasZeroRake()) {
                    zeroGanioticaImageView.makeVisible()
                } else {
                    zeroGanioticaImageView.makeGone()
                }

                marketContainer.makeGone()
            }
        } else {
            selectionRowHolder.makeGone()
            marketNameTextView.makeGone()
            marketContainer.makeGone()
            marketNotAvailableTextView.makeVisible()
        }
        // inflate additional market rows when there are fewer rows than markets
        if (marketContainer.childCount < (eventViewModel.marketViewModels?.size ?: 0) - 1) {
            for (i in marketContainer.childCount - 1 until eventViewModel.marketViewModels.size) {
                val inflater = LayoutInflater.from(rootView.context)
                inflater.inflate(R.layout.row_regular_league_market_v2, marketContainer)
            }
        }
        // Row i stays visible only if market i+1 exists. For example, 2 markets and 3 rows leave
        // only row 0 visible, and null markets hide every row. The container's own visibility was
        // already set above.
        for (i in 0 until marketContainer.childCount) {
            if (i < (eventViewModel.marketViewModels?.size ?: 0) - 1) {
                marketContainer.getChildAt(i).visibility = View.VISIBLE
            } else {
                marketContainer.getChildAt(i).visibility = View.GONE
            }
        }

        // Participant logos are loaded from their urls when flags are not loaded separately
        if (!loadLogos) {
            val homeLogoUrl = eventViewModel.homeParticipantLogoUrl
            if (!homeLogoUrl.isNullOrEmpty()) {
                // With a null imageUtils nothing is loaded, but the flag view is still made
                // visible. ic_default_flag is given as the image to show on error.
                imageUtils?.loadWithOptions(
                    homeFlagImageView.context,
                    homeFlagImageView,
                    ImageUtilsInput.Builder(eventViewModel.homeParticipantLogoUrl)
                        .setErrorRes(R.drawable.ic_default_flag).build()
                )
                homeFlagImageView.makeVisible()
            } else {
                homeFlagImageView.makeGone()
            }

            val awayLogoUrl = eventViewModel.awayParticipantLogoUrl
            if (!awayLogoUrl.isNullOrEmpty()) {
                imageUtils?.loadWithOptions(
                    awayFlagImageView.context,
                    awayFlagImageView,
                    ImageUtilsInput.Builder(eventViewModel.awayParticipantLogoUrl)
                        .setErrorRes(R.drawable.ic_default_flag).build()
                )
                awayFlagImageView.makeVisible()
            } else {
                awayFlagImageView.makeGone()
            }
        }
    }

    /**
     * Loads the participant flags of the bound event.
     */
    fun loadTeamLogos() {
        // Nothing to load before bind()
        if (!::viewModel.isInitialized) return

        // Takes local snapshots of the view model and flag views before the load starts.
        val currentViewModel = viewModel
        val homeFlagImageView = homeFlagImageView
        val awayFlagImageView = awayFlagImageView
        // Needs at least two participants, an assetsImageUtils instance and two non-null
        // participant ids. If any of these fails, both flags are hidden.
        if ((currentViewModel.model.participants?.size ?: 0) > 1) {
            assetsImageUtils?.let { assetsUtils ->
                val homeTeamId = currentViewModel.model.participants[0].participantId
                val awayTeamId = currentViewModel.model.participants[1].participantId

                if (homeTeamId != null && awayTeamId != null) {
                    // Replaces the stored job with this load. The leagueId is passed as sportId,
                    // and the same two ids are given both in flag form and as a plain list.
                    job = assetsUtils.loadTeamFlags(
                        flagDataList = listOf(
                            TeamFlagData(homeTeamId, homeFlagImageView),
                            TeamFlagData(awayTeamId, awayFlagImageView)
                        ),
                        sportId = currentViewModel.model.leagueId,
                        teamIdList = listOf(
                            homeTeamId,
                            awayTeamId
                        )
                    )
                } else {
                    homeFlagImageView.makeGone()
                    awayFlagImageView.makeGone()
                }
            } ?: run {
                homeFlagImageView.makeGone()
                awayFlagImageView.makeGone()
            }
        } else {
            homeFlagImageView.makeGone()
            awayFlagImageView.makeGone()
        }
    }

    /**
     * Sends the analytics event before handing off to statsAction. The page type from the stats
     * model is used first, then the view model's page. The filter fields are null when there is no
     * provider or it returns null.
     */
    override fun navigateToStats(stats: StatsUiModel) {
        val analyticsFilters = statsViewModelProvider?.invoke()

        analyticsEngine.onEvent(
            StatsProviderOpenEvent.create(
                providerName = stats.getProviderName(),
                eventName = viewModel.model.eventName,
                position = viewModel.position,
                sportId = viewModel.sportId,
                leagueName = viewModel.leagueName,
                analyticsPage = stats.pageType ?: viewModel.visualizationAnalyticsPageType?.fragmentName,
                analyticsText = analyticsFilters?.text,
                filterText = analyticsFilters?.filterValue,
                numEvents = analyticsFilters?.position
            )
        )

        statsAction.navigateToStats(stats)
    }

    fun cancelImageLoad() {
        // Does nothing when no flag load has been started.
        job?.cancel()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Invokes onCardClick first, then reports the selection to the adapter's tracking
            // listener, if one is set. A null isLiveNow is reported as false, and the fourth
            // argument is an empty string.
            R.id.cfl_event -> {
                val eventModel = viewModel.model
                onCardClick?.invoke(viewModel)
                baseEventAdapter.trackingListener?.onEventSelected(
                    eventModel.eventId,
                    eventModel.sportId,
                    eventModel.leagueId,
                    "",
                    eventModel.isLiveNow ?: false,
                    eventModel.eventName,
                    viewModel.selectionAnalyticsData
                )
            }

            // Builds the stats model again from the current viewModel, using the same id lookups
            // as bind. When the view model has no page type, the analytics page falls back to
            // PRE_EVENT.
            R.id.iv_stats -> {
                val homeTeamId = viewModel.model.participants.getOrNull(0)?.participantId
                val awayTeamId = viewModel.model.participants.getOrNull(1)?.participantId
                val sportId = viewModel.model.leagueId
                val (modifiedHomeTeamIdForHistory, modifiedAwayTeamIdForHistory) = assetsImageUtils
                    ?.getFsDataTeamIdForHistory(homeTeamId, awayTeamId, sportId)
                    ?: Pair(null, null)

                val providerMatchInfo = viewModel.model
                val modifiedHomeTeamId = assetsImageUtils?.getFsDataTeamId(homeTeamId, sportId)
                val modifiedAwayTeamId = assetsImageUtils?.getFsDataTeamId(awayTeamId, sportId)
                val modifiedHomeTeamIdForTracker = assetsImageUtils?.getFsDataTeamIdForTracker(homeTeamId, sportId)
                val modifiedAwayTeamIdForTracker = assetsImageUtils?.getFsDataTeamIdForTracker(awayTeamId, sportId)
                val stats = getEventStatsUrl(
                    providerMatchInfo = providerMatchInfo,
                    serviceUrlBuilder = serviceUrlHelper,
                    gson = serializerHelper,
                    config = localConfiguration,
                    modifiedHomeTeamId = modifiedHomeTeamId,
                    modifiedAwayTeamId = modifiedAwayTeamId,
                    modifiedHomeTeamIdForTracker = modifiedHomeTeamIdForTracker,
                    modifiedAwayTeamIdForTracker = modifiedAwayTeamIdForTracker,
                    savedHomeTeamId = modifiedHomeTeamIdForHistory,
                    savedAwayTeamId = modifiedAwayTeamIdForHistory,
                    analyticsPage = viewModel.visualizationAnalyticsPageType?.fragmentName
                        ?: AnalyticsPageType.PRE_EVENT.fragmentName
                )
                navigateToStats(stats)
            }

            R.id.iv_lineups -> {
                val eventModel = viewModel.model
                val formattedDate = dateFormatHelper.formatShortDate(eventModel.startTime, false)
                val formattedTime = dateFormatHelper.formatShortTime(eventModel.startTime)
                // For example, a date "12/03" and time "18:00" give "12/03 - 18:00". The separator
                // differs from the two spaces used for the time label in bind.
                val startDateTime = "$formattedDate - $formattedTime"
                val analyticsFilters = statsViewModelProvider?.invoke()
                onLineupsClick?.invoke(
                    LineupsEventInfo(
                        eventId = eventModel.eventId,
                        leagueId = eventModel.leagueId,
                        leagueName = eventModel.name ?: "",
                        sport = eventModel.leagueName,
                        sportId = eventModel.sportId,
                        startDateTimeString = startDateTime,
                        analyticsText = analyticsFilters?.text,
                        filterText = analyticsFilters?.filterValue,
                        position = if (analyticsFilters != null) viewModel.position else null,
                        numEvents = analyticsFilters?.position
                    )
                )
            }
        }
    }

    /**
     * Both arguments are ignored; the call only tracks the removed favourite for the bound view
     * model.
     */
    override fun onEventsSelected(notifications: ArrayList<Int>, followEvent: Boolean) {
        eventActionsViewModel.trackRemovedFavouritesEvent(viewModel)
    }
}
