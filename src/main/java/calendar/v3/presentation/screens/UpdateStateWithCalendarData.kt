/*
 * Turns calendar data and the user's progress into a new screen state, then logs the page view and
 * schedules a refresh for the next day. Each section (theme, milestone header, timeline tiles,
 * terms) is built from info. Each is then joined to the matching progress entry by id, and a
 * missing progress entry falls back to defaults. The sections are written together in one
 * updateState call, so the UI never sees a partly built state. Each call cancels the previous
 * dataJob before possibly launching a new one, so at most one day-change refresh is pending.
 */
package calendar.v3.presentation.screens

import androidx.lifecycle.viewModelScope
import calendar.v3.domain.models.CalendarDayType
import calendar.v3.domain.models.CalendarInfo
import calendar.v3.domain.models.CalendarMilestoneStatus
import calendar.v3.domain.models.CalendarOfferStatus
import calendar.v3.domain.models.CalendarTimelineItemCompletionStatus
import calendar.v3.domain.models.CalendarUserProgress
import calendar.v3.presentation.mappers.ProgressMappers.ProgressInfo
import calendar.v3.presentation.mappers.toRewardPreview
import calendar.v3.presentation.models.CalendarMilestone
import calendar.v3.presentation.models.CalendarMilestoneList
import calendar.v3.presentation.models.CalendarProgressHeader
import calendar.v3.presentation.models.CalendarTerms
import calendar.v3.presentation.models.CalendarTheme
import calendar.v3.presentation.models.CalendarTimelineOffer
import calendar.v3.presentation.models.MatrixTileUiModel
import calendar.v3.presentation.models.MatrixUiModel
import calendar.v3.presentation.models.MilestoneStatus
import calendar.v3.presentation.models.OfferState
import com.betano.sportsbook.R
import com.selrinix.rewards.common.models.reward.InlineRewardListUiModel
import com.selrinix.rewards.common.ui.labels.StatusLabel
import com.selrinix.ui.utils.fromResId
import common.models.rewards.domain.offer.OfferActionModel
import BranoLio.ui.concatIntToString
import kotlinx.coroutines.launch

/*
 * Converts [CalendarInfo] (API data) + [CalendarUserProgress] (user progress) into
 * the fully-assembled [CalendarState] consumed by the UI.
 *
 * Side-effects:
 *  - Tracks the MAIN_PAGE_VIEWED analytics event
 *  - Starts a coroutine (via [scheduleRefreshOnDayChange]) to refresh state when the
 *    next day starts.
 */
