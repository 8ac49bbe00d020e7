/*
 * Two unrelated jobs share one function type, selected by kind, which is fixed by the constructor
 * used. The Function1 constructor sets kind 0. The invoke call then takes a Context and returns a
 * new RaltefenWebView that loads HTML built from displayName and sourceName, and it reports page
 * events through a callback client. The String constructor sets kind 1. The invoke call then takes
 * a CasinoCallbacks builder and fills in an analytics event, reusing the same fields as optional
 * strings. Calling invoke with the wrong argument type for the kind throws ClassCastException.
 */
package common.composables.webview

import android.content.Context
import com.fullstory.FS
import common.helpers.CasinoCallbacks
import common.widgets.RaltefenWebView
import gr.valdelor.sportsbook.enums.AnalyticsPageType

/**
 * The fields are typed Any? because each kind stores different types in them; invoke casts them
 * back according to kind.
 */
class WebViewLambda : (Any?) -> Any? {
    @JvmField val kind: Int
    @JvmField val displayName: String
    @JvmField val sourceName: String
    @JvmField val onPageLoaded: Any?
    @JvmField val isTransparentBackground: Boolean
    @JvmField val onPageError: Any?
    @JvmField val onUrlChanged: Any?

    constructor(
        displayName: String,
        sourceName: String,
        onPageLoaded: String?,
        isTransparentBackground: Boolean,
        onPageError: String?,
        onUrlChanged: String?
    ) {
        // The string-based constructor always yields kind 1, so invoke takes the analytics branch.
        kind = 1
        this.displayName = displayName
        this.sourceName = sourceName
        this.onPageLoaded = onPageLoaded
        this.isTransparentBackground = isTransparentBackground
        this.onPageError = onPageError
        this.onUrlChanged = onUrlChanged
    }

    constructor(
        isTransparentBackground: Boolean,
        displayName: String,
        sourceName: String,
        onPageLoaded: Function1<*, *>,
        onPageError: Function1<*, *>,
        onUrlChanged: Function1<*, *>
    ) {
        // The callback-based constructor always yields kind 0, so invoke builds a web view.
        kind = 0
        this.isTransparentBackground = isTransparentBackground
        this.displayName = displayName
        this.sourceName = sourceName
        this.onPageLoaded = onPageLoaded
        this.onPageError = onPageError
        this.onUrlChanged = onUrlChanged
    }

    // kind 0 creates the web view, kind 1 fills the "collapse all leagues" analytics event
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                // In kind 0 the three fields hold the page-loaded, page-error and URL-changed
                // callbacks handed to the web view client.
                val onPageLoaded = this.onPageLoaded as Function1<*, *>
                val onPageError = this.onPageError as Function1<*, *>
                val onUrlChanged = this.onUrlChanged as Function1<*, *>
                val context = obj as Context
                val raltefenWebView = RaltefenWebView(context)
                if (isTransparentBackground) {
                    // The value 0 is a fully transparent colour, the same as Color.TRANSPARENT.
                    raltefenWebView.setBackgroundColor(0)
                }
                // JavaScript stays disabled while DOM storage is enabled, so the loaded HTML
                // renders without running scripts.
                raltefenWebView.getSettings().setJavaScriptEnabled(false)
                raltefenWebView.getSettings().setDomStorageEnabled(true)
                // The client is installed through FS rather than directly on the view, and it
                // forwards page events to the three callbacks.
                FS.setWebViewClient(
                    raltefenWebView,
                    WebViewContent.CallbackWebViewClient(onPageLoaded, onPageError, onUrlChanged)
                )
                val htmlData = WebViewContent.buildHtmlDocument(displayName, sourceName)
                FS.trackWebView(raltefenWebView)
                raltefenWebView.loadDataWithBaseURL(
                    null,
                    htmlData,
                    "text/html",
                    "UTF-8",
                    null
                )
                // The view is returned already loading, so the caller does not need to start the
                // load.
                return raltefenWebView
            }
            else -> {
                // In kind 1 these fields are nullable strings used as section, page section and
                // click option; each null one is simply not set.
                val onPageLoaded = this.onPageLoaded as String?
                val onPageError = this.onPageError as String?
                val onUrlChanged = this.onUrlChanged as String?
                val eventBuilder = obj as CasinoCallbacks
                eventBuilder.setEventName("CollapseAllLeagues")
                eventBuilder.setEventDescription("Collapse All Leagues")
                // displayName and sourceName become the event category and subcategory.
                eventBuilder.setEventCategory(displayName)
                eventBuilder.setSubCategory(sourceName)
                if (onPageLoaded != null) {
                    eventBuilder.setSection(onPageLoaded)
                }
                // The boolean picks the page: true selects the upcoming-sports page with optional
                // page section and click option, and false selects the favourites page with a
                // fixed title, ignoring the other two strings.
                if (isTransparentBackground) {
                    eventBuilder.setPageName(AnalyticsPageType.SPORTS_UPCOMING.fragmentName)
                    if (onPageError != null) {
                        eventBuilder.setPageSection(onPageError)
                    }
                    if (onUrlChanged != null) {
                        eventBuilder.setCustomProperty("clickOption", onUrlChanged)
                    }
                } else {
                    eventBuilder.setPageName(AnalyticsPageType.FOR_YOU_FAVOURITES.fragmentName)
                    eventBuilder.setPageTitle("For You Favourites")
                }
                return Unit
            }
        }
    }
}
