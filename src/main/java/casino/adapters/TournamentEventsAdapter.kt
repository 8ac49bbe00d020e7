/*
 * Fills a RecyclerView with upcoming tournaments as expandable cards when mode is 0, or with past
 * tournaments as a titled, striped table otherwise, plus a header or no-events row. onItemsChanged
 * turns mode, events and pastEvents into ViewItem entries that pair a view type with an index into
 * one of those lists. It has to run again after any of the three changes, because binding reads
 * events or pastEvents through those stored indices. Each upcoming card's expanded flag lives in
 * eventSelections by tournament id, so it outlasts rebuilds and recycling, and attached card
 * holders observe timerTick to refresh their countdowns.
 */
package casino.adapters

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import app.device.ViewInflater

import casino.helpers.CasinoUctHelper
import casino.viewModels.UctEvent
import casino.views.ViewTournamentCard
import casino.views.TournamentPrizeHolder
import casino.views.MultiActionClickListener2

import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.raltefen.kds.view.components.headingComponent.KDSHeadingView
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.casino.network.model.CasinoTournamentOptInStatusDto
import com.selrinix.casino.network.model.CasinoTournamentPastEventDto

import common.adapters.TypedItemAdapter
import common.enums.getColorFromView
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.CurrencyFormatter
import common.image_processing.ImageUtilsIf

