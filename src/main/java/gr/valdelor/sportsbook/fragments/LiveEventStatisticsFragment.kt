/*
 * Shows a live event's statistics page in a bottom sheet. The StatsUiModel stored under "stats"
 * supplies the URL, which loads into a WebView that follows the app theme and reports to
 * analytics, with a Compose overlay set on top. Missing arguments or a missing model end setup
 * before the WebView is configured.
 */
package gr.valdelor.sportsbook.fragments

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import casino.views.extentions.inflateWithTheme
import casino.views.extentions.setViewTag
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.color.MaterialColors
import common.helpers.AnalyticsEventListener
import common.helpers.StatsWebViewJavascriptInterface
import common.helpers.ThemeDataStoreHelper
import common.helpers.WebThemingStrategy
import common.helpers.analytics.visualizations.VisualizationsEvent
import common.models.StatsUiModel
import gr.valdelor.sportsbook.databinding.TouchWebViewBinding
import javax.inject.Inject

class LiveEventStatisticsFragment : Hilt_LiveEventStatisticsFragment() {

    @Inject
    lateinit var themeDataStoreHelper: ThemeDataStoreHelper

    @Inject
    lateinit var analyticsEngine: AnalyticsEventListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener())
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflateWithTheme(
        R.style.AppTheme_NoActionBar_KDS_Dark,
        themeDataStoreHelper,
        false,
    ).inflate(R.layout.fragment_live_event_statistics, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = arguments ?: return
        // API 33 added the type-safe getParcelable overload, and older devices use the deprecated
        // untyped one.
        val model = (if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("stats", StatsUiModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<StatsUiModel>("stats")
        }) ?: return
        TouchWebViewBinding.bind(view).apply {
            webView.apply {
                setViewTag("live_event_stats_drawer_area_block")
                themingStrategy = WebThemingStrategy.FollowTheme
                // The background takes the dialog background attribute so the view matches the
                // sheet behind it.
                setBackgroundColor(MaterialColors.getColor(this, R.attr.bgDialog))
                setInnerScrollState(true)
                // JavaScript and DOM storage are enabled so the page can run its scripts and call
                // the interface below.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // The client gets the current theme script from themeDataStoreHelper.
                FS.setWebViewClient(this, StatsWebViewClient(themeDataStoreHelper.getThemeScript()))
                // This is exposed to page scripts under the name "Android", and each call's params
                // become a VisualizationsEvent sent to analyticsEngine.
                addJavascriptInterface(StatsWebViewJavascriptInterface { params ->
                    analyticsEngine.onEvent(
                        VisualizationsEvent.VisualizationsEventFactory.fromUniversalParams(params)
                    )
                }, "Android")
                val url = model.url
                // Tracking is registered before the URL starts loading.
                FS.trackWebView(this)
                loadUrl(url)
            }
            composeOverlay.setContent {
                FragmentComposables()
            }
        }
    }
}
