/*
 * Feeds a RecyclerView from a flat list of EventItem rows, where each row's view type picks its
 * look: 2 is a league header with a flag image, 3 is an outright title, and any other value is a
 * live event row. onCreateViewHolder picks the layout and holder class for that type, choosing
 * between a card layout and an older flat layout from a configuration flag read once at
 * construction. onBindViewHolder then reads the item at the position and paints it from the item's
 * LiveEventViewModel: selection colours, participant names, score rows, goal indicators, jerseys,
 * booking cards, serve icons and stream/VAR icons. Outside code fills the public items list.
 * clearCaches empties the id map and drops pending work on both handlers, one of which every event
 * holder shares.
 */
package gr.valdelor.sportsbook.adapters

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.credentials.p
import androidx.recyclerview.widget.RecyclerView

import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors
import com.selrinix.sportsbook.jersey.JerseysHelper

import common.enums.getColorFromView
import common.helpers.AppUtils
import common.helpers.TerritoryManager
import common.helpers.ThemeDataStoreHelper
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeInvisible
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setImageResourceWithSelection
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput

import com.selrinix.android_utils.dpToPx
import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.utils.datetime.LocalTimeZoneProvider
import com.selrinix.utils.primitives.hasLength

import gr.valdelor.sportsbook.constants.ScoreUpdateState
import gr.valdelor.sportsbook.interfaces.ScoreProvider
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.events.LiveDartsDto
import gr.valdelor.sportsbook.models.events.LiveSnookerDto
import gr.valdelor.sportsbook.models.events.LiveTennisDto
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewholders.liveeventpicker.CardViewHolder
import gr.valdelor.sportsbook.viewholders.liveeventpicker.LeagueViewHolder
import gr.valdelor.sportsbook.viewholders.liveeventpicker.LiveEventPickerViewHolder
import gr.valdelor.sportsbook.viewholders.liveeventpicker.LiveEventViewHolder
import gr.valdelor.sportsbook.viewholders.liveeventpicker.TitleViewHolder

import casino.views.extentions.inflateWithTheme

/**
 * Holds rows that the caller adds to items. The constructor needs a cached territory
 * configuration, because the !! on useNewCardDesign throws while the adapter is being built if
 * none is cached. themeDataStoreHelper and localConfiguration are also handed on to the event view
 * holders created here.
 */
