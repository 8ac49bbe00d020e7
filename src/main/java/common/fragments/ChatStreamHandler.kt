/*
 * Reacts to live stream state updates for a chat dialog fragment by deciding how the stream is
 * shown. It creates a player on the fragment if there is none, then picks a path from the resolved
 * source URL. YouTube-prefixed or missing sources are hidden, WebView-prefixed sources load an
 * HTML page, and any other source gets a native video view playing HLS. The player, stream
 * listener and views live on the fragment across updates, and a shared stream state in
 * StreamHelper gates the analytics event.
 */
package common.fragments

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import com.betano.sportsbook.R
import com.fullstory.FS
import common.activities.MultiActionCallback
import common.helpers.AppUtils
import common.helpers.ResultCallbackTask
import common.helpers.StreamHelper
import common.helpers.StreamHtmlBuilder
import common.helpers.WebViewHelper
import common.helpers.analytics.visualizations.VisualizationsEvent
import common.views.chat.LiveEventScoreBoardViewData
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.viewModels.LiveStreamViewState
import gr.valdelor.sportsbook.viewModels.StreamExclusivity

class ChatStreamHandler(
    private val liveEvent: ChatDialogFragment,
    private val event: LiveEventDto,
    private val activity: MultiActionCallback?,
    private val chatListener: LiveEventScoreBoardViewData
) : ResultCallbackTask<LiveStreamViewState>() {
    override fun onStreamUpdated(streamViewState: LiveStreamViewState?) {
        // With no context the fragment has nothing to draw into, so the update is dropped before
        // requireContext can be reached.
        if (liveEvent.context == null) {
            return
        }

        // The player is built once and kept on the fragment, so only the state from the first
        // update reaches createPlayer.
        if (liveEvent.exoPlayer == null) {
            liveEvent.exoPlayer = liveEvent.streamHelper.createPlayer(
                liveEvent.requireContext(),
                event,
                streamViewState,
                this,
                activity,
                liveEvent.networkServiceController,
                liveEvent.analyticsEngine
            )
        }

        val exoPlayer = liveEvent.exoPlayer
        // createPlayer can yield null, and then the stream area is hidden instead.
        if (exoPlayer == null) {
            liveEvent.hideStream()
            return
        }

        // YouTube sources are not played in this view
        val youtubeUrl = streamViewState?.resolveSourceUrl()
        if (!youtubeUrl.isNullOrBlank() && youtubeUrl.startsWith("YOUTUBE:::")) {
            liveEvent.hideStream()
            return
        }

        // A null state gives a null URL here and so false, which routes it to the else branch
        // where it is hidden.
        val isWebViewStream = streamViewState?.resolveSourceUrl()?.startsWith("WEBVIEW:::") == true
        if (isWebViewStream) {
            // Strip the "WEBVIEW:::" prefix
            val finalUrl = streamViewState?.resolveSourceUrl()?.substring(10).orEmpty()
            liveEvent.displayVideo.apply {
                onResume()
                visibility = View.VISIBLE

                // With no parent nothing is loaded, though the view is already visible. The width
                // copies the parent's current width and the height fills it.
                parent?.let { parentView ->
                    val width = (parentView as View).width
                    val layoutParams = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                    this.layoutParams = layoutParams
                    val data = StreamHtmlBuilder.getFormattedLiveStreamUrl(finalUrl)

                    WebViewHelper.prepareHtml(data)
                    WebViewHelper.enableThirdPartyCookies(this)
                    StreamHtmlBuilder.configureWebView(this)
                    webChromeClient = WebChromeClient()
                    setBackgroundColor(AppUtils.getColor(R.color.black_very_transparent))

                    val baseUrl = liveEvent.baseUrlResolver.baseUrl
                    FS.trackWebView(this)
                    // Loading against the base URL makes relative references in the HTML resolve
                    // there, and about:blank is used as the history URL.
                    loadDataWithBaseURL(baseUrl, data, "text/html", "utf-8", "about:blank")
                }
            }
        } else {
            if (streamViewState == null) {
                liveEvent.hideStream()
                return
            }
            liveEvent.streamListener = liveEvent.streamHelper.createVideoView(
                liveEvent.viewFactory,
                liveEvent.streamHolder,
                exoPlayer,
                null,
                null,
                null,
                streamViewState?.exclusivity ?: StreamExclusivity(
                    false,
                    StreamExclusivity.Position.TopRight
                ),
                0
            )

            liveEvent.streamListener.setListener(liveEvent)
            // The web-view branch is skipped here, so the source URL came from a non-null state
            // that was checked at the start of this branch.
            liveEvent.streamHelper.playHlsStream(liveEvent.requireContext(), exoPlayer, streamViewState.resolveSourceUrl())

            liveEvent.replaysHelper.onStreamStarted(
                streamViewState.liveStreamDto,
                chatListener.eventDto
            )
        }
        // Only a non-null state reaches this point. Moving the shared state off IDLE means the
        // eligibility event is sent once, until something sets it back to IDLE.
        if (StreamHelper.streamState == StreamHelper.Companion.StreamState.IDLE) {
            StreamHelper.streamState = StreamHelper.Companion.StreamState.INTENTION_FROM_USER
            liveEvent.analyticsEngine.onEvent(
                VisualizationsEvent.factory.videoStreamEligibleAccess(
                    streamViewState?.liveStreamDto?.streamProvider,
                    event.eventName,
                    event.leagueDescription,
                    event.sportId,
                    isWebViewStream
                )
            )
        }
    }
}
