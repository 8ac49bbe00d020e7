package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.y1
import gr.valdelor.sportsbook.offersDesign.ZeroRakeExclusive
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.card.MaterialCardView
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.league.SportLeagueBadge
import com.selrinix.utils.enums.EnumsCommon

import com.selrinix.rewards.common.ui.timer.ActionThunk
import common.ViewConfig
import common.enums.getColorFromView
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.TextUtils
import common.helpers.analytics.visualizations.VisualizationsEvent
import common.helpers.extensions.applyTextStyle
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.recycleChildViews
import common.helpers.extensions.setVisibleOrGone
import common.helpers.serializers.GsonSerializer
import common.models.StatsActionIf
import common.models.StatsUiModel
import common.views.eventactions.interfaces.EventActionsCallbacks

import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.enums.SixpackContainerOptions
import gr.valdelor.sportsbook.enums.StartDateType
import gr.valdelor.sportsbook.fragments.AnalyticsFiltersProvider
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.EventSelection
import gr.valdelor.sportsbook.helpers.TeamFlagData
import gr.valdelor.sportsbook.helpers.SelectionCardStyler
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.SixPackRowsViewModel

import kotlinx.coroutines.Job

import kotlin.math.roundToInt

import renlaFen.presentation.helpers.DispatchingLambda
import BranoLio.ui.TaggedLambda
import gr.valdelor.sportsbook.foryou.ui.ForYouActionDispatcher
import melveNo.presentation.applyOfferIconPadding
import melveNo.presentation.setComposeContent

/**
 * Binds one event card in a RecyclerView list from an EventViewModel and its SixPackRowsViewModel:
 * participants, flags, status line, offer icons, notes, per-market columns, headers, booster
 * banner and badges. It also handles card clicks (callback plus tracking) and stats navigation
 * (analytics then the stats action). Callbacks from EventActionsCallbacks that the card does not
 * use are left empty.
 */
