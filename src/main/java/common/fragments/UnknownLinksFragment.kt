/*
 * Shows a link in a WebView driven by a view model built from the url argument and a user
 * preference. The fragment reacts to the actions the view model emits: load a page, sync cookies,
 * blank the grouped buttons' links, or ask closeListener to close. The WebView gets the consent
 * helper and a client bound to this fragment, and it is torn down in onDestroyView.
 */
package common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.betano.sportsbook.R
import com.fullstory.FS
import com.selrinix.consent.CookieConsentHelper
import common.helpers.UserPreferences
import common.helpers.WebViewHelper
import common.helpers.extensions.makeGone
import common.helpers.extensions.repeatWithLifecycle
import common.interfaces.ConsentDialogHandler
import common.widgets.FaviconWebViewClient
import gr.valdelor.sportsbook.actions.Action2
import gr.valdelor.sportsbook.databinding.FragmentUnknownLinksBinding
import gr.valdelor.sportsbook.viewModels.UnknownLinksFragmentViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UnknownLinksFragment : Hilt_UnknownLinksFragment(), ConsentDialogHandler {
    companion object {
        private const val URL = "url"
        private const val SEND_COOKIES = "sendCookies"
    }

    @Inject
    lateinit var viewModelFactory: UnknownLinksFragmentViewModel.AssistedFactory

    @Inject
    lateinit var userPreferences: UserPreferences

    private val logTag = "UknownLinksFragment"
    private var binding: FragmentUnknownLinksBinding? = null
    private var viewModel: UnknownLinksFragmentViewModel? = null
    private var url: String? = null
    private val webViewHelper = WebViewHelper
    /**
     * Set by the host; a BackAction does nothing while it is null.
     */
    var closeListener: CloseListener? = null

    interface CloseListener {
        fun close()
    }

    class JsBridge {
        @JavascriptInterface
        fun methodToHandleActions() {
        }
    }

    class DefaultWebViewClient : FaviconWebViewClient(false)

    override fun getSubtitle(): String {
        return logTag;
    }

    override fun showConsent(webView: WebView, jsBridge: Any?, potentialHostView: View?, cookieConsentHelper: CookieConsentHelper?, jsCallback: ((String) -> Unit)?) {
        webViewHelper.showConsent(webView, jsBridge, potentialHostView, cookieConsentHelper, jsCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUnknownLinksBinding.bind(inflater.inflate(R.layout.fragment_unknown_links, container, false))
        arguments?.getString(URL)?.let { url = it }
        // A missing url argument becomes an empty string. The view model is scoped to this
        // fragment, so the provider returns the same instance on later view creations.
        viewModel = ViewModelProvider(this, UnknownLinksFragmentViewModel.ViewModelFactory(viewModelFactory, url ?: "", userPreferences.isRaltefen()))
            .get(UnknownLinksFragmentViewModel::class.java)

        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                // Collection runs only while the lifecycle is at least STARTED, and collectLatest
                // cancels the handling of an action when a newer one arrives.
                viewModel?.events?.collectLatest { action ->
                    when(action) {
                        is Action2.WebViewAction -> {
                            binding?.unknownLinkWebview?.let {
                                FS.trackWebView(it)
                                it.loadUrl(action.url)
                            }
                        }
                        is Action2.CreateCookiesAction -> webViewHelper.syncCookies(action.url)
                        is Action2.CloseAction -> {
                            binding?.loader?.makeGone()
                            binding?.unknownLinkWebview?.let {
                                FS.trackWebView(it)
                                // Runs a script in the loaded page that uses the page's $ function
                                // to set the href of every element with class js-groupbutton to an
                                // empty string.
                                it.loadUrl("javascript:${"$('.js-groupbutton').attr('href','')"}")
                            }
                        }
                        is Action2.BackAction -> closeListener?.close()
                    }
                }
            }
        }

        // A null arguments bundle passes null, while a bundle without the key passes false, since
        // Bundle.getBoolean defaults to false.
        viewModel?.handleCookies(arguments?.getBoolean(SEND_COOKIES))
        binding?.let { showConsent(it.unknownLinkWebview, JsBridge(), it.loader, null, null) }
        // The client holds a reference to this fragment, which onDestroyView drops by installing a
        // DefaultWebViewClient.
        binding?.let { FS.setWebViewClient(it.unknownLinkWebview, UnknownLinksWebViewClient(this)) }

        viewModel?.onInitWebView()

        return binding?.root
    }

    override fun onDestroyView() {
        binding?.unknownLinkWebview?.let {
            with(it){
                // The fragment-bound client and the chrome client are detached before stopping and
                // clearing, so late page callbacks no longer reach this fragment. destroy comes
                // last, after the page is blank and the child views are removed.
                FS.setWebViewClient(it, DefaultWebViewClient())
                webChromeClient = null
                stopLoading()
                clearHistory()
                clearCache(true)
                FS.trackWebView(it)
                loadUrl("about:blank")
                onPause()
                removeAllViews()
                destroyDrawingCache()
                destroy()
            }
        }
        // Once the binding is cleared, handlers that reach the WebView through binding?. skip that
        // work.
        binding = null
        super.onDestroyView()
    }
}
