/*
 * A callback whose behaviour is chosen by type. Type 0 treats the argument as a stream source and
 * records a successful live-stream access in two analytics channels. Any other type treats it as
 * an overlay button and toggles that widget on the view model. Both branches return Unit.
 */
package streamPlayer

import common.helpers.analytics.visualizations.VisualizationsEvent
import streamPlayer.domain.entities.StreamOverlayContent
import streamPlayer.domain.entities.StreamPlayerAnalytics
import streamPlayer.presentation.StreamPlayerView

internal class StreamPlayerCallback(
    val viewModel: StreamPlayerViewModel,
    val type: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if the caller passes a different type for
                // type 0.
                val playerSource = p1 as streamPlayer.domain.entities.StreamPlayerSource

                val dispatcher = viewModel.analyticsEventDispatcher
                with(dispatcher) {
                    // Correlation id, event name, league description and sport id all come from
                    // the source and its event.
                    analyticEngine.onEvent(
                        VisualizationsEvent.factory.screenRotation(
                            name = "VideoStream Eligible User Access Success",
                            correlationId = playerSource.providerId,
                            eventName = playerSource.event.name,
                            subCategory = playerSource.event.leagueDescription,
                            sportId = playerSource.event.sportId
                        )
                    )
                }
                // A second log line is written alongside the dispatcher event.
                StreamPlayerAnalytics.log("WatchLiveStreamSuccessEvent")
                return Unit
            }
            else -> {
                val component = p1 as StreamOverlayContent.ButtonContent

                val view = StreamPlayerView.defaultValue
                // The button content is handed straight to the view model, which decides the
                // toggled state.
                viewModel.setToggledWidget(component)

                return Unit
            }
        }
    }
}
