/*
 * Web view client for WebViewActivity that moves navigation out of the page where it can. When a
 * page finishes, it hides the loader after a main-frame HTTP error, leaves for registration or
 * native login, or injects the chat token. Intercepted URLs go three ways. My-account URLs go to
 * native navigation, PDFs open in an embedded viewer, and tel, mail, messaging and social links
 * become intents. pendingFlag carries a main-frame error from onReceivedHttpError to the next
 * onPageFinished.
 */
package common.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.fullstory.FS
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.network.helpers.CookieHelper
import com.selrinix.utils.primitives.hasText
import common.widgets.FaviconWebViewClient
import java.net.CookieHandler
import java.net.URISyntaxException
import java.net.URLDecoder

class WebViewClientHandler(
        val activity: WebViewActivity,
        tag: String
) :
        FaviconWebViewClient(
                tag = tag
        ) {
	override fun onPageFinished(view: WebView, url: String) {
		super.onPageFinished(view, url)
		// After a main-frame HTTP error the next finished page only hides the loader and clears
		// the flag, skipping redirects and token injection.
		if (activity.pendingFlag) {
			activity.loader.visibility = View.GONE
			activity.pendingFlag = false
			return
		}

		Logger.log(4, "Webview", "Page finished loading with url: ${if (url.hasText()) url else "-"}")
		// The web view is destroyed and cookies are synced before the activity finishes, so the
		// native register screen takes over.
		if (url.contains("register/form") || url.contains("referafriend/board")) {
			activity.navigateTo("register")
			activity.webView.destroy()
			(CookieHandler.getDefault() as? CookieHelper)?.sync(false)
			activity.finish()
		} else if (url.contains("login") && url.contains(activity.urlProvider.getBaseUrl())) {
			activity.startActivity(Intent(activity, LoginActivity::class.java))
			activity.webView.destroy()
			(CookieHandler.getDefault() as? CookieHelper)?.sync(false)
			activity.finish()
		}
		else {
			val token = activity.userHelper2.preferences.getString("jwtSuncoChatToken")
			// Backslashes are escaped before quotes so the token fits in a single-quoted JS
			// string; a'b becomes a\'b, and a missing token stores ''.
			val text = "localStorage.setItem('nativeMessagingTokenResponseCache', '${token.orEmpty().replace("\\", "\\\\").replace("'", "\\\'")}');"
			activity.webView.evaluateJavascript(text, null)

			FS.trackWebView(activity.webView)
			// Uses the page's jQuery to blank the href of every element with class js-groupbutton.
			activity.webView.loadUrl("javascript:\$('.js-groupbutton').attr('href','')")
			activity.loader.visibility = View.GONE
		}
	}

	override fun onReceivedHttpError(
			view: WebView?,
			request: WebResourceRequest?,
			errorResponse: WebResourceResponse?
	) {
		// Errors for images or scripts are ignored; only the main document sets the flag.
		if (request?.isForMainFrame == true) {
			activity.pendingFlag = true
		}
		super.onReceivedHttpError(view, request, errorResponse)
	}

	override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
		if (request == null) return super.shouldOverrideUrlLoading(view, request)
		var myAccountModule = request.url?.toString().orEmpty()
		val lastPathSegment = request.url?.lastPathSegment.orEmpty()
		val pathSegments = request.url?.pathSegments
		val queryParams = request.url?.query
		// The zendesk token URL keeps default loading. For example, .../myaccount/contact/form
		// navigates to "contact/form".
		if (myAccountModule.contains("myaccount")) {
			return when {
				myAccountModule.contains("myaccount/zendesk/token") -> super.shouldOverrideUrlLoading(view, request)
				// getOrNull returns null for paths with fewer than two segments, so those fall
				// through to the later branches.
				pathSegments?.getOrNull(pathSegments.lastIndex - 1)?.contains("contact") == true -> {
					myAccountModule = pathSegments[pathSegments.lastIndex - 1] + "/" + lastPathSegment
					activity.navigateTo(myAccountModule)
					true
				}
				pathSegments?.getOrNull(pathSegments.lastIndex - 1)?.contains("profile") == true -> {
					myAccountModule = pathSegments[pathSegments.lastIndex - 1] + "/" + lastPathSegment
					activity.navigateTo(myAccountModule)
					true
				}
				pathSegments?.contains("personaldata") == true -> {
					// The query is kept here: .../personaldata/edit?x=1 navigates to "edit?x=1".
					myAccountModule = if (queryParams != null) lastPathSegment + "?" + queryParams else lastPathSegment
					activity.navigateTo(myAccountModule)
					true
				}
				else -> {
					// Any other my-account URL navigates by its last segment alone.
					activity.navigateTo(lastPathSegment)
					true
				}
			}
		} else if (lastPathSegment.contains(".pdf")) {
			view?.apply {
				val url = "https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(request.url.toString())}"
				FS.trackWebView(this)
				loadUrl(url)
			}
			return true
		}
		val scheme = hasMatchingScheme(request.url.toString())
		// Zero means no scheme matched, so the URL goes to default handling.
		if (scheme != 0) {
			val url = request.url.toString()
			val intent: Intent
			try {
				intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
			} catch (ex: URISyntaxException) {
				// Returning false lets the web view try to load a URL that cannot be parsed as an
				// intent.
				return false
			}
			if (scheme == 4) {
				try {
					// Mail links are turned into a SENDTO intent with address, subject and body
					fillMailtoIntent(url, intent)
				}
				catch (exception: Exception) {
					Logger.logException(exception, LoggerType.CRASHLYTICS)
					Logger.log(4, "Webview", "Could not handle intent with url: ${if (url.hasText()) url else ""}")
					// Returning true keeps the web view from loading the mailto URL after the mail
					// intent fails.
					return true
				}
			}
			// Try to invoke the intent.
			if (intent.resolveActivity(activity.packageManager) != null) {
				activity.startActivity(intent)
				return true
			} else if (intent.`package` != null) {
				// Fall back to the store page of the app that should handle the link
				WebViewActivity.mContext.startActivity(
						Intent(
								Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + intent.`package`)
						)
				)
				return true
			}
			// With no handler and no package named, false leaves the URL to the web view.
			return false
		}
		return super.shouldOverrideUrlLoading(view, request)
	}

	companion object {
		// Maps a url to the external app that should open it; 0 keeps it in the web view
		private fun hasMatchingScheme(url: String): Int {
			// The checks run in order and later matches overwrite earlier ones, so an https URL
			// containing both viber and youtube gets 7.
			var scheme = if (url.startsWith("tel:")) 1 else 0
			if (url.startsWith("mailto:")) {
				scheme = 4
			}
			if (url.startsWith("https://m.me")) {
				scheme = 2
			}
			// matches needs the whole string to fit, so ".*" stands for the rest of the URL.
			if (Regex("viber://.*").matches(url)) {
				scheme = 3
			}
			if (Regex("https://.*viber.*").matches(url)) {
				scheme = 3
			}
			if (Regex("https://.*facebook.*").matches(url)) {
				scheme = 5
			}
			if (Regex("https://.*instagram.*").matches(url)) {
				scheme = 6
			}
			if (Regex("https://.*youtube.*").matches(url)) {
				scheme = 7
			}
			if (Regex("whatsapp://.*").matches(url)) {
				scheme = 8
			}
			if (Regex("https://.*whatsapp.*").matches(url)) {
				scheme = 8
			}
			return scheme
		}

		fun fillMailtoIntent(
				url: String,
				intent: Intent
		) {
			val mailAddress: String
			val mailIntentSubject: String

			// Without "@" the address stays empty; otherwise it ends at the first "?" or at the
			// end of the URL.
			if (url.contains("@")) {
				val endIndex = if (url.contains("?")) url.indexOf("?") else url.length
				val beginIndex = url.indexOf("mailto:") + "mailto:".length
				mailAddress = url.substring(beginIndex, endIndex)
			}
			else {
				mailAddress = ""
			}

			if (url.indexOf("subject=") > -1) {
				val beginIndex = url.indexOf("subject=") + "subject=".length
				val bodyIndex = url.indexOf("&body=", beginIndex)
				val endIndex = if (bodyIndex > -1) bodyIndex else url.length
				mailIntentSubject = url.substring(beginIndex, endIndex)
			}
			else {
				mailIntentSubject = ""
			}

			val mailIntentBody = if (url.indexOf("&body=") > -1 || url.indexOf("?body=") > -1) {
				// The body is everything after the first "body=", including any parameters after
				// it.
				url.split(Regex("body="))[1]
			}
			else {
				""
			}

			intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailAddress))
			intent.putExtra(Intent.EXTRA_SUBJECT, URLDecoder.decode(mailIntentSubject, Charsets.UTF_8.name()))
			intent.putExtra(Intent.EXTRA_TEXT, URLDecoder.decode(mailIntentBody, Charsets.UTF_8.name()))
			// The intent is rewritten to SENDTO with bare mailto: data, and the address travels
			// only in EXTRA_EMAIL.
			intent.action = Intent.ACTION_SENDTO
			intent.data = Uri.parse("mailto:")
		}
	}
}
