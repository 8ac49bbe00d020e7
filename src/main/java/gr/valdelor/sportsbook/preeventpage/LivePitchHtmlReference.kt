/*
 * Callable that builds pitch HTML for a URL and container view via the fragment's livePitchHelper.
 */
package gr.valdelor.sportsbook.preeventpage

import android.view.View

internal class LivePitchHtmlReference(
    private val fragment: PreEventFragment
) : (String, View) -> String? {
    override fun invoke(pitchUrl: String, pitchContainer: View): String? =
        fragment.livePitchHelper.buildPitchHtml(pitchUrl, false, null, pitchContainer)
}