class TournamentEventsAdapter(
    val imageUtils: ImageUtilsIf,
    val analyticsEngine: AnalyticsEventListener,
    val dateFormatter: RelativeDateFormatter
) : TypedItemAdapter<TournamentEventsAdapter.ViewItem>() {

    /**
     * Read by JoinClickListener on each past-row tap; while it is null, those taps do nothing.
     */
    var fragmentHost: androidx.camera.camera2.internal.compat.workaround.d? = null
    var callbacks: androidx.camera.camera2.internal.compat.workaround.c? = null
    /**
     * 0 builds the upcoming list in onItemsChanged and picks the no-upcoming message in bind; any
     * other value builds the past list and picks the not-participated message.
     */
    var mode = 0

    /**
     * Indexed by ViewItem.position for view type 2; its last index also decides where the timeline
     * line is cut.
     */
    var events: ArrayList<UctEvent> = arrayListOf()

    /**
     * Indexed by ViewItem.position for view type 1; that index, not the adapter position, drives
     * the row striping.
     */
    var pastEvents: List<CasinoTournamentPastEventDto> = listOf()

    /**
     * Maps tournament id to expanded state. onItemsChanged only fills in ids it has not seen, and
     * setExpanded writes the state again on every card bind.
     */
    val eventSelections = LinkedHashMap<String, Boolean>()

    /**
     * Every value posted here reaches each attached upcoming-card holder through onChanged; null
     * values are ignored there.
     */
    val timerTick: MutableLiveData<Long> = MutableLiveData()

    /**
     * position is -1 for rows with no backing data: the upcoming header, the past title and the
     * no-events row.
     */
    inner class ViewItem(viewType: Int, val position: Int) : TypedItemAdapter.ViewTypeItem(viewType)

    /**
     * View types used across the adapter: 0 past title, 1 past row, 2 upcoming card, 3 no events,
     * 4 upcoming header.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    /**
     * Dispatches on the holder class rather than the view type; each class is created for exactly
     * one view type in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TournamentClickListener) {
            // Adapter positions are offset by the header. With items [header, card 0, card 1],
            // position 1 binds events[0].
            val eventIndex = items[position].position
            val event = events[eventIndex]
            // A tournament id with no stored selection is bound as collapsed.
            val isExpanded = eventSelections[event.tournamentId] ?: false
            // onChanged ignores ticks until this is set.
            holder.event = event
            with(holder){
                eventCard.apply {
                    val onGoingBadge = topPickBadge
                    val timeLineView = timeLineView
                    val onGoingCollapsedBadge = topPickBadgeCollapsed

                    val timerView = timerView
                    val descriptionExpandedView = descriptionView
                    val descriptionCollapsedView = descriptionCollapsedView

                    val minBetHolderView = minBetHolder
                    val minBetView = minBetValueView

                    val itemView = itemView
                    val tournamentImageView = tournamentImage
                    val imageHolderView = imageHolder

                    val prizeHolderView = prizeHolder
                    val prizeValueView = prizeView
                    val durationValueView = durationView

                    val timeLineDateView = timelineDateView
                    val dateFormatHelper = dateFormatHelper

                    val startTime = event.startTimeMillis
                    eventId = event.tournamentId
                    // The card's end time is given the start time, matching the countdown below,
                    // which also measures to startTime.
                    endTimeMillis = startTime
                    // Only expanded cards have their timer marked active.
                    timerActive = isExpanded

                    // set image
                    imageUtils.loadUrlWithContext(tournamentImageView.context, event.imageUrl ?: "", tournamentImageView)

                    // set title
                    descriptionExpandedView.text = event.description
                    descriptionCollapsedView.text = event.description

                    // set prize
                    val prizePoolDto = event.prizePool
                    // Without a prize pool the whole prize block is hidden.
                    if (prizePoolDto == null) {
                        prizeHolderView.visibility = View.GONE
                    } else {
                        prizeHolderView.visibility = View.VISIBLE
                        val context = itemView.context
                        val imageId: Int
                        val prizeType = prizePoolDto.getPrizeType()
                        // Several prize types share an icon: 1 and 5 both get the full-bets icon,
                        // 8 and 9 the free-bet icon. Any unlisted type falls back to the
                        // real-money icon.
                        imageId =
                            when (prizeType) {
                                1, 5 -> R.drawable.ic_mission_reward_fullbets
                                11 -> R.drawable.ic_mission_reward_goldenchips
                                14 -> R.drawable.ic_reward_special
                                7 -> R.drawable.ic_freespins_missions_reward
                                8, 9 -> R.drawable.ic_mission_reward_freebet
                                else -> R.drawable.ic_missions_reward_realmoney
                            }

                        imageUtils.loadResourceId(
                            context,
                            imageId,
                            prizeIcon
                        )
                        // The value and type name are joined with a single space.
                        val prize = String.format(
                            "%s %s",
                            prizePoolDto.prizeValue,
                            prizePoolDto.prizeTypeName
                        )
                        prizeValueView.text = prize
                    }

                    // set duration
                    val windowDuration = (event.endTimeMillis - startTime)
                    // Duration is end minus start. A start of 10:00 and an end of 12:00 pass
                    // 7,200,000 ms to the formatter.
                    durationValueView.visibility = View.VISIBLE
                    durationValueView.text = CasinoUctHelper.getFormattedTimeStr(
                        itemView.context,
                        windowDuration
                    )

                    // set timer
                    val millisUntilFinished = (startTime - System.currentTimeMillis())
                    // Computed fresh at each bind as start minus now. A start 90 s ahead gives
                    // 90,000, and the value turns negative once the start has passed.
                    timerView.startCountdown(millisUntilFinished)

                    // set timeline dates
                    val currDate = dateFormatHelper.formatShortDateNoYear(
                        System.currentTimeMillis(),
                        false
                    )
                    val dateConverted = dateFormatHelper.formatShortDateNoYear(
                        startTime,
                        false
                    )
                    val timeConverted = dateFormatHelper.formatShortTime(
                        startTime
                    )

                    // The date label shows only when the start's formatted short date differs from
                    // today's, so events starting today show just the time.
                    if (currDate == dateConverted) {
                        timeLineDateView.visibility = View.GONE
                    } else {
                        timeLineDateView.visibility = View.VISIBLE
                        timeLineDateView.text = dateConverted
                    }
                    timelineTimeView.text = timeConverted

                    // set type, min bet and player count
                    val type = event.tournamentType
                    val description = event.tournamentTypeName
                    val minBetAmount = event.minBet
                    // Falls back to -1 when there is no opt-in status or no customer count, which
                    // the check below renders as a dash.
                    val roundCount = event.optInStatus?.numberOfOptInCustomers ?: -1

                    val roundCountEventValueView = playerCountValueView
                    val roundCountEventImageView = typeIcon

                    // set type
                    val drawable =
                        when (type) {
                            // Unknown tournament types reuse the round-counter icon of type 1.
                            1 -> AppUtils.getDrawable(R.drawable.icon_tournament_type_round_counter)
                            2 -> AppUtils.getDrawable(R.drawable.icon_tournament_type_stake_counter)
                            3 -> AppUtils.getDrawable(R.drawable.icon_tournament_type_win_multiplier)
                            4 -> AppUtils.getDrawable(R.drawable.icon_tournament_type_events_in_a_row)
                            5 -> AppUtils.getDrawable(R.drawable.icon_tournament_type_best_score)
                            else -> AppUtils.getDrawable(R.drawable.icon_tournament_type_round_counter)
                        }
                    roundCountEventImageView.setImageDrawable(drawable)

                    typeValueView.text = description

                    // A negative minimum bet hides the row and clears the card's own expanded
                    // flag. The expanded branch below reads that flag to decide whether the
                    // min-bet row comes back.
                    if(minBetAmount < 0) {
                        expanded = false
                        minBetHolderView.visibility = View.GONE
                    } else {
                        expanded = true
                        minBetHolderView.visibility = View.VISIBLE
                        minBetView.text = CurrencyFormatter.formatFloatDefaults(minBetAmount)
                    }

                    if (roundCount < 0) {
                        roundCountEventValueView.text =
                            itemView.context.getString(R.string.generic_dash)
                    } else {
                        roundCountEventValueView.text = roundCount.toString()
                    }

                    // Sets the join button to one of three states from the opt-in status.
                    handleStateButton(event.optInStatus)

                    // top pick badges
                    animating = event.isTopPick
                    // The top-pick flag drives both badges here and is checked again inside the
                    // expand and collapse branches.
                    if (animating) {
                        onGoingBadge.visibility = View.VISIBLE
                        onGoingCollapsedBadge.visibility = View.VISIBLE
                    } else {
                        onGoingBadge.visibility = View.GONE
                        onGoingCollapsedBadge.visibility = View.GONE
                    }

                    // adapts the expanded view
                    val holder = this.holder
                    val spaceBelowTheImageView = spaceBelowImage

                    val adapterHolderTitle = eventId
                    // This local shadows the card's expanded property. From here on, expanded
                    // means the card's selection state, and this.expanded means the min-bet flag
                    // set above.
                    val expanded = isExpanded

                    // The toggle icon is selected while the card is collapsed.
                    eventToggleIcon.isSelected = !expanded

                    // Expanding shows the image, spacer, long description, timer, separator and
                    // the type and player-count rows, and hides the short description and the
                    // collapsed badge.
                    if (expanded) {
                        ViewTournamentCard.expandViews(imageHolderView)
                        ViewTournamentCard.expandViews(spaceBelowTheImageView)

                        ViewTournamentCard.hideViews(
                            descriptionCollapsedView,
                            onGoingCollapsedBadge
                        )

                        ViewTournamentCard.expandViews(descriptionExpandedView, timerView)

                        ViewTournamentCard.expandViews(separator)

                        ViewTournamentCard.expandViews(
                            typeIcon, typeValueView,
                            playerCountValueView, typeHolder,
                            playerCountHolder, playerCountIcon
                        )

                        // The min-bet row is shown only when minBet was zero or more.
                        if (this.expanded) {
                            ViewTournamentCard.expandViews(minBetHolderView, minBetView)
                        }

                        if (animating) {
                            ViewTournamentCard.expandViews(onGoingBadge)
                        }

                        // Refreshes the countdown right away rather than waiting for the next
                        // timerTick value.
                        updateCountdown()
                        // Calls setExpanded on the card's holder, which the card was built with,
                        // to record the state for this tournament id.
                        holder.setExpanded(adapterHolderTitle, true)
                    } else {
                        // Collapsing hides every detail view, including the min-bet row whatever
                        // its value, and shows the short description.
                        ViewTournamentCard.hideViews(
                            imageHolderView
                        )
                        ViewTournamentCard.hideViews(spaceBelowTheImageView)

                        ViewTournamentCard.hideViews(
                            descriptionExpandedView,
                            timerView,
                            timerView,
                            onGoingBadge
                        )

                        ViewTournamentCard.expandViews(descriptionCollapsedView)

                        if (animating) {
                            ViewTournamentCard.expandViews(onGoingCollapsedBadge)
                        }


                        ViewTournamentCard.hideViews(separator)

                        ViewTournamentCard.hideViews(
                            typeIcon, typeValueView,
                            playerCountValueView, typeHolder,
                            playerCountHolder, playerCountIcon,
                            minBetHolderView, minBetView
                        )

                        holder.setExpanded(adapterHolderTitle, false)
                    }


                    // timeline cut
                    val isLastItem = events.lastIndex == eventIndex
                    // INVISIBLE rather than GONE keeps the line's space in the layout for the last
                    // card.
                    if (isLastItem) {
                        timeLineView.visibility = View.INVISIBLE
                    } else {
                        timeLineView.visibility = View.VISIBLE
                    }
                }
            }
        } else if (holder is PastEventTitleViewHolder) {

            // the title row has nothing to bind

        } else if (holder is PastEventViewHolder) {
            // save data
            val index = items[position].position
            // pastEvents index taken from the item, which is already offset past the title row.
            val pastEvent = pastEvents[index]
            holder.tournamentId = pastEvent.tournamentId
            holder.nameView.text = pastEvent.description
            // set rank
            val rawRank: String
            val rank = pastEvent.rank
            // A rank of zero or less shows a dash.
            rawRank = if (rank <= 0) {
                holder.rankView.context.getString(R.string.generic_dash)
            } else {
                rank.toString()
            }
            holder.rankView.text = rawRank
            // set prize
            if (pastEvent.prize == null || pastEvent.prize!!.getPrizeType() == 0) {
                // A missing prize or a prize of type 0 shows the no-prize text in place of the
                // prize card.
                holder.prizeCard.visibility = View.GONE
                holder.noPrizeView.visibility = View.VISIBLE
            } else {
                holder.prizeCard.visibility = View.VISIBLE
                holder.noPrizeView.visibility = View.GONE
                holder.prizeHelper.bind(
                    pastEvent.prize!!.getPrizeType(),
                    pastEvent.prize!!.prizeTypeName ?: "",
                    pastEvent.prize!!.prizeValue ?: ""
                )
            }
            // set date
            holder.dateView.text = dateFormatter.formatShortDateNoYear(
                pastEvent.endMillis,
                false
            )
            // set time
            holder.timeView.text = dateFormatter.formatShortTime(pastEvent.endMillis)
            // set row background
            val rowBackground: Int
            // Striping follows the pastEvents index, so the title row does not shift it: index 0
            // gets the lowest container color, index 1 the soft gray, and so on.
            rowBackground = if (index % 2 == 0) {
                getColorFromView(R.attr.bgContainerLowestDefault, holder.itemView)
            } else {
                getColorFromView(R.attr.bgGraySoftDefault, holder.itemView)
            }
            holder.containerView.setBackgroundColor(rowBackground)
        } else if (holder is NoEventsViewHolder) {
            val textView: TextView = (holder as NoEventsViewHolder).messageView
            // The same no-events row serves both modes, and only its message depends on mode.
            val noUpcomingEvents = mode == 0
            if (noUpcomingEvents) {
                textView.text =
                    textView.context.getString(R.string.casino_tournament___no_upcoming_events_right_now)
            } else {
                textView.text =
                    textView.context.getString(R.string.casino_tournament___user_has_not_participated_in_any_past_events)
            }
        } else if (holder !is EmptyHeaderViewHolder) {
            // Reached by any holder class not matched above except EmptyHeaderViewHolder, which
            // needs no binding because its texts are set once at creation.
            throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    /**
     * hasOptedIn is checked first, so a joined tournament shows as joined even when canOptIn is
     * also true. A null status falls through to the cannot-join state.
     */
    private fun ViewTournamentCard.handleStateButton(optInStatus: CasinoTournamentOptInStatusDto?) {
        val stateTextView = buttonTextView
        val stateImageView = buttonIcon
        val stateHolderView = buttonHolder

        if (optInStatus?.hasOptedIn == true) {
            stateHolderView.apply {
                visibility = View.VISIBLE
                this.setBackgroundColor(MaterialColors.getColor(this, R.attr.bgContainerLowDefault))
            }

            stateImageView.apply {
                visibility = View.VISIBLE
                this.setImageResource(R.drawable.checkmark);
                this.imageTintList = ColorStateList.valueOf(MaterialColors.getColor(this, R.attr.fgGreenBold))
            }

            stateTextView.apply {
                setTextColor(getColorFromView(R.attr.textGreen, this))
                setText(R.string.casino_tournament___button_joined_caps)
            }

            // Disabled so that the joined state does not react to taps.
            stateHolderView.isEnabled = false
        } else if (optInStatus?.canOptIn == true) {
            // Join state: an enabled ghost-style button with text only and the icon hidden.
            stateHolderView.apply {
                visibility = View.VISIBLE
                this.setBackgroundColor(AppUtils.getColor(R.color.g800))
                this.background = AppUtils.getDrawable(R.drawable.clickable_frame_layout_ghost_white_stroke)
            }

            stateImageView.apply {
                visibility = View.GONE
            }

            stateTextView.apply {
                setTextColor(getColorFromView(R.attr.textGrayEmphasis, this))
                setText(R.string.casino_tournament___button_join_caps)
            }

            stateHolderView.isEnabled = true
            // A fresh listener is set on every bind because holders are recycled across
            // tournaments.
            stateHolderView.setOnClickListener(MultiActionClickListener2(this, 0))
        } else {
            showCannotJoinState()
        }
    }

    /**
     * Maps each view type from getItemViewType to its layout and holder; any other type throws
     * below.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val pastEventHeaderView = ViewInflater.inflateLayout(
                    parent,
                    R.layout.row_uct_homepage_past_event_title,
                    parent,
                    false
                )!!
                // Inflated without attaching, because RecyclerView adds the row itself.
                return PastEventTitleViewHolder(pastEventHeaderView)
            }

            1 -> {
                val pastEventView = ViewInflater.inflateLayout(
                    parent,
                    R.layout.row_uct_homepage_past_event_data,
                    parent,
                    false
                )!!
                return PastEventViewHolder(pastEventView)
            }

            2 -> {
                val rowView = ViewInflater.inflateLayout(parent, R.layout.row_uct_upcoming_event, parent, false)!!
                return TournamentClickListener(rowView)
            }

            3 -> {
                val noEventsView =
                    ViewInflater.inflateLayout(parent, R.layout.row_uct_homepage_no_events, parent, false)!!
                return NoEventsViewHolder(noEventsView)
            }

            // Header texts are fixed strings, so they are set once here and not on each bind.
            4 -> {
                val headerView =
                    ViewInflater.inflateLayout(parent, R.layout.row_uct_upcoming_events_header, parent, false)!!
                val headerHolder = EmptyHeaderViewHolder(headerView)
                val headerTitle: KDSHeadingView = headerView.findViewById(R.id.header)
                val headerDescription: TextView = headerView.findViewById(R.id.description)
                headerTitle.text =
                    headerView.context.getString(R.string.casino_tournament___no_upcoming_events_header)
                headerDescription.text =
                    headerView.context.getString(R.string.casino_tournament___no_upcoming_events_description)
                return headerHolder
            }

        }
        throw RuntimeException("Unhandled case in onCreateViewHolder")
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if(holder is TournamentClickListener) {
            // observeForever has no lifecycle owner, so the matching removal on detach is the only
            // thing that stops ticks to a holder that is off screen.
            timerTick.observeForever(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        // Without this removal, LiveData would keep the detached holder referenced and keep
        // updating it.
        if(holder is TournamentClickListener) {
            // time tick
            timerTick.removeObserver(holder)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Rebuilds items from scratch. Fresh events [A, B, C] in mode 0 give selections A=true,
     * B=false, C=false and items [4,-1], [2,0], [2,1], [2,2]. An empty past list gives [0,-1],
     * [3,-1].
     */
    override fun onItemsChanged() {
        items.clear()

        if (mode == 0) {
            var i = 0
            for (event in events) {
                val id = event.tournamentId
                // True only for a tournament id not seen in any earlier rebuild.
                val state = eventSelections[id] == null
                if (state) {
                    // Only the first event defaults to expanded. An id seen earlier keeps its
                    // stored state even if it is now first.
                    eventSelections[id] = i == 0
                }
                // The post-increment stores the current index, then advances it for the next
                // event.
                items.add(ViewItem(2, i++))
            }

            // With no upcoming events, the no-events row replaces the header; otherwise the header
            // goes in front of the cards.
            if (items.isEmpty()) {
                items.add(ViewItem(3, -1))
            } else {
                items.add(0, ViewItem(4, -1))
            }
        } else {
            // add past events title
            items.add(ViewItem(0, -1))

            // loop over past events
            for (i in pastEvents.indices) {
                // i is the pastEvents index stored in the item.
                items.add(ViewItem(1, i))
            }

            // A size of 1 means only the title row is present, so the no-events row follows it.
            if (items.size <= 1) {
                items.add(ViewItem(3, -1))
            }
        }
    }

    /**
     * Holder for one past-tournament row; tapping anywhere on the row opens that tournament.
     */
    inner class PastEventViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val containerView: ViewGroup = itemView.findViewById(R.id.ll_container)

        val dateView: TextView = itemView.findViewById(R.id.tv_date)
        val timeView: TextView = itemView.findViewById(R.id.tv_time)
        val nameView: TextView = itemView.findViewById(R.id.tv_tournament_name)
        val rankView: TextView = itemView.findViewById(R.id.tv_rank)

        @JvmField
        val prizeCard: CardView = itemView.findViewById(R.id.cv_tournament_prize_parent_holder)

        val noPrizeView: TextView = itemView.findViewById(R.id.tv_no_prize)
        /**
         * One prize helper per row, wrapping that row's prize card.
         */
        val prizeHelper: TournamentPrizeHolder = TournamentPrizeHolder(prizeCard)
        /**
         * Empty until the first bind. The click listener reads it at tap time, so a recycled row
         * opens its latest tournament.
         */
        var tournamentId: String = ""

        init {
            // Installed once per holder, not per bind, because it reads its data from the holder
            // when tapped.
            itemView.setOnClickListener(JoinClickListener(this@TournamentEventsAdapter, this))
        }
    }

    class PastEventTitleViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    class NoEventsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val messageView: TextView

        init {
            messageView = itemView.findViewById(R.id.tv_no_events)
        }
    }

    class EmptyHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Holder for upcoming cards, and also the timerTick observer registered while attached.
     */
    inner class TournamentClickListener(itemView: View) :
        RecyclerView.ViewHolder(itemView), Observer<Long?> {

        val rowView: View = itemView
        /**
         * The card gets this holder, and bind later calls setExpanded back on it.
         */
        val eventCard = ViewTournamentCard(
            itemView,
            imageUtils,
            analyticsEngine,
            this,
            dateFormatter
        )
        var event: UctEvent? = null

        /**
         * Writes straight into the adapter's eventSelections, which is possible because this is an
         * inner class.
         */
        fun setExpanded(eventId: String, expanded: Boolean) {
            eventSelections[eventId] = expanded
        }

        /**
         * The tick value itself is unused beyond the null check, since the card refreshes from its
         * own bound state.
         */
        override fun onChanged(value: Long?) {
            val time = value
            // refresh the countdown on each tick once an event is bound
            if(time != null && event != null) {
                eventCard.updateCountdown()
            }
        }
    }
}
