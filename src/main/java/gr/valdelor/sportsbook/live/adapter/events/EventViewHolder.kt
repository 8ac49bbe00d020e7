/*
 * A RecyclerView row holder for one live event. It looks up its child views once at construction,
 * sizes the sixpack card from the given options, and fills the clock area from a
 * LiveEventViewModel in bindEvent. Callers must assign viewModel and sixpackViewModel before any
 * bind, click or long press, because those paths read them. onClick dispatches on the clicked
 * view's id: stats taps go to liveEventContract and regular-container taps go to the
 * participantsSecond tracker of baseEventAdapter. Long presses report a favourite action through
 * the onFavouriteClicked lambda.
 */
package gr.valdelor.sportsbook.live.adapter.events

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.sport.SportUtils
import com.selrinix.utils.enums.EnumsCommon.FavouriteClickTypes
import com.selrinix.utils.enums.EnumsCommon.Theme
import com.selrinix.utils.primitives.hasLength
import common.ViewConfig
import common.ViewConfig.ConfigBuilder
import common.helpers.TerritoryManager
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeInvisible
import common.helpers.extensions.makeVisible
import common.models.StatsActionIf
import common.models.StatsUiModel
import common.views.eventactions.interfaces.EventActionsCallbacks
import gr.valdelor.sportsbook.enums.SixpackContainerOptions
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.SelectionCardStyler
import gr.valdelor.sportsbook.live.StatsNavigator
import gr.valdelor.sportsbook.live.adapter.BaseLiveEventViewHolder
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.events.LiveSoccerDto
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.SixPackRowsViewModel
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Both liveEventContract and baseEventAdapter have the same type but play separate roles: stats
 * taps go through the first, and selection tracking goes through the second.
 */