class LiveEventPickerAdapter(
    private val imageUtils: ImageUtilsIf,
    listener: p,
    private val current: String,
    private val networkServiceControllerIf: SportsbookApi,
    private val themeDataStoreHelper: ThemeDataStoreHelper,
    private val localConfiguration: TerritoryManager,
    private val getLocalTimeZoneUseCase: LocalTimeZoneProvider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions match RecyclerView positions one to one. Null entries are allowed: their view type
     * is 0, so they get an event holder, but nothing is bound because they have no view model.
     */
    val items: ArrayList<EventItem?> = ArrayList()
    val listener: p? = listener
    /**
     * Maps a league's logoKey to an image URL for the header rows. A missing key reads as null,
     * and the header then shows the default flag.
     */
    private val logoUrls: HashMap<String, String> = hashMapOf()
    /**
     * In the code shown here this map is only cleared, by clearCaches.
     */
    private val itemsById: HashMap<String, EventItem?> = hashMapOf()
    /**
     * A single handler on the main looper, passed to every event view holder that
     * onCreateViewHolder builds, so all rows share one message queue.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * adapter, so construction must happen on a thread that has a Looper.
     */
    private val delayHandler: Handler = Handler()
    /**
     * Read only once. A configuration change later does not switch layouts for this adapter
     * instance, and holders that already exist keep their layout type.
     */
    private val useNewCardDesign: Boolean = localConfiguration.getCachedConfiguration()!!.useNewEventCardDesign()

    /**
     * Passing null to removeCallbacksAndMessages removes every pending callback and message.
     * Because mainHandler is shared with the event holders, this also cancels anything queued on
     * it through them.
     */
    fun clearCaches() {
        itemsById.clear()
        delayHandler.removeCallbacksAndMessages(null)
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun getItemCount(): Int = items.size

    /**
     * A null item returns 0. That value falls into the else branch of onCreateViewHolder, so the
     * row is built as a live event row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return item?.viewType ?: 0
    }

    /**
     * Branches first on the item's view type and then on the runtime class of the holder. Which
     * holder class arrives depends on useNewCardDesign, so each view type has two binding paths,
     * one for each design.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // view type 2: league header
        if (item != null && item.viewType == 2) {
            val leagueHolder = holder as LeagueViewHolder
            val logoKey: String? = item.logoKey
            val title: String? = item.title
            // Looks up the logo URL by the item's key. The flag view is made visible in both
            // branches, because a recycled header may have had it hidden.
            val transform = logoUrls[logoKey]
            val holderImageUtils = leagueHolder.imageUtils
            val imageIvHeader: ImageView = leagueHolder.leagueFlag
            // The literal text "null" is treated like a missing title, so a title that was built
            // from a null value shows as empty instead of the word null.
            leagueHolder.leagueText.text = if (title.hasLength() && title != "null") title else ""
            // A null, empty or whitespace-only URL falls back to the bundled default flag
            // drawable. Both the fallback and the URL are loaded with a center-crop
            // transformation.
            if (transform.isNullOrBlank()) {
                imageIvHeader.visibility = View.VISIBLE
                holderImageUtils.loadWithOptions(leagueHolder.itemView.context, imageIvHeader, ImageUtilsInput.Builder(R.drawable.ic_flag_default).setTransformation(ImageUtilsIf.Transformation2.CenterCrop).build())
            } else {
                imageIvHeader.visibility = View.VISIBLE
                holderImageUtils.loadWithOptions(leagueHolder.itemView.context, imageIvHeader, ImageUtilsInput.Builder(transform).setTransformation(ImageUtilsIf.Transformation2.CenterCrop).build())
            }

        } else {
            if (item != null) {
                val selected = item.selected
                // view type 3: outright title
                if (item.viewType == 3) {
                    if (holder is CardViewHolder) {
                        val vmEvent = item.mEvent
                        val cardHolder = holder
                        val card = cardHolder.card
                        cardHolder.viewModel = vmEvent
                        // Both colours are theme attributes resolved against the card view. The
                        // default colour goes through getColorFromView, while the selected colour
                        // goes through MaterialColors.getColor.
                        val cardBackgroundColor = getColorFromView(R.attr.bgContainerLowestDefault, card)
                        val cardBackgroundColorSelected = MaterialColors.getColor(card, R.attr.bgContainerLowestActive)
                        card.setCardBackgroundColor(if (selected) cardBackgroundColorSelected else cardBackgroundColor)
                        cardHolder.title.text = vmEvent.eventDto.eventName
                        return
                    } else if (holder is TitleViewHolder) {
                        val vmEvent = item.mEvent
                        holder.viewModel = vmEvent
                        val itemViewBackgroundColor = getColorFromView(R.attr.bgContainerLowestDefault, holder.itemView)
                        val itemViewBackgroundColorSelected = getColorFromView(R.attr.bgContainerLowestActive, holder.itemView)
                        holder.itemView.setBackgroundColor(if (selected) itemViewBackgroundColorSelected else itemViewBackgroundColor)
                        holder.title.text = vmEvent.eventDto.eventName
                        return
                    }
                    // A type-3 item that reaches any other holder class is left unbound.
                    return
                }
            }

            // Reached by every item that is not a header or an outright title, and also by null
            // items. When there is no view model, nothing in the row is touched.
            if (holder is LiveEventPickerViewHolder) {
                val eventHolder = holder
                val vmEvent = item?.mEvent
                val isSelected = item?.selected
                val layoutMode = item?.layoutMode
                if (vmEvent != null) {
                    eventHolder.viewModel = vmEvent
                    val sportId = vmEvent.eventDto.sportId
                    // Only football events with shouldUpdateClock true get the holder's
                    // updateHandler as their clock listener. Other sports keep whatever listener
                    // they already had.
                    if (!sportId.isNullOrEmpty() && "FOOT" == sportId) {
                        if (eventHolder.viewModel.shouldUpdateClock())
                            eventHolder.viewModel.clockListener = eventHolder.updateHandler
                    }
                    val cardView = eventHolder.marketHolder
                    // The selected and unselected branches set the same 2dp stroke and stroke
                    // colour. Only the background attribute differs: active versus default.
                    if (isSelected == true) {
                        cardView.setCardBackgroundColor(getColorFromView(R.attr.bgContainerLowestActive, cardView))
                        cardView.strokeWidth = dpToPx(2, cardView.context)
                        cardView.strokeColor = MaterialColors.getColor(cardView, R.attr.borderContainerLowest)
                    } else {
                        cardView.setCardBackgroundColor(getColorFromView(R.attr.bgContainerLowestDefault, cardView))
                        cardView.strokeWidth = dpToPx(2, cardView.context)
                        cardView.strokeColor = MaterialColors.getColor(cardView, R.attr.borderContainerLowest)
                    }
                    val vm = eventHolder.viewModel
                    // Splits the name at " - " by passing character ranges. For "Alpha - Beta" the
                    // separator index is 5, so home uses 0..5 ("Alpha") and away uses 8..12
                    // ("Beta"); the +3 skips the three characters of the separator.
                    eventHolder.bindScoreText(eventHolder.homeParticipantsView, vm.getParticipantName(0, 0, vm.wholeEventName.indexOf(" - ")))
                    eventHolder.bindScoreText(eventHolder.awayParticipantsView, vm.getParticipantName(1, vm.wholeEventName.indexOf(" - ") + 3, vm.wholeEventName.length))

                    // The "at" marker shows only for events whose DTO is flagged as reversed.
                    eventHolder.americanAtView.visibility = if (eventHolder.viewModel.eventDto.isReversed) View.VISIBLE else View.GONE
                    val scoreViewModel = eventHolder.viewModel
                    val container = eventHolder.scoreHolder
                    // Holders are recycled, so the previous event's score rows must be removed
                    // first. Without this, rows from earlier bindings would pile up in the
                    // container.
                    container.removeAllViews()

                    // Events whose sport id is MMAF or BOXI get no score rows at all, but the rest
                    // of the row is still bound.
                    val sportsWithoutHeader = arrayListOf("MMAF", "BOXI")
                    if (!sportsWithoutHeader.contains(scoreViewModel.sportId)) {
                        // layout mode 0: market mode
                        if (layoutMode != null && layoutMode == 0) {
                            eventHolder.addScoreRows(
                                R.attr.textGrayEmphasis,
                                scoreViewModel.homeScore, scoreViewModel.awayScore
                            )
                        } else {
                            val dto = scoreViewModel.eventDto
                            // Snooker and darts are checked before ScoreProvider. If those DTOs
                            // also implement ScoreProvider, they still take their own two-row
                            // branch: the main score in emphasis colour, then the sub score in
                            // subtle colour.
                            if (dto is LiveSnookerDto) {
                                eventHolder.addScoreRows(
                                    R.attr.textGrayEmphasis,
                                    scoreViewModel.snookerHomeScore, scoreViewModel.snookerAwayScore
                                )
                                eventHolder.addScoreRows(
                                    R.attr.textGraySubtle,
                                    scoreViewModel.snookerHomeSubScore, scoreViewModel.snookerAwaySubScore
                                )
                            } else if (dto is LiveDartsDto) {
                                eventHolder.addScoreRows(R.attr.textGrayEmphasis, scoreViewModel.dartsHomeScore, scoreViewModel.dartsAwayScore)
                                eventHolder.addScoreRows(R.attr.textGraySubtle, scoreViewModel.dartsHomeSubScore, scoreViewModel.dartsAwaySubScore)
                            } else if (dto is ScoreProvider) {
                                val scoreProvider = scoreViewModel.eventDto as? ScoreProvider
                                scoreProvider?.let { sp ->
                                    val isTennis = sp is LiveTennisDto
                                    val inflater = LayoutInflater.from(eventHolder.itemView.context).inflateWithTheme(
                                        R.style.AppTheme_NoActionBar_KDS_Dark, eventHolder.themeDataStoreHelper, false)
                                    // Each non-null period score adds one inflated row. The index
                                    // counts null entries too, so only the entry at index 0 gets
                                    // the emphasis colour. Later rows are textGrayStrong for
                                    // tennis and textGraySubtle otherwise. For example, with
                                    // [null, 6-4] the single row shown gets the colour for index
                                    // 1.
                                    sp.getAdvancedScore()?.forEachIndexed { index, score ->
                                        score?.let {
                                            val row = inflater.inflate(R.layout.row_score_holder, container, false)
                                            row.visibility = View.VISIBLE
                                            val score1 = row.findViewById<TextView>(R.id.tv_scores)
                                            val score2 = row.findViewById<TextView>(R.id.tv_scores2)

                                            val color = if (isTennis) {
                                                if (index != 0) R.attr.textGrayStrong else R.attr.textGrayEmphasis
                                            } else {
                                                if (index != 0) R.attr.textGraySubtle else R.attr.textGrayEmphasis
                                            }
                                            // A period score that is not null must still have
                                            // non-null home and away values; the !! throws a
                                            // NullPointerException otherwise.
                                            eventHolder.bindScoreText(score1, score.home!!, color)
                                            eventHolder.bindScoreText(score2, score.away!!, color)

                                            container.addView(row)
                                        }
                                    }
                                    // The current score is appended only for tennis, after the
                                    // period rows, so it appears last. Its home and away values
                                    // must not be null.
                                    sp.getCurrentScore()?.let {
                                        if (isTennis) {
                                            eventHolder.addScoreRows(R.attr.textGraySubtle, it.home!!, it.away!!)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    val goalViewModel = eventHolder.viewModel
                    // GOAL shows the indicator for the scoring side only when that side is 1 or 2.
                    // Any other side value leaves both indicators as the recycled view had them.
                    when (goalViewModel.scoreUpdateState) {
                        ScoreUpdateState.GOAL -> {
                            // scoring side: 1 home, 2 away
                            when (goalViewModel.scoringSide) {
                                1 -> {
                                    eventHolder.awayGoalIndicator.makeGone()
                                    eventHolder.homeGoalIndicator.makeVisible()
                                }
                                2 -> {
                                    eventHolder.awayGoalIndicator.makeVisible()
                                    eventHolder.homeGoalIndicator.makeGone()
                                }
                            }
                            goalViewModel.scoreUpdateState = ScoreUpdateState.GOAL
                            // Runs eventStateHelper at once and again 5000 ms later on the view
                            // model's scoreHandler. When scoreHandler is null, nothing is
                            // scheduled.
                            goalViewModel.scoreHandler?.let {
                                it.post(goalViewModel.eventStateHelper)
                                it.postDelayed(goalViewModel.eventStateHelper, 5000L)
                            }
                        }
                        // NORMAL hides both goal indicators, which clears any indicator left on a
                        // recycled row.
                        ScoreUpdateState.NORMAL -> {
                            eventHolder.homeGoalIndicator.makeGone()
                            eventHolder.awayGoalIndicator.makeGone()
                        }
                    }

                    val eventModel = eventHolder.viewModel
                    val awayImage = eventHolder.awayJerseysIcon
                    val homeImage = eventHolder.homeJerseysIcon
                    val layoutBase = eventHolder.jerseysContainer

                    // Reads the shared TerritoryManager instance, not the injected
                    // localConfiguration, and that instance must have a cached configuration.
                    // Jerseys show only when both a helper and jersey colours exist; if either is
                    // missing, the whole container is hidden.
                    val helper: JerseysHelper? = eventModel.getJerseysHelper(TerritoryManager.instance.getCachedConfiguration()!!.liveOverviewJerseysSports)
                    if (helper == null) {
                        layoutBase.makeGone()
                    } else {
                        val eventColors = eventModel.jerseyColors
                        if (eventColors == null) {
                            layoutBase.makeGone()
                        } else {
                            // Home and away load the same body drawable. Each side gets its own
                            // tint from the first and second colour strings of the pair.
                            val homeJersey = AppUtils.getDrawable(helper.jerseyBody)
                            val awayJersey = AppUtils.getDrawable(helper.jerseyBody)
                            val jerseysOutline = AppUtils.getDrawable(helper.jerseyStroke)
                            layoutBase.makeVisible()

                            if (homeJersey != null) {
                                homeImage.setImageDrawable(homeJersey)
                                // The colour pair's entries are cast to String, so a value of any
                                // other type throws ClassCastException here.
                                homeImage.setColorFilter(AppUtils.parseColor(eventColors.first as String))
                            }
                            if (awayJersey != null) {
                                awayImage.setImageDrawable(awayJersey)
                                awayImage.setColorFilter(AppUtils.parseColor(eventColors.second as String))
                            }
                            if (jerseysOutline != null) {
                                eventHolder.homeJerseyOutline.setImageDrawable(jerseysOutline)
                                eventHolder.awayJerseyOutline.setImageDrawable(jerseysOutline)
                            }
                        }
                    }


                    val cardsViewModel = eventHolder.viewModel
                    val awayCards = eventHolder.awayCardsView
                    val homeCards = eventHolder.homeCardsView

                    // When the event has no cards, both views are set to GONE. When only one
                    // side's text is null, that side is hidden with makeInvisible instead of GONE.
                    if (!cardsViewModel.hasCards()) {
                        homeCards.visibility = View.GONE
                        awayCards.visibility = View.GONE
                    } else {
                        val homeCardsText = cardsViewModel.homeCardsText
                        if (homeCardsText == null) {
                            homeCards.makeInvisible()
                        } else {
                            homeCards.makeVisible()
                            homeCards.text = homeCardsText as CharSequence
                        }
                        val awayCardsText = cardsViewModel.awayCardsText
                        if (awayCardsText == null) {
                            awayCards.makeInvisible()
                        } else {
                            awayCards.makeVisible()
                            awayCards.text = awayCardsText as CharSequence
                        }
                    }

                    val serverViewModel = eventHolder.viewModel
                    val awayServer = eventHolder.awayServerIcon
                    val homeServer = eventHolder.homeServerIcon
                    // hasServer sets visibility first. servingSide may then hide both icons again
                    // when it is -1, even when hasServer was true.
                    if (serverViewModel.hasServer()) {
                        homeServer.makeVisible()
                        awayServer.makeVisible()
                    } else {
                        homeServer.makeGone()
                        awayServer.makeGone()
                    }

                    // The second argument marks the highlighted icon: with side 1 the away icon is
                    // selected, and with side 0 the home icon is selected. Other values keep the
                    // previous images.
                    when (serverViewModel.servingSide) {
                        1 -> {
                            homeServer.setImageResourceWithSelection(SportIcons.getSportIcon(serverViewModel.sportId), false)
                            awayServer.setImageResourceWithSelection(SportIcons.getSportIcon(serverViewModel.sportId), true)
                        }
                        0 -> {
                            homeServer.setImageResourceWithSelection(SportIcons.getSportIcon(serverViewModel.sportId), true)
                            awayServer.setImageResourceWithSelection(SportIcons.getSportIcon(serverViewModel.sportId), false)
                        }
                        -1 -> {
                            homeServer.makeGone()
                            awayServer.makeGone()
                        }
                    }
                    eventHolder.bindTime(eventHolder.viewModel)

                    val iconsViewModel = eventHolder.viewModel
                    val iconsContainer = eventHolder.iconsContainer
                    val hasStream = iconsViewModel.hasStream()
                    val hasVar = iconsViewModel.hasVar()
                    // The VAR flag hides only the VAR icon and the spacer. The container's
                    // visibility depends only on hasStream and hasVar.
                    val isDisabledForSport = eventHolder.localConfiguration.getCachedConfiguration().liveOverviewConfigurationDto.varIndicationDisabled
                    if (!hasStream && !hasVar)
                        iconsContainer.makeGone()
                    else {
                        iconsContainer.makeVisible()
                        // The spacer shows only when both the stream icon and the VAR icon are
                        // visible.
                        eventHolder.infoSpacer.visibility = if (hasStream && hasVar && !isDisabledForSport) View.VISIBLE else View.GONE
                        eventHolder.streamIcon.visibility = if (hasStream) View.VISIBLE else View.GONE
                        eventHolder.varIcon.visibility = if (hasVar && !isDisabledForSport) View.VISIBLE else View.GONE
                    }
                }
            } else if (holder is LiveEventViewHolder) {
                val eventHolder = holder
                // Despite their names, these two views receive the home and away participant names
                // further down.
                val tvAwayCards = eventHolder.participants2Text
                val tvGoalHome = eventHolder.participantsText
                val vmEvent = item?.mEvent
                val isSelected = item?.selected
                val layoutMode = item?.layoutMode
                if (vmEvent != null) {
                    eventHolder.viewModel = vmEvent
                    val sportId = vmEvent.eventDto.sportId
                    // The same football-only clock hook as in the card layout.
                    // onViewDetachedFromWindow clears it for this holder class, and binding again
                    // sets it back.
                    if (!sportId.isNullOrEmpty() && "FOOT" == sportId) {
                        if (eventHolder.viewModel.shouldUpdateClock())
                            eventHolder.viewModel.clockListener = eventHolder.updateHandler
                    }
                    val cardView = eventHolder.itemView
                    val cardViewBackground = getColorFromView(R.attr.bgContainerLowestDefault, cardView)
                    val cardViewBackgroundSelected = getColorFromView(R.attr.bgContainerLowestActive, cardView)
                    // Only the unselected background passes through AppUtils.adjustColor. The
                    // selected colour is used as resolved.
                    eventHolder.itemView.setBackgroundColor(if (isSelected == true) cardViewBackgroundSelected else AppUtils.adjustColor(cardViewBackground))
                    val vm = eventHolder.viewModel
                    eventHolder.streamIcon.visibility = if (vm.hasStream()) View.VISIBLE else View.GONE
                    val nameViewModel = eventHolder.viewModel
                    // A name without " - ", such as "Outright Winner", gives index -1. The whole
                    // name then goes on the home line and the away line is blanked, so text from a
                    // recycled row does not remain.
                    val separatorIndex = nameViewModel.wholeEventName.indexOf(" - ")
                    if (separatorIndex == -1) {
                        eventHolder.bindText(tvGoalHome, nameViewModel.wholeEventName)
                        eventHolder.bindText(tvAwayCards, "")
                    } else {
                        eventHolder.bindText(tvGoalHome, nameViewModel.getParticipantName(0, 0, separatorIndex))
                        eventHolder.bindText(tvAwayCards, nameViewModel.getParticipantName(1, separatorIndex + 3, nameViewModel.wholeEventName.length))
                    }
                    val reversedViewModel = eventHolder.viewModel
                    eventHolder.separator.visibility = if (reversedViewModel.eventDto.isReversed) View.VISIBLE else View.GONE

                    val scoreViewModel = eventHolder.viewModel
                    val container = eventHolder.scoreHolder
                    container.removeAllViews()

                    // The first matching case wins, so layout mode 0 overrides the sport-specific
                    // rows. An event that matches no case keeps the score container empty.
                    when {
                        // layout mode 0: market mode
                        layoutMode == 0 -> {
                            // In mode 0 this path needs non-null homeScore and awayScore; the !!
                            // throws otherwise.
                            eventHolder.addScoreHolder(R.attr.textGrayEmphasis, scoreViewModel.homeScore!!, scoreViewModel.awayScore!!)
                        }
                        scoreViewModel.eventDto is LiveSnookerDto -> {
                            eventHolder.addScoreHolder(R.attr.textGrayStrong, scoreViewModel.snookerHomeScore, scoreViewModel.snookerAwayScore)
                            eventHolder.addScoreHolder(R.attr.textGrayEmphasis, scoreViewModel.snookerHomeSubScore, scoreViewModel.snookerAwaySubScore)
                        }
                        scoreViewModel.eventDto is LiveDartsDto -> {
                            // In this layout the main darts score uses textYellow and its sub
                            // score uses emphasis colour. Snooker uses strong over emphasis.
                            eventHolder.addScoreHolder(R.attr.textYellow, scoreViewModel.dartsHomeScore, scoreViewModel.dartsAwayScore)
                            eventHolder.addScoreHolder(R.attr.textGrayEmphasis, scoreViewModel.dartsHomeSubScore, scoreViewModel.dartsAwaySubScore)
                        }
                        scoreViewModel.eventDto is ScoreProvider -> {
                            val scoreProvider = scoreViewModel.eventDto as ScoreProvider
                            val isTennis = scoreProvider is LiveTennisDto
                            val inflater = LayoutInflater.from(eventHolder.itemView.context).inflateWithTheme(
                                R.style.AppTheme_NoActionBar_KDS_Dark, eventHolder.themeHelper, false)
                            // Same period-row rule as in the card layout: index 0 gets emphasis
                            // colour and later rows get strong (tennis) or subtle. Here bindText
                            // receives the home and away values without a null assertion.
                            scoreProvider.getAdvancedScore()?.forEachIndexed { index, score ->
                                score?.let {
                                    val view = inflater.inflate(R.layout.row_score_holder, container, false)
                                    view.visibility = View.VISIBLE
                                    val tvScores1 = view.findViewById<TextView>(R.id.tv_scores)
                                    val tvScores2 = view.findViewById<TextView>(R.id.tv_scores2)

                                    val themeColor = when {
                                        isTennis -> {
                                            if (index != 0) R.attr.textGrayStrong else R.attr.textGrayEmphasis
                                        }
                                        else -> {
                                            if (index != 0) R.attr.textGraySubtle else R.attr.textGrayEmphasis
                                        }
                                    }

                                    eventHolder.bindText(tvScores1, score.home, themeColor)
                                    eventHolder.bindText(tvScores2, score.away, themeColor)
                                    container.addView(view)
                                }
                            }
                            scoreProvider.getCurrentScore()?.let {
                                if (isTennis) {
                                    eventHolder.addScoreHolder(R.attr.textGrayEmphasis, it.home!!, it.away!!)
                                }
                            }
                        }
                    }

                    val jerseyViewModel = eventHolder.viewModel
                    val jerseysAway = eventHolder.jerseysAwayImage
                    val jerseysHome = eventHolder.jerseysHomeImage
                    val layoutBase = eventHolder.jerseysContainer

                    // Same jersey rule as in the card layout, with visibility set directly on the
                    // container instead of through the extension helpers.
                    val helper: JerseysHelper? = jerseyViewModel.getJerseysHelper(TerritoryManager.instance.getCachedConfiguration()!!.liveOverviewJerseysSports)

                    if (helper == null) layoutBase.visibility = View.GONE else {
                        val eventColors = jerseyViewModel.jerseyColors
                        if (eventColors == null) layoutBase.visibility = View.GONE else {
                            val homeJersey = AppUtils.getDrawable(helper.jerseyBody)
                            val awayJersey = AppUtils.getDrawable(helper.jerseyBody)
                            val jerseysOutline = AppUtils.getDrawable(helper.jerseyStroke)
                            layoutBase.visibility = View.VISIBLE

                            if (homeJersey != null) {
                                jerseysHome.setImageDrawable(homeJersey)
                                jerseysHome.setColorFilter(AppUtils.parseColor(eventColors.first as String))
                            }
                            if (awayJersey != null) {
                                jerseysAway.setImageDrawable(awayJersey)
                                jerseysAway.setColorFilter(AppUtils.parseColor(eventColors.second as String))
                            }
                            if (jerseysOutline != null) {
                                eventHolder.jerseysHomeOutline.setImageDrawable(jerseysOutline)
                                eventHolder.jerseysAwayOutline.setImageDrawable(jerseysOutline)
                            }
                        }
                    }


                    val cardsViewModel = eventHolder.viewModel
                    val awayCards = eventHolder.cardsAwayText
                    val homeCards = eventHolder.cardsHomeText

                    // Same cards rule as in the card layout: no cards hides both views, and a null
                    // side is set to invisible.
                    if (!cardsViewModel.hasCards()) {
                        homeCards.visibility = View.GONE
                        awayCards.visibility = View.GONE
                    } else {
                        val homeCardsText = cardsViewModel.homeCardsText
                        if (homeCardsText == null) {
                            homeCards.makeInvisible()
                        } else {
                            homeCards.makeVisible()
                            homeCards.text = homeCardsText as CharSequence
                        }
                        val awayCardsText = cardsViewModel.awayCardsText
                        if (awayCardsText == null) {
                            awayCards.makeInvisible()
                        } else {
                            awayCards.makeVisible()
                            awayCards.text = awayCardsText as CharSequence
                        }
                    }

                    val serverViewModel = eventHolder.viewModel
                    // This layout shows or hides the whole server container instead of the two
                    // icons separately.
                    eventHolder.serverContainer.visibility = if (serverViewModel.hasServer()) View.VISIBLE else View.GONE

                    // Types 0 and 1 use AppUtils.getDrawable, and type 2 resolves the drawable
                    // against the container's context. Any other type yields null, which clears
                    // the image on the serving side.
                    val serverDrawable: Drawable? = when (serverViewModel.serverIconType) {
                        0 -> AppUtils.getDrawable(R.drawable.server_icon)
                        1 -> AppUtils.getDrawable(R.drawable.server_icon_darts)
                        2 -> {
                            val ctx = eventHolder.serverContainer.context
                            FS.Resources_getDrawable(ctx, R.drawable.server_icon_white)
                        }
                        else -> null
                    }

                    val homeIcon = eventHolder.serverContainer.findViewById<ImageView>(R.id.iv_server_home)
                    val awayIcon = eventHolder.serverContainer.findViewById<ImageView>(R.id.iv_server_away)

                    // Only the serving side's icon is visible and receives the drawable. The other
                    // side is INVISIBLE, so its space stays in place. Side -1 hides the container
                    // even when hasServer was true.
                    when (serverViewModel.servingSide) {
                        1 -> {
                            homeIcon.visibility = View.INVISIBLE
                            awayIcon.visibility = View.VISIBLE
                            awayIcon.setImageDrawable(serverDrawable)
                        }
                        0 -> {
                            homeIcon.visibility = View.VISIBLE
                            awayIcon.visibility = View.INVISIBLE
                            homeIcon.setImageDrawable(serverDrawable)
                        }
                        -1 -> {
                            eventHolder.serverContainer.visibility = View.GONE
                        }
                    }

                    // Hands the remaining binding for this holder to its own bind method, as the
                    // last step.
                    eventHolder.bind(eventHolder.viewModel)
                }
            }
        }
    }

    /**
     * Every row is inflated with the dark NoActionBar style through inflateWithTheme, together
     * with themeDataStoreHelper.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflateWithTheme(
            R.style.AppTheme_NoActionBar_KDS_Dark, themeDataStoreHelper, false
        )

        return when (viewType) {
            // league header
            2 -> {
                // Header holders get the adapter's imageUtils, which onBindViewHolder then reads
                // back from the holder to load flags.
                val view = inflater.inflate(R.layout.row_swap_league, parent, false)
                val imageUtils = imageUtils
                LeagueViewHolder(view, imageUtils)
            }
            // outright title
            3 -> {
                // The outright layout follows the same design flag as event rows. Title and card
                // views are looked up once here and stored on the holder, so binding does not
                // search the view tree again.
                if (useNewCardDesign) {
                    val view = inflater.inflate(R.layout.row_swap_outright_v2, parent, false)
                    val tag = renlaFen.presentation.p0(this, 23)
                    val title: TextView = view.findViewById(R.id.tv_outright_market_title)
                    val card: MaterialCardView = view.findViewById(R.id.cv_market_holder)
                    val cardHolder = CardViewHolder(view).also {
                        it.title = title
                        it.card = card
                    }
                    // The click listener is built with the new holder, so a tap can work out the
                    // row through that holder.
                    view.setOnClickListener(gr.valdelor.sportsbook.live.adapter.marketfilter.a_2(cardHolder, tag, 1))
                    cardHolder
                } else {
                    val view = inflater.inflate(R.layout.row_swap_outright, parent, false)
                    val eventListener = androidx.compose.animation.core.r1(this, 27)
                    val title: TextView = view.findViewById(R.id.tv_outright_market_title)
                    val titleHolder = TitleViewHolder(view).also { it.title = title }
                    view.setOnClickListener(casino.fragments.p1(titleHolder, eventListener, 5))
                    titleHolder
                }
            }
            else -> {
                // Both event holder classes get the shared mainHandler and a listener made from
                // this adapter. Only the card design also receives localConfiguration, which its
                // binding reads for the VAR flag.
                if (useNewCardDesign) {
                    val view = inflater.inflate(R.layout.row_swap_event_v3, parent, false)
                    val eventListener = h0(this, 0)
                    val handler = mainHandler
                    val cachedConfiguration = localConfiguration
                    val themeHelper = themeDataStoreHelper
                    LiveEventPickerViewHolder(view, handler, cachedConfiguration, themeHelper, eventListener)
                } else {
                    val view = inflater.inflate(R.layout.row_swap_event, parent, false)
                    val eventListener = i0(this, 0)
                    LiveEventViewHolder(view, themeDataStoreHelper, mainHandler, eventListener)
                }
            }
        }
    }

    /**
     * Only LiveEventViewHolder, the older layout, drops its clock listener on detach, so rows off
     * screen stop receiving clock updates until they are bound again. Card-design holders are not
     * changed here.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is LiveEventViewHolder && holder.viewModel.clockListener != null) {
            holder.viewModel.clockListener = null
        }
    }

    /**
     * An inner class, so each item keeps a reference to its adapter. mEvent must be set for
     * outright and event items, because binding reads it and lateinit throws if it was never
     * assigned. Header items use only title and logoKey.
     */
    inner class EventItem {
        var title: String? = null
        var logoKey: String? = null
        lateinit var mEvent: LiveEventViewModel
        var selected: Boolean = false
        var viewType: Int
        /**
         * The constructor sets this to 1. Any other mode, such as the market mode 0, has to be
         * assigned after creation.
         */
        var layoutMode: Int

        constructor(type: Int) {
            viewType = type
            layoutMode = 1
        }
    }
}
