/*
 * Derives the live-time indicators of an event from its live data. The primary item shows either
 * the penalty label or the match clock. The secondary item shows either the period description or,
 * for soccer only, the injury time. When a fake clock state is supplied, it replaces the formatted
 * clock text with a FakeClockItem holding that state.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper.indicator

import androidx.compose.runtime.State
import com.betano.sportsbook.R
import com.selrinix.sportsbook.sport.SportUtils
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.homepage.topevents.ui.model.EventFakeClock
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventItem
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventItem.Text as TextItem
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.models.events.LiveSoccerDto
import java.util.Locale

class LiveTimeIndicatorUiMapper {

    companion object {
        /**
         * Builds the primary (penalty or clock) and secondary (period or injury time) indicators of a live event.
         */
        fun createLiveTimeIndicators(
            liveEvent: LiveEventDto?,
            fakeClock: State<EventFakeClock?>?,
        ): List<TopEventItem?> {
            // Null and outright events get no indicators at all, unlike other events, which always
            // get a two-entry list.
            if (liveEvent == null || liveEvent.isOutrightEvent) {
                return emptyList()
            }

            // The clock is shown only for sports known to SportUtils and only when the event has a
            // clock; otherwise primary is null.
            val showTime = SportUtils.isKnownSportCode(liveEvent.sportId) && liveEvent.clock != null
            val showPenaltyShootout = liveEvent.evr?.showPenaltyShootout ?: false
            val liveData = liveEvent.getLiveData()
            // The penalty label takes precedence over the clock, and both require showTime.
            val primary = when {
                showTime && showPenaltyShootout -> {
                    TextItem(
                        text = UiText.ResourceText(R.string.live_overview__penalty),
                    )
                }

                showTime -> {
                    // If clockTime or its seconds are missing, primary is null even when showTime
                    // holds.
                    liveData?.clockTime?.seconds?.let { seconds ->
                        fakeClock?.let {
                            TopEventItem.FakeClockItem(
                                clock = it
                            )
                        } ?: TextItem(
                            text = UiText.DynamicText(
                                value = if (seconds < 0) {
                                    ""
                                } else {
                                    // For example, 125 seconds gives "02:05"; minutes are not
                                    // capped, so 6000 seconds gives "100:00". Negative seconds
                                    // give an empty text.
                                    String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
                                }
                            )
                        )
                    }
                }

                else -> null
            }

            // A non-blank period description wins. Injury time is only checked when the
            // description is null or blank, and only for soccer events with a positive value.
            val secondary = if (liveData?.periodDescription.isNullOrBlank().not()) {
                TextItem(
                    text = UiText.DynamicText(liveData?.periodDescription.orEmpty()),
                    style = IndicatorStyle.SecondaryText
                )
            } else {
                (liveEvent as? LiveSoccerDto)
                    ?.evr?.injuryTime?.takeIf { it > 0 }
                    ?.let {
                        // An injury time of 3 becomes "+3", shown in primary rather than secondary
                        // style.
                        TextItem(
                            text = UiText.DynamicText(
                                if (it >= 0) String.format(Locale.getDefault(), "+%d", it) else ""
                            ),
                            style = IndicatorStyle.PrimaryText
                        )
                    }
            }

            // Either entry may be null, so callers must handle nulls by position: index 0 is
            // primary and index 1 is secondary.
            return listOf(primary, secondary)
        }
    }
}