class EventViewHolder<T>(
    private val liveEventContract: BaseLiveEventViewHolder,
    private val baseEventAdapter: BaseLiveEventViewHolder,
    val dateFormatHelper: RelativeDateFormatter,
    statsActionIf: StatsNavigator,
    val betBuilderBoosterHelper: BetBuilderBoosterHelper,
    val pageName: String,
    view: View,
    sixpackContainerOptions: SixpackContainerOptions,
    private val onFavouriteClicked: (LiveEventViewModel, Int, FavouriteClickTypes) -> Unit
) : RecyclerView.ViewHolder(view), View.OnClickListener, EventActionsCallbacks, View.OnLongClickListener {

    /**
     * Reading a lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, and bindEvent, isSixpackEnabled and onLongClick all
     * read these two.
     */
    lateinit var viewModel: LiveEventViewModel
    lateinit var sixpackViewModel: SixPackRowsViewModel
    /**
     * Held under the StatsActionIf type, and navigateToStats only delegates to it.
     */
    private val statsActionHelper: StatsActionIf = statsActionIf

    private val rootView: View = view

    private val themeHelper = SelectionCardStyler(Theme.LIVE)

    /**
     * Each lookup runs once at construction, and these properties are non-null, so a layout
     * missing any of these ids makes construction fail.
     */
    val timeText: TextView = itemView.findViewById(R.id.tv_time)
    val extraTimeText: TextView = itemView.findViewById(R.id.tv_extra_time)
    val americanAtIcon: AppCompatImageView = itemView.findViewById(R.id.tv_american_at)
    val homeParticipantText: TextView = itemView.findViewById(R.id.tv_home_participant)
    val awayParticipantText: TextView = itemView.findViewById(R.id.tv_away_participant)
    val homeScoreText: TextView = itemView.findViewById(R.id.tv_home_score)
    val awayScoreText: TextView = itemView.findViewById(R.id.tv_away_score)

    val homeFlagContainer: FrameLayout = itemView.findViewById(R.id.iv_home_flag)
    val awayFlagContainer: FrameLayout = itemView.findViewById(R.id.iv_away_flag)
    val homeJerseysIcon: ImageView = itemView.findViewById(R.id.iv_jerseys_home)
    val homeJerseysOutlineIcon: ImageView = itemView.findViewById(R.id.iv_jerseys_home_outline)
    val awayJerseysIcon: ImageView = itemView.findViewById(R.id.iv_jerseys_away)
    val awayJerseysOutlineIcon: ImageView = itemView.findViewById(R.id.iv_jerseys_away_outline)

    private val streamDivider: View = itemView.findViewById(R.id.divider_stream)
    private val steamIcon: AppCompatImageView = itemView.findViewById(R.id.iv_steam)
    val zeroRakeIcon: AppCompatImageView = itemView.findViewById(R.id.iv_zero_rake)
    val zeroRakeExclusiveIcon: ImageView = itemView.findViewById(R.id.iv_zero_rake_exclusive)
    val selectionsContainer: LinearLayout = itemView.findViewById(R.id.ll_selections_container)
    val emptySelectionsContainer: LinearLayout = itemView.findViewById(R.id.ll_empty_selections_container)
    val daySeparatorText: TextView = itemView.findViewById(R.id.tv_day_separator)

    val sixPackHeadersContainer: LinearLayout = itemView.findViewById(R.id.ll_six_pack_headers_title_container)
    val sixPackHeader: ConstraintLayout = itemView.findViewById(R.id.six_pack_header)
    val regularContainer: LinearLayout = itemView.findViewById(R.id.ll_regular_container)
    val favIndicator: View = itemView.findViewById(R.id.fav_indicator)

    /**
     * These two are nullable, so the holder also works with layouts that lack these views.
     */
    val betBuilderBoosterContainer: LinearLayout? = itemView.findViewById(R.id.bet_builder_booster_container)
    val marketOfferLabels: ComposeView? = itemView.findViewById(R.id.cv_market_offer_labels)
    private val statsIcon: ImageView = itemView.findViewById(R.id.iv_stats)

    /**
     * Reads viewModel when the Runnable runs, not when it is created, so it rebinds whatever model
     * is assigned at that moment.
     */
    private val interopCallback = Runnable { bindEvent(viewModel) }

    /**
     * The bind and attach callbacks are left empty, and normalize is called only after they are
     * set.
     */
    val sixpackSelectionsView = ViewConfig(
        ConfigBuilder(R.layout.column_sixpack_selections_v2).apply {
            bindCallback = { view ->
            }
            attachCallback = { }
            normalize()
        }
    )
    /**
     * Builds its view as a plain LinearLayout from the row's context instead of inflating a layout
     * resource.
     */
    private val selectionsView = ViewConfig(
        ConfigBuilder { LinearLayout(itemView.context) }.apply {
            attachCallback = { }
            normalize()
        }
    )

    init {
        // The holder itself handles clicks and long presses on the whole row, and clicks on the
        // stats icon.
        itemView.setOnClickListener(this)
        itemView.setOnLongClickListener(this)
        statsIcon.setOnClickListener(this)

        val sixpackContainer = itemView.findViewById<CardView>(R.id.cv_sixpack_container)
        // The cast throws ClassCastException if the card's parent does not give it margin-based
        // layout params.
        val layoutParams = sixpackContainer.layoutParams as ViewGroup.MarginLayoutParams
        // The option values are converted from dp to pixels, rounded to whole numbers and passed as
        // margins. The top margin is always 0.
        val density = itemView.resources.displayMetrics.density
        // For example, horizontalMarginDp 8 at density 2.75 gives 22 px on the left and right, and
        // bottomMarginDp 4 gives 11 px at the bottom.
        layoutParams.setMargins(
            (sixpackContainerOptions.horizontalMarginDp * density).roundToInt(),
            0,
            (sixpackContainerOptions.horizontalMarginDp * density).roundToInt(),
            (sixpackContainerOptions.bottomMarginDp * density).roundToInt()
        )
        // The params are assigned back so that the card lays out again with the new margins.
        sixpackContainer.layoutParams = layoutParams
        // The elevation is passed through unchanged, with no dp-to-pixel conversion like the one
        // the margins get.
        sixpackContainer.elevation = sixpackContainerOptions.elevation
    }

    /**
     * These callbacks are required by EventActionsCallbacks but have no effect here.
     */
    override fun setProgressVisible(visible: Boolean) {}
    override fun onDismissed() {}

    /**
     * When sixpackViewModel.startTime is null, nothing is touched, and the views keep whatever
     * they showed before.
     */
    fun bindEvent(liveEventViewModel: LiveEventViewModel) {
        if (sixpackViewModel.startTime != null) {
            // There are three cases. A known sport with a running clock shows the clock plus the
            // period text. Otherwise, a period text alone takes the main slot. Otherwise, both
            // time views are hidden.
            if (SportUtils.isKnownSportCode(liveEventViewModel.sportId) && liveEventViewModel.liveEvent.clock != null) {
                val time = SportUtils.formatMinutesSeconds(liveEventViewModel.elapsedSeconds)
                timeText.makeVisible()
                timeText.text = time
                if (liveEventViewModel.periodText.hasLength()) {
                    extraTimeText.makeVisible()
                    extraTimeText.text = liveEventViewModel.periodText
                } else {
                    extraTimeText.makeGone()
                }
            } else if (liveEventViewModel.periodText.hasLength()) {
                timeText.makeVisible()
                timeText.text = liveEventViewModel.periodText
                extraTimeText.makeGone()
            } else {
                // The main time view uses makeInvisible, while the extra text uses makeGone.
                timeText.makeInvisible()
                extraTimeText.makeGone()
            }

            // Soccer shows the injury time next to the clock
            (liveEventViewModel.liveEvent as? LiveSoccerDto)?.let { soccerDto ->
                val injuryTime = soccerDto.evr?.injuryTime?.toInt()
                // Only a positive injury time acts, and it replaces any period text set above. For
                // example, injuryTime 3 shows "+3". A null or zero value leaves the extra text as
                // the branches above set it.
                injuryTime?.let { time ->
                    if (time > 0) {
                        extraTimeText.makeVisible()
                        val formattedTime = if (time < 0) "" else {
                            // Formatted with the device's default locale.
                            String.format(
                                Locale.getDefault(),
                                "+%d",
                                time
                            )
                        }
                        extraTimeText.text = formattedTime.toString()
                    }
                }
            }
        }
    }

    fun isSixpackEnabled(): Boolean {
        // All three flags must hold. The && chain stops early, so sixpackViewModel is read only
        // when the first two are true.
        return TerritoryManager.isOffersDesignEnabled &&
                gr.valdelor.sportsbook.offersDesign.ZeroRakeExclusive.isEnabled && sixpackViewModel.hasExclusiveZeroRake
    }

    override fun navigateToStats(stats: StatsUiModel) {
        statsActionHelper.navigateToStats(stats)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_stats -> {
                // Taps that arrive while the holder has no adapter position are ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    liveEventContract.onStatsClicked(
                        view,
                        viewModel.eventId,
                        viewModel.sportId,
                        viewModel.leagueName,
                        viewModel.eventName
                    )
                }
            }
            R.id.ll_regular_container -> {
                val event: EventDto = viewModel.liveEvent
                // Tracking runs only when participantsSecond is non-null. A null result from
                // isLiveNow is passed as false.
                baseEventAdapter.participantsSecond?.let { adapter ->
                    adapter.trackSelection(
                        event.eventId,
                        event.sportId,
                        event.leagueId,
                        "",
                        event.isLiveNow() ?: false,
                        null,
                        null
                    )
                }
            }
        }
    }

    override fun onLongClick(view: View?): Boolean {
        // The position passed can be RecyclerView.NO_POSITION, because it is not checked here the
        // way it is in onClick.
        if (sixpackViewModel.hasFavIndicator) {
            onFavouriteClicked(viewModel, bindingAdapterPosition, FavouriteClickTypes.LONG_CLICK)
        }
        // Returns true even when nothing was reported, so the long press is always consumed and no
        // click follows it.
        return true
    }

    /**
     * Required by EventActionsCallbacks, and it has no effect here.
     */
    override fun onEventsSelected(notificationIds: ArrayList<Int>, isSelected: Boolean) {}
}