internal fun CalendarViewModel.updateStateWithCalendarData(
    info: CalendarInfo?,
    progress: CalendarUserProgress,
    resetTileSelection: Boolean,
) {
    // A null info leaves the current state, analytics and any pending refresh job untouched.
    if (info == null) return

    // ── Header ───────────────────────────────────────────────────────────────
    val headerData = CalendarTheme(
        bgImageUrl = info.theme.backgroundImageUrl,
        headerImageUrl = info.theme.headerImageUrl,
        currentDayIconUrl = info.theme.currentDayIconUrl,
        progressTitleIcon = info.theme.progressIconUrl,
        themeColor = info.theme.themeColorHex,
    )

    // ── Milestones (header section) ───────────────────────────────────────────
    val milestones = info.milestones.map { domainMilestone ->
        val userMilestone = progress.milestones.find { it.id == domainMilestone.id }
        // A milestone with no matching progress entry, or with any other status, is shown
        // disabled.
        val isAccessible = userMilestone?.status == CalendarMilestoneStatus.WON
            || userMilestone?.status == CalendarMilestoneStatus.IN_PROGRESS
            || userMilestone?.status == CalendarMilestoneStatus.ACHIEVABLE
        // Only won milestones get an icon; every other status, including a missing progress entry,
        // gets none.
        val statusIcon = when (userMilestone?.status) {
            CalendarMilestoneStatus.WON -> R.drawable.ic_offers_checkmark
            else -> null
        }
        CalendarMilestone(
            milestoneNumber = domainMilestone.offerGoal,
            rewards = InlineRewardListUiModel(domainMilestone.rewards.mapTo(ArrayList()) { it.toRewardPreview() }),
            enabled = isAccessible,
            statusIcon = statusIcon,
        )
    }

    // ── Progress header ───────────────────────────────────────────────────────
    val totalMilestoneCount = info.milestones.size
    // This counts won entries in progress, while achievableCount below counts enabled UI
    // milestones, which also include won ones.
    val completedCount = progress.milestones.count { it.status == CalendarMilestoneStatus.WON }
    val achievableCount = milestones.count { it.enabled }
    // The branches are checked in order, so having won every milestone takes priority over any
    // open one. With no milestones at all, both counts are zero and the first branch reports
    // WonAllMilestones.
    val progressInfo = when {
        completedCount == totalMilestoneCount -> ProgressInfo(
            completedMilestones = totalMilestoneCount,
            totalMilestones = totalMilestoneCount,
            achievableMilestones = totalMilestoneCount,
            footer = MilestoneStatus.WonAllMilestones,
        )
        // The middle branch applies when at least one milestone can still be earned. Otherwise
        // none are open and not all were won, so the rest are treated as lost.
        progress.milestones.any {
            it.status == CalendarMilestoneStatus.IN_PROGRESS
                || it.status == CalendarMilestoneStatus.ACHIEVABLE
        } -> {
            // This stays -1 when the open milestones are only ACHIEVABLE, and getOrNull then gives
            // null, so the footer shows 0 offers needed and no rewards.
            val inProgressIndex = progress.milestones.indexOfFirst {
                it.status == CalendarMilestoneStatus.IN_PROGRESS
            }
            // The position found in progress.milestones is used to index info.milestones, so the
            // two lists are taken to be in the same order.
            val pendingMilestone = info.milestones.getOrNull(inProgressIndex)
            // Offers needed is the goal minus current points. For example, a goal of 5 with 3
            // points gives 2.
            ProgressInfo(
                completedMilestones = completedCount,
                totalMilestones = totalMilestoneCount,
                achievableMilestones = achievableCount,
                footer = MilestoneStatus.InProgress(
                    offerNumberRequiredForNextReward = pendingMilestone
                        ?.let { it.offerGoal - progress.currentPoints }
                        ?: 0,
                    rewards = pendingMilestone?.rewards
                        ?.map { it.toRewardPreview() }
                        ?: emptyList(),
                ),
            )
        }
        else -> ProgressInfo(
            completedMilestones = completedCount,
            totalMilestones = totalMilestoneCount,
            achievableMilestones = 0,
            footer = MilestoneStatus.LostRemainingMilestones,
        )
    }

    // Points are shown both as a raw number and as text. The total is formatted with the "/"
    // separator by concatIntToString.
    val progressHeader = CalendarProgressHeader(
        currentPoints = progress.currentPoints,
        displayPoints = progress.currentPoints.toString(),
        displayTotalPoints = info.totalPointsForCompletion.concatIntToString("/"),
        pointsProgressBarProgressValue = progress.progressBarPercent,
        completedMilestones = progressInfo.completedMilestones,
        totalMilestones = progressInfo.totalMilestones,
        achievableMilestones = progressInfo.achievableMilestones,
        progressFooterStatus = progressInfo.footer,
        milestoneProgressTitleIcon = info.progressPrizeImageUrl,
        milestones = CalendarMilestoneList(milestones = milestones),
        themeColor = info.theme.themeColorHex,
    )

    // ── Timeline matrix ───────────────────────────────────────────────────────
    val timelineMatrix = MatrixUiModel(
        items = info.timelineItems.map { timelineItem ->
            val userTimelineItem = progress.timelineItems.find { it.id == timelineItem.id }

            // The order sets precedence: a locked day wins over a won one, and a won day wins over
            // a future one. Any other case yields 0 to 0, meaning no icon.
            val (iconRes, tintColorRes) = when {
                // Only an existing progress entry with enabled false counts as locked; a missing
                // entry falls through to the next checks.
                userTimelineItem != null && !userTimelineItem.enabled ->
                    R.drawable.ic_lock_white to R.attr.fgGraySubtle
                userTimelineItem?.completionStatus == CalendarTimelineItemCompletionStatus.WON ->
                    CalendarTimelineItemCompletionStatus.WON.iconRes to
                        CalendarTimelineItemCompletionStatus.WON.tintColorRes
                timelineItem.dayType == CalendarDayType.FUTURE ->
                    timelineItem.dayType.iconRes to timelineItem.dayType.tintColorRes
                else -> 0 to 0
            }

            // isIcon is derived from a non-zero icon resource, so the 0 fallback above shows the
            // tile's letter and number instead.
            MatrixTileUiModel(
                tileId = timelineItem.id,
                topLetter = timelineItem.title,
                bottomNumber = timelineItem.subtitle,
                isIcon = iconRes != 0,
                icon = iconRes,
                iconTintColor = tintColorRes,
                isCurrentDay = timelineItem.dayType == CalendarDayType.CURRENT,
                selectedTileContent = when (timelineItem.dayType) {
                    // Past and current days both list their offers, and only the current day marks
                    // the list as ignorable.
                    CalendarDayType.PAST,
                    CalendarDayType.CURRENT,
                    -> {
                        val isActiveDay = timelineItem.dayType == CalendarDayType.CURRENT
                        OfferState.Offers(
                            offers = timelineItem.offers.map { domainOffer ->
                                val userOffer = userTimelineItem?.offers?.find { it.id == domainOffer.id }
                                val primaryReward = domainOffer.rewards.firstOrNull()
                                val labelV2 = domainOffer.label.labelModelV2
                                // An offer with no progress entry or with an unlisted status gets
                                // the Undefined label.
                                val statusLabel = when (userOffer?.status) {
                                    CalendarOfferStatus.WON -> StatusLabel.Won.INSTANCE
                                    CalendarOfferStatus.LOST -> StatusLabel.Lost.INSTANCE
                                    CalendarOfferStatus.VOID -> StatusLabel.Void.INSTANCE
                                    CalendarOfferStatus.IN_PROGRESS -> StatusLabel.InProgress.INSTANCE
                                    else -> StatusLabel.Undefined.INSTANCE
                                }
                                // Only Navigate actions carry a URL; any other action type gives
                                // an empty string.
                                val navActionUrl = (domainOffer.action as? OfferActionModel.Navigate)
                                    ?.navigationUrl.orEmpty()
                                CalendarTimelineOffer(
                                    id = domainOffer.id,
                                    title = domainOffer.title,
                                    imageUrl = domainOffer.imageUrl,
                                    offerTerms = domainOffer.terms,
                                    label = labelV2.textResId.fromResId(),
                                    labelIcon = labelV2.iconResId,
                                    reward = primaryReward?.toRewardPreview(),
                                    remainingRewards = domainOffer.rewards.size - 1,
                                    isSelectable = userOffer?.let { userOffer.status != CalendarOfferStatus.NONE }
                                        ?: false,
                                    statusText = userOffer?.status?.textRes ?: 0,
                                    statusLabel = statusLabel,
                                    navigationActionUrl = navActionUrl,
                                    navigationEnabled = userOffer?.navigationEnabled ?: false,
                                )
                            },
                            isIgnorable = isActiveDay,
                        )
                    }
                    // The next day lists every offer with the day's own start time, not a
                    // per-offer time, so all its timers count down to the same moment.
                    CalendarDayType.NEXT -> OfferState.Timer2(
                        timedOffers = timelineItem.offers.map { offer ->
                            OfferState.Timer2.OfferStartInfo(
                                title = offer.title,
                                startDate = timelineItem.startTime,
                            )
                        },
                    )
                    else -> OfferState.Locked
                },
                enabled = userTimelineItem?.enabled ?: true,
            )
        },
        indexOfCurrentDayTile = info.timelineItems.indexOfFirst {
            it.dayType == CalendarDayType.CURRENT
        },
    )

    // ── Terms ─────────────────────────────────────────────────────────────────
    val terms = CalendarTerms(
        expandedByDefault = info.expandedTermsByDefault,
        text = info.termsText,
    )

    // ── Assemble state ────────────────────────────────────────────────────────
    val selectedTileId = if (resetTileSelection) {
        // On reset, the current day's tile is selected, or nothing is selected when there is no
        // current day.
        timelineMatrix.items
            .getOrNull(timelineMatrix.indexOfCurrentDayTile)
            ?.tileId
    } else {
        // Otherwise the previously selected tile id is carried over unchanged, even if the new
        // data changed the tiles.
        getState().selectedTileId
    }
    // The whole state is replaced rather than merged, so every field is set here from this call's
    // data.
    updateState {
        CalendarState(
            info = info,
            userProgress = progress,
            progressHeader = progressHeader,
            headerTheme = headerData,
            timelineMatrix = timelineMatrix,
            calendarTerms = terms,
            selectedTileId = selectedTileId,
        )
    }

    // ── Analytics — MAIN_PAGE_VIEWED ──────────────────────────────────────────
    trackMainPageViewed(
        calendarName = calendarInfo?.name.orEmpty(),
        isOptedIn = progress.isOptedIn,
    )

    // ── Refresh when the next calendar day starts ─────────────────────────────
    val nextDayStartDate = info.nextDayStartTime
    // The old refresh job is cancelled first, so repeated updates never leave two refreshes
    // waiting.
    dataJob?.cancel()
    // A negative next-day time schedules nothing, and because the old job was already cancelled,
    // no refresh stays pending.
    if (nextDayStartDate >= 0) {
        // The job runs in viewModelScope, so it is cancelled with the ViewModel and is kept in
        // dataJob so the next call can cancel it.
        dataJob = viewModelScope.launch {
            scheduleRefreshOnDayChange(nextDayStartDate)
        }
    }
}