class EventViewHolder5 @JvmOverloads constructor(
    val eventAdapter: BaseSelectionAdapter<RecyclerView.ViewHolder>,
    private val dateFormatHelper: RelativeDateFormatter,
    private val betBuilderBoosterHelper: BetBuilderBoosterHelper?,
    private val onEventShown: ((EventViewModel) -> Unit)?,
    private val onEventClick: ((EventViewModel) -> Unit)?,
    private val rootView: View,
    sixpackContainerOptions: SixpackContainerOptions,
    theme : EnumsCommon.Theme = EnumsCommon.Theme.PREEVENT,
    private val analyticsEngine: AnalyticsEventListener,
    sbCasinoUserHelper: SbCasinoUserHelper,
    private val statsAction: StatsActionIf,
    private val serviceUrlHelper: ServiceUrlBuilder,
    private val serializerHelper: GsonSerializer,
    private val localConfiguration: TerritoryManager,
    private val assetsImageUtils: AssetsImageUtils?,
    private val viewModelProvider: AnalyticsFiltersProvider? = null
) : RecyclerView.ViewHolder(rootView), View.OnClickListener, EventActionsCallbacks {

    /**
     * Set on every bindEvent call, even when that call returns early. The click and stats
     * listeners read it at click time, so they always act on the most recently bound event, and
     * they require bindEvent to have run first.
     */
    lateinit var viewModel: EventViewModel
    /**
     * Assigned only when the event carries a rows model, so it may still hold a previous event's
     * rows after an early return.
     */
    lateinit var sixpackViewModel: SixPackRowsViewModel
    /**
     * Holds the flag-image load started by the last bind, or null when no load was started, so the
     * next bind can cancel it.
     */
    private var imageLoadJob: Job? = null
    val themeHelper = SelectionCardStyler(theme)
    private val zeroRakeIcon: ImageView = rootView.findViewById(R.id.iv_zero_rake)
    private val zeroRakeExclusiveIcon: ImageView = rootView.findViewById(R.id.iv_zero_rake_exclusive)
    private val statusText: TextView = rootView.findViewById(R.id.tv_status)
    private val streamIcon: ImageView = rootView.findViewById(R.id.iv_stream_icon)
    private val americanAtImage: AppCompatImageView = rootView.findViewById(R.id.tv_american_at)
    private val homeParticipant: TextView = rootView.findViewById(R.id.tv_home_participant)
    private val awayParticipant: TextView = rootView.findViewById(R.id.tv_away_participant)
    private val homeFlag: AppCompatImageView = rootView.findViewById(R.id.iv_home_flag)
    private val awayFlag: AppCompatImageView = rootView.findViewById(R.id.iv_away_flag)
    private val traderInfo: TextView = rootView.findViewById(R.id.tv_trader_info)
    private val statsIcon: ImageView = rootView.findViewById(R.id.iv_stats)
    private val selectionsContainer: LinearLayout = rootView.findViewById(R.id.ll_selections_container)
    private val daySeparator: TextView = rootView.findViewById(R.id.tv_day_separator)
    /**
     * Uses itemView rather than rootView; both refer to the same view because rootView is passed
     * to the ViewHolder constructor.
     */
    private val sixpackHeadersTitleContainer: LinearLayout = itemView.findViewById(R.id.ll_six_pack_headers_title_container)
    private val sixpackHeadersTitleContainerInside: LinearLayout = itemView.findViewById(R.id.ll_six_pack_headers_title_container_inside)
    private val sixpackHeadersInsideGroup: Group = itemView.findViewById(R.id.six_pack_headers_inside_container_group)
    private val sixpackHeader: ConstraintLayout = itemView.findViewById(R.id.six_pack_header)
    private val timeDivider: View = itemView.findViewById(R.id.time_divider)
    private val notesGroup: Group = rootView.findViewById(R.id.group_notes)
    private val liveIndicator: View = rootView.findViewById(R.id.live_indicator)
    /**
     * These three views are nullable because the card layout may not contain them; each use below
     * is null-checked.
     */
    private val betBuilderBoosterContainer: LinearLayout? = rootView.findViewById(R.id.bet_builder_booster_container)
    private val melveNoLabels: ComposeView? = rootView.findViewById(R.id.cv_market_offer_labels)
    private val sportLeagueBadge: ComposeView? = rootView.findViewById(R.id.cv_sport_league_badge)

    /**
     * Child configuration for the per-market selection columns, inflated from the column layout
     * and attached through the given binder and attach callback.
     */
    private val selectionsList = ViewConfig.ConfigBuilder(R.layout.column_sixpack_selections_light_v2)
        .setViewBinder(y1(17))
        .setAttachCallback(DispatchingLambda(this, 22))
        .build()

    /**
     * Child configuration for the header titles, used both for the inside and the outside header
     * container.
     */
    private val selectionsListInside = ViewConfig.ConfigBuilder(ForYouActionDispatcher(this, 8))
        .setAttachCallback(TaggedLambda(this, 20))
        .build()

    /**
     * Listeners are wired once per holder, not per bind. The card and stats icon resolve viewModel
     * only when tapped.
     */
    init {
        FS.Resources_setImageResource(zeroRakeIcon, R.drawable.zero_ganiota_v3)
        rootView.setOnClickListener(this)
        statsIcon.setOnClickListener { navigateToStats(viewModel.getStatsUiModel()) }
        itemView.findViewById<MaterialCardView>(R.id.cfl_event).let { card ->
            val layoutParams = card.layoutParams as ViewGroup.MarginLayoutParams
            // Margins from the options are in dp values and are converted to pixels before
            // rounding, e.g. 8.4 becomes 25 pixels at density 3.
            val density = itemView.resources.displayMetrics.density
            // Left and right margins both use horizontalMarginDp, so the card stays horizontally
            // symmetric.
            layoutParams.setMargins(
                (sixpackContainerOptions.horizontalMarginDp * density).roundToInt(),
                (sixpackContainerOptions.topMarginDp * density).roundToInt(),
                (sixpackContainerOptions.horizontalMarginDp * density).roundToInt(),
                (sixpackContainerOptions.bottomMarginDp * density).roundToInt()
            )
            // Reassigning the params, rather than only mutating them, makes the view pick up the
            // new margins.
            card.layoutParams = layoutParams
        }
    }

    /**
     * Every branch sets visibility both ways, because a recycled holder keeps whatever the
     * previous event set. If the event has no sixpackViewModel, nothing past that point is
     * updated.
     */
    fun bindEvent(eventViewModel: EventViewModel) {
        viewModel = eventViewModel
        val rowsViewModel = eventViewModel.sixpackViewModel ?: return
        sixpackViewModel = rowsViewModel
        // Cancelled before anything else so a load started for the previous event cannot keep
        // applying images to these reused flag views.
        imageLoadJob?.cancel()

        rowsViewModel.apply {
            // The if-expression's value becomes the new job. Only the branch that calls
            // setParticipantImages can yield a job; every other branch ends in null.
            imageLoadJob = if (isVisible && participantNames.isNotEmpty()) {
                homeParticipant.makeVisible()
                homeParticipant.text = participantNames[0]
                // The "at" image appears only for reversed events and is hidden otherwise.
                americanAtImage.visibility = if (isReversed) View.VISIBLE else View.GONE
                homeParticipant.maxLines = 1
                awayParticipant.maxLines = 1
                // With a single name, for example ["Team A"], the away row is hidden and only the
                // home row shows.
                if (participantNames.size > 1) {
                    awayParticipant.text = participantNames[1]
                    awayParticipant.makeVisible()
                } else {
                    awayParticipant.makeGone()
                }
                // Without an image helper, no flags are shown for any event.
                if (assetsImageUtils == null) {
                    homeFlag.makeGone()
                    awayFlag.makeGone()
                    null
                } else {
                    // Ids come from the model's participants, not from participantNames. getOrNull
                    // returns null when fewer than two participants exist, and that hides both
                    // flags.
                    val homeParticipantModel = eventViewModel.model.participants.getOrNull(0)?.participantId
                    val awayParticipantModel = eventViewModel.model.participants.getOrNull(1)?.participantId
                    if (homeParticipantModel != null && awayParticipantModel != null) {
                        // Both flag views are passed together, so flags are shown for both
                        // participants or for neither.
                        assetsImageUtils.setParticipantImages(
                            participantImageModels = listOf(TeamFlagData(homeParticipantModel, homeFlag),
                                    TeamFlagData(awayParticipantModel, awayFlag)),
                            leagueId = eventViewModel.model.leagueId,
                            rankings = listOf(homeParticipantModel, awayParticipantModel)
                        )
                    } else {
                        homeFlag.makeGone()
                        awayFlag.makeGone()
                        null
                    }
                }
            } else {
                // Participants hidden or missing: hide the participant rows
                americanAtImage.makeGone()
                homeParticipant.makeGone()
                awayParticipant.makeGone()
                homeFlag.makeGone()
                awayFlag.makeGone()
                null
            }

            // Live status takes priority. A live event shows the indicator even if it also has a
            // start date type, and the date text is hidden.
            if (isLiveNow) {
                liveIndicator.makeVisible()
                statusText.makeGone()
            } else if (startDateType != StartDateType.NONE) {
                statusText.makeVisible()
                // The start date type carries its own formatting function, which is applied to the
                // shared formatter and the start time.
                val date = startDateType.format.invoke(dateFormatHelper, startTimeMillis)
                statusText.text = date
                statusText.setTextColor(getColorFromView(R.attr.textGrayStrong, statusText))
                statusText.applyTextStyle(TextUtils.TextStyle.NORMAL)
                liveIndicator.makeGone()
            } else {
                liveIndicator.makeGone()
                statusText.makeGone()
            }

            // The divider needs a time element on the left and an icon on the right. For example,
            // a live event with no stream and no zero rake hides it.
            timeDivider.setVisibleOrGone((isLiveNow || startTime != null) && (hasStream || hasZeroRake))

            streamIcon.setVisibleOrGone(hasStream)

            // Notes and venue are joined with a single space into one line.
            if (showTradersMessage) {
                notesGroup.makeVisible()
                traderInfo.text = "$eventNotes $venue"
            } else {
                notesGroup.makeGone()
            }

            // In the offers design the zero-rake icon swaps to the super-odds drawable and gets
            // offer padding. The exclusive icon is handled separately.
            if (TerritoryManager.isOffersDesignEnabled()) {
                zeroRakeIcon.setVisibleOrGone(hasZeroRake)
                if (hasZeroRake) {
                    zeroRakeIcon.applyOfferIconPadding(true)
                    FS.Resources_setImageResource(zeroRakeIcon, R.drawable.ic_market_offer_super_odds)
                }

                // The exclusive icon requires both the ZeroRakeExclusive flag and an explicit true, so a null
                // hasExclusiveZeroRake hides it.
                val showZeroRakeExclusive = ZeroRakeExclusive.isEnabled && (hasExclusiveZeroRake == true)
                // Visibility is set before the drawable so a hidden icon skips the image and
                // padding work.
                zeroRakeExclusiveIcon.setVisibleOrGone(showZeroRakeExclusive)
                if (showZeroRakeExclusive) {
                    zeroRakeExclusiveIcon.applyOfferIconPadding(true)
                    FS.Resources_setImageResource(zeroRakeExclusiveIcon, R.drawable.ic_market_offer_zero_rake)
                }
            } else {
                // The legacy design keeps the drawable set in init and never shows the exclusive
                // icon.
                zeroRakeIcon.setVisibleOrGone(hasZeroRake)
                zeroRakeExclusiveIcon.makeGone()
            }

            statsIcon.setVisibleOrGone(hasStats)

            // One child per market is kept in the container, for example three markets give three
            // columns.
            selectionsContainer.recycleChildViews(customRecyclingOptions = selectionsList, numberOfViews = marketViewModels.size)

            // When the header is shown, its titles use the same market count as the columns, so
            // each title lines up with one column.
            if (eventViewModel.isShouldShowHeader) {
                sixpackHeader.makeVisible()
                // The day separator is set when shown here and hidden and cleared otherwise.
                if (showDateLeagueHeader) {
                    val date = dateFormatHelper.formatFullDate(startTimeMillis, false)
                    daySeparator.visibility = View.VISIBLE
                    daySeparator.text = date
                } else {
                    daySeparator.visibility = View.GONE
                    daySeparator.text = ""
                }

                // The header titles go either into the inside container, with its group made
                // visible, or into the outer container, with the inside group hidden.
                if (showHeadersInsideContainer) {
                    sixpackHeadersInsideGroup.makeVisible()
                    sixpackHeadersTitleContainerInside.recycleChildViews(
                        customRecyclingOptions = selectionsListInside,
                        numberOfViews = marketViewModels.size
                    )
                } else {
                    sixpackHeadersInsideGroup.makeGone()
                    sixpackHeadersTitleContainer.recycleChildViews(
                        customRecyclingOptions = selectionsListInside,
                        numberOfViews = marketViewModels.size
                    )
                }
            } else {
                // Hiding the header also hides the inside group and clears the separator text, so
                // a recycled row shows no stale date.
                sixpackHeader.makeGone()
                sixpackHeadersInsideGroup.makeGone()
                daySeparator.visibility = View.GONE
                daySeparator.text = ""
            }

            // The booster banner belongs to the old design; with the offers design it is shown as a label
            val container = betBuilderBoosterContainer
            if (TerritoryManager.isOffersDesignEnabled()) {
                container?.makeGone()
            } else {
                val helper = betBuilderBoosterHelper
                // The banner shows only when a helper exists and reports the badge enabled for
                // this event's id and live state. Without a helper it stays hidden.
                val isBoosterVisible = helper != null && helper.isBadgeEnabled(
                    EventSelection.EventCards(
                        isLive = eventViewModel.model.isLiveNow,
                        eventId = eventViewModel.eventId
                    )
                )
                if (isBoosterVisible) {
                    container?.makeVisible()
                    // The banner text is set on every show.
                    container?.findViewById<TextView>(R.id.bet_builder_booster_text)?.text =
                        container?.context?.getString(R.string.bet_builder__booster_banner_text)
                    // The listener is rebound on every bind so a tap is handled with the event
                    // currently bound to this holder.
                    container?.setOnClickListener(EventItemClickListener(this@EventViewHolder5, eventViewModel))
                } else {
                    container?.makeGone()
                }
            }

            // The compose labels are always set, with all flags false in the legacy design, so a
            // recycled view never keeps labels from the other design. Zero rake is shown through
            // the icons above, not here.
            if (!TerritoryManager.isOffersDesignEnabled()) {
                melveNoLabels?.setComposeContent(
                    hasZeroRake = false,
                    hasBoosters = false,
                    hasExclusiveZeroRake = false
                )
            } else {
                // This is the same badge check as the banner, with a missing helper counting as no
                // boosters.
                val hasBoosters = betBuilderBoosterHelper?.isBadgeEnabled(
                    EventSelection.EventCards(
                        isLive = eventViewModel.model.isLiveNow,
                        eventId = eventViewModel.eventId
                    )
                ) ?: false
                melveNoLabels?.setComposeContent(
                    hasZeroRake = false,
                    hasBoosters = hasBoosters,
                    hasExclusiveZeroRake = false,
                    actionThunk = ActionThunk(this@EventViewHolder5, eventViewModel, 9)
                )
            }

            // A null badge model hides the view and skips setContent, so an earlier badge is not
            // recomposed.
            sportLeagueBadge?.let { view ->
                val uiModel = eventViewModel.sportLeagueBadgeUiModel
                if (uiModel == null) {
                    view.makeGone()
                    return@let
                }
                view.setContent {
                    SportLeagueBadge(uiModel)
                }
                view.makeVisible()
            }
        }
    }

    /**
     * The analytics event is sent before navigation. The tab comes from the stats page type,
     * falling back to the bound view model's page name. When no filters provider exists, all three
     * filter fields are null.
     */
    override fun navigateToStats(stats: StatsUiModel) {
        val filters = viewModelProvider?.invoke()
        analyticsEngine.onEvent(
            VisualizationsEvent.VisualizationsEventFactory.preStatsOpen(
                statsProvider = stats.getProviderName(),
                eventName = viewModel.model.eventName,
                position = viewModel.position,
                sportId = viewModel.sportId,
                category = viewModel.leagueName,
                tab = stats.pageType ?: viewModel.visualizationAnalyticsPageType?.fragmentName,
                homeAwayFilter = filters?.selectedTab,
                timeRangeFilterName = filters?.optionSelected,
                timeRangeFilterValue = filters?.clickOption
            )
        )
        statsAction.navigateToStats(stats)
    }

    /**
     * The click callback runs before tracking, and tracking is skipped when the adapter has no
     * listener. A null live flag is reported as false, and the league variant is always sent
     * empty.
     */
    override fun onClick(view: View) {
        val model = viewModel.model
        onEventClick?.invoke(viewModel)
        eventAdapter.trackingListener?.let {
            it.trackSelection(
                eventId = model.eventId,
                sportId = model.sportId,
                leagueId = model.leagueId,
                leagueVariantId = "",
                isLive = model.isLiveNow ?: false,
                eventName = model.eventName,
                analyticsData = viewModel.selectionAnalyticsData
            )
        }
    }

    /**
     * Not used by this card, so event selection changes are ignored.
     */
    override fun onEventsSelected(notificationIds: ArrayList<Int>, added: Boolean) {
    }

    override fun setProgressVisible(visible: Boolean) {
        // not needed
    }

    override fun onDismissed() {
        // not needed
    }
}
