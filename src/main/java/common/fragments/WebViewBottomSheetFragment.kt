/*
 * Shows an article in a WebView with an optional title, taking the page and title from the
 * fragment arguments. The loader is hidden once a page finishes loading.
 */
package common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.betano.sportsbook.R
import com.fullstory.FS
import com.selrinix.android_utils.widgets.RaltefenWebViewClient
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.databinding.FragmentWebviewBinding
import javax.inject.Inject

class WebViewBottomSheetFragment : Hilt_WebViewBottomSheetFragment() {
    @Inject
    lateinit var localConfiguration: LocalConfiguration

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentWebviewBinding.bind(view)

        val loadFromUrl = arguments?.getBoolean("load_from_url") ?: false
        arguments?.getString("article_id")?.let {
            // With load_from_url true, article_id is used as the whole URL. Otherwise it is
            // appended to articlesUrl with no separator, so an id of 42 yields articlesUrl
            // followed directly by 42. Without an article_id nothing loads and the loader stays
            // visible.
            val articleUrl = if (loadFromUrl) it else "${localConfiguration.articlesUrl}$it"
            with (binding.webView) {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                FS.setWebViewClient(this, LoaderHidingWebViewClient(binding))
                FS.trackWebView(this)
                loadUrl(articleUrl)
            }
        }

        arguments?.getString("title")?.let {
            binding.tvTitle.text = it
        }
    }

    class LoaderHidingWebViewClient(private val binding: FragmentWebviewBinding) : RaltefenWebViewClient(null) {
        override fun onPageFinished(view: WebView?, url: String?) {
            // Hides the loader each time a page finishes, including any later navigation inside
            // the WebView.
            binding.loader.visibility = View.GONE
        }
    }
}
