/*
 * Pitch content for a web view: either a plain URL with a scroll flag, or a widget URL with two
 * rendered HTML variants.
 */
package gr.valdelor.sportsbook.live.event.pitches

sealed class PitchData {
    data class WebViewPitch(
        val url: String,
        val isScrollable: Boolean
    ) : PitchData()

    data class WebViewWithDataPitch(
        val url: String,
        val data: String,
        val dataCompact: String,
        val supportedVersion: String?
    ) : PitchData()
}
