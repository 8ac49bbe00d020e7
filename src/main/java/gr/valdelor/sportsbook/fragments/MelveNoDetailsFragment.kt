/*
 * Shows pre-event offers in a bottom sheet dialog, with a Compose overlay and a web view inside.
 * When the view is created, it reads a parcelable offers model from the arguments and sets up the
 * web view with JavaScript, DOM storage and a custom client. It then hands the offers, a height
 * cap and callbacks to MelveNoComposable. The callbacks close the sheet, open a market tooltip, or
 * report taps and impressions to the analytics tracker. The web view client and the show listener
 * both receive this fragment instance.
 */
package gr.valdelor.sportsbook.fragments

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.mutableStateOf

import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.raltefen.kds.KdsAvailableThemes

import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.territories.baseurl.BaseUrlStore

import casino.views.extentions.inflateWithTheme
import common.helpers.ThemeDataStoreHelper
import common.helpers.WebThemingStrategy

import gr.valdelor.sportsbook.analytics.BettingActivityTracker
import gr.valdelor.sportsbook.databinding.FragmentMelveNoDetailsBinding
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel

import javax.inject.Inject

class MelveNoDetailsFragment : Hilt_MelveNoDetailsFragment() {
    @Inject
    lateinit var themeDataStoreHelper: ThemeDataStoreHelper

    @Inject
    lateinit var baseUrlResolver: BaseUrlStore

    @Inject
    lateinit var serviceUrlHelper: ServiceUrlBuilder

    @Inject
    internal lateinit var analyticsHelper: BettingActivityTracker

    private var sheetState: Int = 0

    var overlayView: View? = null

    lateinit var binding: FragmentMelveNoDetailsBinding

    /**
     * Compose state that mirrors whether the web view is visible; only setLoadingVisible writes
     * it.
     */
    private val visibleState = mutableStateOf(false)

    /**
     * Returns null for a null or empty id. Otherwise the theme picks the path: id "42" with Dark
     * gives "/api/article/indexdark/42", and the result comes from the resolved base URL plus that
     * path.
     */
    fun buildArticleUrl(id: String?, theme: KdsAvailableThemes): String? {
        return if (!id.isNullOrEmpty()) {
            val baseUrl = baseUrlResolver.getBaseUrl()

            val path = if (theme == KdsAvailableThemes.Dark) {
                "/api/article/indexdark/$id"
            } else {
                "/api/article/index/$id"
            }

            serviceUrlHelper.buildSportsBookUrl(baseUrl, path, emptyList())
        } else {
            null
        }
    }

    /**
     * binding is lateinit, so this works only after onViewCreated has bound it.
     */
    fun setLoadingVisible(visible: Boolean) {
        binding.webView.visibility = if (visible) View.VISIBLE else View.GONE
        visibleState.value = visible
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the base dialog to be a BottomSheetDialog, or it throws.
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetShowListener(this@MelveNoDetailsFragment))
        } as BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates with a themed inflater built from the KDS dark style and the theme helper, so
        // the layout gets that theme whatever the host's theme is.
        return inflater.inflateWithTheme(R.style.AppTheme_NoActionBar_KDS_Dark, themeDataStoreHelper, false).inflate(
            R.layout.fragment_market_offers_details, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentMelveNoDetailsBinding.bind(view)
        // If there are no arguments or no "offers" entry, it returns early, and neither the web
        // view nor the Compose content is set up.
        val offers = arguments?.let {
            // From API 33 the typed getParcelable overload is used; older versions use the
            // deprecated untyped one.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("offers", PreEventOffersUIModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<PreEventOffersUIModel>("offers")
            }
        } ?: return

        binding.webView.apply {

            setThemingStrategy(WebThemingStrategy.FollowTheme)
            setBackgroundColor(Color.WHITE)
            setInnerScrollState(true)

            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            // The web view's own theme helper, not the fragment's
            webViewClient = MelveNoWebViewClient(
                this@MelveNoDetailsFragment, this.themeDataStoreHelper.getSelectedTheme()
            )

            // The web view starts hidden, and the Compose state starts false.
            setLoadingVisible(false)
        }

        // Sheet height limit: 74% of the screen height, in dp
        val maxSheetHeight = resources.displayMetrics.heightPixels * 0.74f / resources.displayMetrics.density

        // maxHeight is in dp; for example, 2400 px at density 3 gives 2400 × 0.74 / 3 = 592.
        binding.composeOverlay.setContent {
            MelveNoComposable(
                offers,
                maxHeight = maxSheetHeight,
                onHandleEnd = { dismiss() },
                onOfferTooltip = {
                    val market = it.toKddsMarket(requireContext())
                    MarketTooltipFragment.newInstance(
                        market,
                        show = true
                    ).showNow(parentFragmentManager, MarketTooltipFragment.TAG)
                },
                onPlaceBet = {
                    analyticsHelper.clickBetBoostMarketsDetailsPlaceBet()
                },
                onOfferShown = { offerName, index ->
                    analyticsHelper.showBetBoost(offerName, index)
                }
            )
        }
    }
}
