/*
 * Turns each live-event emission into updates of the delegate's shared clock fields and header
 * model. For a success value it walks the payload down to the clock, records clockStopped, resyncs
 * clockSeconds when needed, then rebuilds team names, score, clock text and injury time in
 * headerState. A missing level returns early and keeps earlier values. Error values set
 * eventState, and loading values are ignored.
 */
package gr.valdelor.sportsbook.live.delegates

import arch.states.ViewState
import com.selrinix.sportsbook.network.model.DanaeFootballResultDto
import gr.valdelor.sportsbook.live.LiveLineupsHeaderUiModel
import gr.valdelor.sportsbook.live.event.EventState
import gr.valdelor.sportsbook.models.LiveEventWithStatus
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LiveStateCollector(
    private val delegate: LineupsLiveDelegate
) : FlowCollector<ViewState<*>> {
    override suspend fun emit(value: ViewState<*>) {
        when (value) {
            is ViewState.Success<*> -> {
                // Each nested null check returns early, so a payload without a clock leaves the
                // clock fields and header untouched, while one without danae data still updates
                // the clock fields.
                val liveEventWithStatus = value.data as LiveEventWithStatus? ?: return
                val liveEvent = liveEventWithStatus.liveEvent
                    ?: return
                val clock = liveEvent.clock ?: return
                delegate.clockStopped = clock.clockStopped
                // While the match clock runs, the local ticker owns clockSeconds and server
                // seconds are ignored; for example, a local 600 against a server 598 stays 600
                // unless clockStopped is true.
                if (delegate.clockSeconds == null || clock.clockStopped == true) {
                    // Sync the local clock when it is not set yet or the match clock is stopped
                    delegate.clockStopped = clock.clockStopped
                    delegate.clockSeconds = clock.seconds
                }
                val danaeData =
                    liveEventWithStatus.danaeLiveEvent ?: return
                val payloadData = danaeData.event ?: return

                // The event name joins the first two participants, each empty if missing, giving
                // "A - B" or " - ". The score appears only when both sides exist. The clock shows
                // mm:ss, so 125 gives 02:05, and negative seconds give an empty string. Injury
                // time 3 gives "3+", while 0 or a missing value gives null.
                delegate.headerState.update { current ->
                    val gameTime: Int = delegate.clockSeconds!!
                    (current as LiveLineupsHeaderUiModel).copy(
                        eventName = "${payloadData.participants?.getOrNull(0)?.name.orEmpty()} - ${
                            payloadData.participants?.getOrNull(
                                1
                            )?.name.orEmpty()
                        }",
                        score = payloadData.liveData?.score
                            ?.takeIf { s -> s.home != null && s.away != null }
                            ?.let { s -> "${s.home} - ${s.away}" } ?: "",
                        clock = if (gameTime >= 0) {
                            String.format(
                                Locale.getDefault(),
                                "%02d:%02d",
                                gameTime / 60,
                                gameTime % 60
                            )
                        } else {
                            ""
                        },
                        extraTime = (payloadData.liveData?.results as? DanaeFootballResultDto)?.injuryTime?.takeIf { extra -> extra != 0 }
                            ?.let { extra -> "$extra+" }
                    )
                }

            }

            is ViewState.Error -> {
                delegate.eventState.value = EventState.Success.INSTANCE
            }
            is ViewState.Loading -> Unit
        }
    }
}
