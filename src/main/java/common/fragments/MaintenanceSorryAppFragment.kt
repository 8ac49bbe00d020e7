/*
 * Shows a maintenance page in a WebView and leaves it once the backend answers again. onCreateView
 * reads the URL from arguments, copies the app's java.net cookies for the base URL into the
 * WebView cookie store, then loads the page with JavaScript on and a JSInterface exposed as
 * "Android". Both onStart and the page's downtimeMonitor call loadSportsTree. Success clears the
 * maintenance flag and navigates to "sportsbook", while failure keeps the flag set. The started
 * and active flags are set on start and cleared in onStop: onStart's callbacks check started, and
 * downtimeMonitor returns early unless active.
 */
package common.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.betano.sportsbook.R
import com.jaltalin.navigation.CommonBaseFragment
import com.google.gson.Gson
import common.helpers.AppProperties
import common.helpers.AppUtils
import common.helpers.ContactMethodsHandler
import common.helpers.LocalConfiguration
import common.interfaces.DiActivityComponent
import common.widgets.FaviconWebViewClient
import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import java.net.CookieHandler
import java.net.URI
import javax.inject.Inject

open class MaintenanceSorryAppFragment : CommonBaseFragment() {

    companion object Factory {
        /**
         * Held in the companion, so one factory is shared by every instance; when it is null the
         * settings button does nothing.
         */
        private var intentFactory: ((Context)->Intent?)? = null

        fun newInstance(url: String, listener: SorryAppListener) : MaintenanceSorryAppFragment{
            val fragment = MaintenanceSorryAppFragment()
            // The listener is kept only on this instance and is not written to the Bundle.
            fragment.listener = listener
            val args = Bundle()
            args.putString("url", url)
            fragment.arguments = args
            return fragment
        }

        fun setIntentFactory(factory: ((Context)->Intent?)?) {
            intentFactory=factory
        }

        private fun onSettingsClicked(settingsButton: View, target: MaintenanceSorryAppFragment, view: View) {
            intentFactory?.let {
                // A factory that returns null for the context means no activity is started.
                it.invoke(settingsButton.context)?.let { intent -> target.startActivity(intent) }
            }
        }
    }

    interface SorryAppListener

    private var listener : SorryAppListener? = null

    @Inject
    lateinit var networkServiceController: NetworkServiceController

    private var active = true

    private var started = false

    private lateinit var webView : WebView
    private lateinit var url : String

    /**
     * Requires the default CookieHandler to be a java.net.CookieManager, since the cast fails
     * otherwise. It must also run after url is assigned, because each cookie is set against that
     * url.
     */
    private fun syncCookies() {

        val webKitCookieManager = CookieManager.getInstance()
        webKitCookieManager.setAcceptCookie(true);
        val cookieManager = CookieHandler.getDefault() as java.net.CookieManager
        val store = cookieManager.cookieStore

        var uri: URI? = null
        try {
            // If baseUrl cannot be parsed the exception is dropped, uri stays null and no cookies
            // are copied.
            uri = URI(LocalConfiguration.getInstance().baseUrl)
        } catch (ex: Exception) {
        }
        if (uri!=null) {
            val cookies = store.get(uri)
            for (cookie in cookies) {
                // Builds a Set-Cookie style string from the cookie's own text followed by its
                // domain and path, so the WebView scopes it the way the java.net store did.
                val value = "${cookie.toString()}; domain=${cookie.domain}; path=${cookie.path}"
                webKitCookieManager.setCookie(url, value)
            }

        }

    }

    private fun setupWebView() {
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = object : FaviconWebViewClient() {
            // Runs after every page load, including reloads, and the injected snippet needs the
            // page to define the jQuery $ function.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                AppUtils.log("Webview", "Page finished loading with url: ${if (AppUtils.hasText(url)) url else "-"}")

                // clear the href of the page's group buttons
                webView.loadUrl("javascript:$('.js-groupbutton').attr('href','')")
            }
        }

        val webSettings: WebSettings = webView.getSettings()
        webSettings.setJavaScriptEnabled(true)
        webSettings.setDomStorageEnabled(true)
        webSettings.setDatabaseEnabled(true)

        // Only methods marked @JavascriptInterface on JSInterface can be called from the page
        // through the Android object.
        webView.addJavascriptInterface(JSInterface(), "Android")

        AppUtils.log("Webview", "About to load url: ${if (AppUtils.hasText(url)) url else "-"}")
        webView.loadUrl(url)

    }

    private fun setupSettingsButton(view: View) {
        // The settings button stays hidden unless this is a debug build.
        if (AppUtils.isDebug()) {
            view.findViewById<View>(R.id.sorryAppSettings)?.let {
                it.visibility = View.VISIBLE
                it.setOnClickListener { onSettingsClicked(it, this@MaintenanceSorryAppFragment, it)}
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.fragmentSubcomponent()?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.sorry_app_maintenance, container, false)
        setupSettingsButton(view)

        // A missing url argument becomes an empty string, which is then logged as "-".
        url = arguments?.getString("url") ?: ""
        webView = view.findViewById<WebView>(R.id.webView)
        // Order matters: url and webView must be assigned before syncCookies and setupWebView,
        // because both read them.
        syncCookies()
        setupWebView()
        return view
    }

    override fun onResume() {
        super.onResume()
        // Sets the flag on every resume; only a successful sports tree load or a navigation call
        // from the page clears it.
        AppProperties.getInstance().maintenanceMode = true
    }

    override fun onStart() {
        super.onStart()
        started = true
        // Injection happens only when the activity is a DiActivityComponent, so without it no
        // recovery check runs on start.
        if (::networkServiceController.isInitialized) {
            networkServiceController.loadSportsTree(
                    {
                        // A result that arrives after onStop finds started false and is ignored.
                        if (started) {
                            active = true
                            AppProperties.getInstance().maintenanceMode = false
                            AppProperties.getInstance().navigator.navigateTo("sportsbook")
                        }
                    },
                    {
                        if (started) {
                            active = true
                            AppProperties.getInstance().maintenanceMode = true
                        }
                    })
        }

    }

    override fun onStop() {
        super.onStop()
        active = false
        started = false
    }

    inner class JSInterface {

        @JavascriptInterface
        fun homenavrequested() {
            AppProperties.getInstance().maintenanceMode = false
            AppProperties.getInstance().navigator.navigateTo("sportsbook")
        }

        @JavascriptInterface
        fun navigateToProduct(product: String) {
            AppProperties.getInstance().maintenanceMode = false
            AppProperties.getInstance().navigator.navigateTo(product)
        }

        @JavascriptInterface
        fun downtimeMonitor() {
            // Skips the check while the fragment is stopped; a result that arrives after a later
            // stop is not gated the way onStart's callbacks are.
            if (!active) {
                return
            }
            if (this@MaintenanceSorryAppFragment::networkServiceController.isInitialized) {
                networkServiceController.loadSportsTree(
                        {
                            AppProperties.getInstance().maintenanceMode = false
                            AppProperties.getInstance().navigator.navigateTo("sportsbook")
                        },
                        {
                            AppProperties.getInstance().maintenanceMode = true
                        })
            }
        }

        @JavascriptInterface
        fun chatClicked(detail: String?) {
            try {
                // detail is JSON parsed into a ChatClickedPayload. Bad JSON, a detached fragment
                // (requireActivity throws) or an activity that is not a BaseActivity all end in
                // the empty catch, so the click does nothing.
                ContactMethodsHandler(requireActivity() as BaseActivity).handle(Gson().fromJson(detail, ContactMethodsHandler.ChatClickedPayload::class.java))
            } catch (e: Exception){}
        }
    }

}
