/*
 * Receives the stream view state fetched for an event and sets up playback on the presenter's
 * views. After lifecycle, visibility and context guards, it creates the shared ExoPlayer once and
 * records the provider. It then loads a WEBVIEW::: source as built HTML into the web view, or
 * plays any other non-YouTube source as HLS in a video view.
 */
package gr.valdelor.sportsbook.helpers

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.betano.sportsbook.R
import com.fullstory.FS
import common.dependencyinjection.ViewComponentFactory
import common.helpers.ResultCallbackTask
import common.helpers.StreamHelper
import common.helpers.StreamHelper.Companion.StreamState
import common.helpers.StreamHtmlBuilder
import common.helpers.TerritoryManager
import common.helpers.WebViewHelper
import common.helpers.AppUtils.getColor3
import common.helpers.analytics.visualizations.VisualizationsEvent
import common.widgets.FullScreenChromeClient
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.viewModels.LiveStreamViewState

class StreamPlayerListener(
    val lifecycleOwner: LifecycleOwner?,
    val presenter: StreamPlayerPresenter,
    val context: Context?,
    val networkController: SportsbookApi,
    val viewFactory: ViewComponentFactory,
    val layout: FrameLayout?
) : ResultCallbackTask<Any?>() {

    override fun onResult(res: Any?) {
        val result = res as LiveStreamViewState?
        val event = presenter.event
        // A null owner or lifecycle makes this comparison null rather than false, so only a known
        // state below STARTED stops the update.
        if (lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == false) {
            return
        }

        val check = presenter.visibilityCheck
        val providerContext = presenter.providerContext
        // The check's result is cast to Boolean, and false skips all setup.
        if (check != null && !(check.invoke() as Boolean)) {
            return
        }

        if (context == null) {
            return
        }

        val listener = presenter.listener
        val analyticsEngine = providerContext.analyticsEngine
        val helper = providerContext.streamHelper

        // The player sits in the presenter's companion object, so the first listener that finds it
        // null creates it and every later one reuses it.
        if (StreamPlayerPresenter.sharedPlayer == null) {
            StreamPlayerPresenter.sharedPlayer =
                helper?.createPlayer(context, event, result, this, listener, networkController, analyticsEngine)
        }

        val sourceUrl = result?.resolveSourceUrl()
        // -1 marks a state with no stream provider.
        presenter.streamProvider = result?.liveStreamDto?.streamProvider ?: -1

        if (StreamPlayerPresenter.sharedPlayer != null && (sourceUrl.isNullOrBlank() || !sourceUrl.startsWith(
                "YOUTUBE:::"
            ))
        ) {
            // a source url is only resolved for a present view state
            if (sourceUrl == null || result == null) {
                presenter.pagerCallback?.invoke(result)
                return
            }

            // streamState is global, and moving it off IDLE means the eligible-access event is
            // sent only for the first result seen while idle.
            if (StreamHelper.streamState == StreamState.IDLE) {
                StreamHelper.streamState = StreamState.INTENTION_FROM_USER
                providerContext.analyticsEngine.onEvent(
                    VisualizationsEvent.VisualizationsEventFactory.videoStreamEligibleAccess(
                        result.liveStreamDto.streamProvider,
                        event.eventName,
                        event.leagueDescription,
                        event.sportId,
                        result.resolveSourceUrl().startsWith("WEBVIEW:::")
                    )
                )
            }

            val exclusivity = result.exclusivity
            
            if (sourceUrl.startsWith("WEBVIEW:::")) {
                // WEBVIEW::: has 10 characters, so this keeps only the text after the prefix.
                val streamUrl = sourceUrl.substring(10)
                val view = presenter.webView ?: return

                view.onResume()
                view.visibility = View.VISIBLE

                // Null if the web view has no parent view.
                val parent = view.parent as? View
                // The height keeps a 16:9 ratio to the parent width. For example, a parent 1080 px
                // wide gives 1080 * 9 / 16 = 607 after integer division.
                val h = (parent?.width ?: 0) * 9 / 16

                if (parent != null) {
                    val layoutParams = FrameLayout.LayoutParams(parent.width, h)
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                    view.layoutParams = layoutParams

                    val html = StreamHtmlBuilder.buildHtml(streamUrl)

                    WebViewHelper.syncCookies(html)
                    WebViewHelper.enableThirdPartyCookies(view)

                    StreamHtmlBuilder.configureWebView(view)

                    providerContext.window?.let {
                        view.webChromeClient =
                            FullScreenChromeClient(it, FullScreenListener(it, view, presenter))
                    }

                    view.setBackgroundColor(getColor3(R.color.black_very_transparent))

                    // Provider 10 gets a fixed widget host as base URL, and every other provider
                    // uses the territory's base URL.
                    val baseUrl = if (presenter.streamProvider == 10) {
                        "https://widget.abiosgaming.com"
                    } else {
                        TerritoryManager.instance.baseUrlProvider.baseURL
                    }

                    FS.trackWebView(view)
                    view.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", "about:blank")
                }
            } else {
                val videoContainer = presenter.videoContainer ?: return
                val player = StreamPlayerPresenter.sharedPlayer
                if (player != null) {
                    // The video view is built once per presenter and reused on later results.
                    if (presenter.streamController == null) {
                        presenter.streamController = helper?.createVideoView(
                            viewFactory,
                            videoContainer,
                            player,
                            layout,
                            exclusivity = exclusivity
                        )
                    }

                    if (helper != null) {
                        // Without a helper, playback is skipped, and no video view is built.
                        StreamHelper.playHlsStream(context, player, sourceUrl)
                    }

                    // The presenter is registered for the controller's video events on every
                    // result, not only when the controller is created.
                    presenter.streamController?.setMarketsAdapter(null)
                    presenter.streamController?.addListener(presenter)
                }
            }

            presenter.pagerCallback?.invoke(result)
        }
    }
}
