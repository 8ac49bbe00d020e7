/*
 * Receives the result of a JavaScript evaluation, treats exactly the string "true" as vertical
 * layout, builds pitch HTML from the compact data through the fragment's helper, registers the web
 * view with FullStory, then loads the HTML using the pitch URL as both base and history URL.
 */
package gr.valdelor.sportsbook.myBets.ui

import android.webkit.ValueCallback
import com.fullstory.FS
import gr.valdelor.sportsbook.live.event.pitches.PitchData
import gr.valdelor.sportsbook.databinding.WebViewCardBinding
import gr.valdelor.sportsbook.ui.widgets.TouchWebView

class PitchWebViewCallback(
  private val fragment: BetsFragmentV2,
  private val pitchData: PitchData.WebViewWithDataPitch,
  private val binding: WebViewCardBinding,
  private val webView: TouchWebView
) : ValueCallback<String> {

  override fun onReceiveValue(result: String) {
    // Any other string, including an empty one, means not vertical.
    val isVerticalValue = result == "true"

    val html =
      fragment.livePitchHelper.buildPitchHtml(
        pitchData.dataCompact,
        isVerticalValue,
        pitchData.supportedVersion,
        binding.wvPitch
      )

    val baseUrl = pitchData.url
    FS.trackWebView(webView)
    webView.loadDataWithBaseURL(
      baseUrl,
      html,
      "text/html",
      "utf-8",
      baseUrl
    )
  }
}
