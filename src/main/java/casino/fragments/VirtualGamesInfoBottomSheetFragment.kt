/*
 * Shows an article in a bottom sheet WebView that opens fully expanded, with a dark-themed layout
 * and a close button. The URL arrives in the fragment arguments under articleUrl. onViewCreated
 * checks connectivity once, then configures, tracks and loads the WebView. The binding lives from
 * onCreateView to onDestroyView, so every later access goes through safe calls.
 */
package casino.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrinix.android_utils.connectivity.ConnectivityChecker
import com.selrinix.android_utils.primitives.toHtmlSpanned
import common.helpers.ThemeDataStoreHelper
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.VirtualGamesInfoBottomSheetDrawerBinding
import javax.inject.Inject

@AndroidEntryPoint
class VirtualGamesInfoBottomSheetFragment : Hilt_VirtualGamesInfoBottomSheetFragment() {

    var binding: VirtualGamesInfoBottomSheetDrawerBinding? = null

    @Inject
    lateinit var imageUtils: ImageUtilsIf
    @Inject
    lateinit var connectivityMonitor: ConnectivityChecker
    @Inject
    lateinit var themeDataStoreHelper: ThemeDataStoreHelper
    var articleUrl: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // Forces the sheet fully expanded as soon as it appears, rather than stopping at a partial
        // height.
        setOnShowListener { shownDialog ->
            (shownDialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    } as BottomSheetDialog

    // The sheet is inflated with the dark KDS theme applied.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VirtualGamesInfoBottomSheetDrawerBinding.inflate(layoutInflater.inflateWithTheme(R.style.AppTheme_NoActionBar_KDS_Dark, themeDataStoreHelper, false), null, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view is not kept, and later binding?. calls then
        // do nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments and a missing key both fall back to an empty string.
        articleUrl = arguments?.getString("articleUrl", "") ?: ""

        // Connectivity is read only here, and the WebView below is still configured and loaded
        // when offline, just hidden.
        if (connectivityMonitor.isConnected()) {
            binding?.clGamesErrorContainer?.makeGone()
            binding?.wvHolder?.makeVisible()
        } else {
            showErrorState()
            binding?.wvHolder?.makeGone()
        }

        val webView = binding?.wvHolder
        webView?.webChromeClient = WebChromeClient()

        webView?.let {
            FS.setWebViewClient(it, VirtualGamesInfoWebViewClient(this, themeDataStoreHelper.getThemeName()))
        }

        // Settings are applied before loadUrl so the first page load already has JavaScript and
        // storage enabled.
        webView?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        }

        // FS tracking is registered before the load starts.
        webView?.let {
            FS.trackWebView(it)
            it.loadUrl(articleUrl)
        }

        binding?.buttonPrimary?.setOnSafeClickListener { dismiss() }

        webView?.overScrollMode
    }

    /**
     * The error text is a string resource rendered as HTML spans, and the WebView is hidden so
     * only the error container shows.
     */
    fun showErrorState() {
        binding?.tvGamesErrorInfo?.text = getString(R.string.virtuals___games_error_info).toHtmlSpanned()
        binding?.clGamesErrorContainer?.makeVisible()
        binding?.wvHolder?.makeGone()
    }

}
