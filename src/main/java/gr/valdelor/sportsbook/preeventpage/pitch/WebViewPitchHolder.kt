/*
 * Holds a WebViewPitchHelper in a public, read-only property.
 */
package gr.valdelor.sportsbook.preeventpage.pitch

import gr.valdelor.sportsbook.live.event.pitches.WebViewPitchHelper

class WebViewPitchHolder(
    val webViewPitchHelper: WebViewPitchHelper
)
